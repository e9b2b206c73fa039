/*
 * The gold dungeon: WorldGenDungeonCobalt's room, site check, chests and spawners, with the floor's
 * dungeon blocks written with data 1.
 */
package net.minecraft.server;

public class WorldGenDungeonGold extends WorldGenDungeonCobalt
{

    public WorldGenDungeonGold()
    {
        dungeonData = 1;
    }
}
