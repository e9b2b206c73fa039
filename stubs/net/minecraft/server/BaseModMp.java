/*
 * Stand-in for the mod loader's BaseModMp: what the loader calls on a server mod.
 */
package net.minecraft.server;

import java.util.Random;

public abstract class BaseModMp
{
    public void GenerateSurface(World world, Random random, int chunkX, int chunkZ)
    {
    }

    public void GenerateNether(World world, Random random, int chunkX, int chunkZ)
    {
    }

    public abstract String Version();
}
