/*
 * Stand-in for the game server's TileEntityMobSpawner: keeps the name of the mob it spawns.
 */
package net.minecraft.server;

public class TileEntityMobSpawner extends TileEntity
{
    public String mobName = "Pig";

    public void a(String mobName)
    {
        this.mobName = mobName;
    }
}
