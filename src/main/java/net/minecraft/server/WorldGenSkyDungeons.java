/*
 * Builds a floating island with a small dungeon on it. setIsland fills the layers from just under y
 * down to y - depth around the column (x, z), widest at the top and narrowing as it goes down:
 * grass on top, then two layers of dirt, then stone. setDungeon stands a 5x5 room on the island at
 * y, with walls and roof of cobblestone and mossy cobblestone around a mob spawner and a loot
 * chest, and a doorway on its smaller-z side. No Random is handed in, so each instance keeps its
 * own.
 */
package net.minecraft.server;

import java.util.Random;

public class WorldGenSkyDungeons
{
    private final Random random = new Random();

    public void setIsland(World world, int depth, int x, int y, int z)
    {
        for (int layer = 1; layer <= depth; layer++)
        {
            // The radius shrinks from 5 under the top to between 1 and 2 at the bottom.
            int radius = 5 - (layer - 1) * 4 / depth;
            int id = layer == 1 ? Block.GRASS.id : (layer <= 3 ? Block.DIRT.id : Block.STONE.id);
            for (int dx = -radius; dx <= radius; dx++)
            {
                for (int dz = -radius; dz <= radius; dz++)
                {
                    if (dx * dx + dz * dz <= radius * radius)
                    {
                        world.setRawTypeId(x + dx, y - layer, z + dz, id);
                    }
                }
            }
        }
    }

    public void setDungeon(World world, int x, int y, int z)
    {
        for (int dx = -2; dx <= 2; dx++)
        {
            for (int dz = -2; dz <= 2; dz++)
            {
                for (int dy = 0; dy <= 3; dy++)
                {
                    boolean wall = Math.abs(dx) == 2 || Math.abs(dz) == 2 || dy == 3;
                    int id = random.nextInt(2) == 0 ? Block.COBBLESTONE.id : Block.MOSSY_COBBLESTONE.id;
                    world.setRawTypeId(x + dx, y + dy, z + dz, wall ? id : 0);
                }
            }
        }

        world.setRawTypeId(x, y, z - 2, 0);
        world.setRawTypeId(x, y + 1, z - 2, 0);
        WorldGenPyramid.placeSpawner(world, random, x, y, z);
        WorldGenPyramid.placeChest(world, random, x + 1, y, z + 1, 8);
    }
}
