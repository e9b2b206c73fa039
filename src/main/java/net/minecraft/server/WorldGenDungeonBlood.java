/*
 * The blood dungeon: WorldGenDungeonCobalt's room, site check, chests and spawners, with the
 * floor's dungeon blocks written with data 2.
 */
package net.minecraft.server;

public class WorldGenDungeonBlood extends WorldGenDungeonCobalt
{

    public WorldGenDungeonBlood()
    {
        dungeonData = 2;
    }
}
