package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Worlds and look-ups that the tests share. */
class TestWorlds
{
    /** Dimension 0: stone to y 60, dirt to 63, grass at 64, from 0 to size - 1 on x and z. */
    static World flat(int size)
    {
        World world = new World(new WorldProvider());
        for (int x = 0; x < size; x++)
        {
            for (int z = 0; z < size; z++)
            {
                for (int y = 0; y <= 64; y++)
                {
                    world.setRawTypeId(x, y, z, y <= 60 ? Block.STONE.id : y < 64 ? Block.DIRT.id : Block.GRASS.id);
                }
            }
        }
        return world;
    }

    /** Dimension -1: netherrack from y 0 to 127, from 0 to size - 1 on x and z. */
    static World nether(int size)
    {
        World world = new World(new WorldProvider());
        world.worldProvider.dimension = -1;
        for (int x = 0; x < size; x++)
        {
            for (int z = 0; z < size; z++)
            {
                for (int y = 0; y < 128; y++)
                {
                    world.setRawTypeId(x, y, z, Block.NETHERRACK.id);
                }
            }
        }
        return world;
    }

    /** The cells, as {x, y, z}, where the world differs from the ground from 0 to size - 1 on x and z. */
    static List<int[]> changes(World world, World ground, int size)
    {
        List<int[]> changed = new ArrayList<int[]>();
        for (int x = 0; x < size; x++)
        {
            for (int z = 0; z < size; z++)
            {
                for (int y = 0; y < 128; y++)
                {
                    if (world.getTypeId(x, y, z) != ground.getTypeId(x, y, z))
                    {
                        changed.add(new int[] {x, y, z});
                    }
                }
            }
        }
        return changed;
    }

    /** Stone around (x, y, z) with a tunnel two high along x through it at z: a dungeon site. */
    static World dungeonSite(int x, int y, int z)
    {
        World world = new World(new WorldProvider());
        for (int dx = -6; dx <= 6; dx++)
        {
            for (int dz = -6; dz <= 6; dz++)
            {
                for (int dy = -3; dy <= 6; dy++)
                {
                    world.setRawTypeId(x + dx, y + dy, z + dz, dz == 0 && (dy == 0 || dy == 1) ? 0 : Block.STONE.id);
                }
            }
        }
        return world;
    }

    /** A seed whose first nextInt(100) is 0, the roll that lets a 1 in 100 generator build. */
    static long seedPassingRoll()
    {
        long seed = 0;
        while (new Random(seed).nextInt(100) != 0)
        {
            seed++;
        }
        return seed;
    }

    /** How many cells of the box around (x, y, z) hold the id. */
    static int count(World world, int id, int x, int y, int z, int radius)
    {
        int found = 0;
        for (int dx = -radius; dx <= radius; dx++)
        {
            for (int dy = -radius; dy <= radius; dy++)
            {
                for (int dz = -radius; dz <= radius; dz++)
                {
                    found += world.getTypeId(x + dx, y + dy, z + dz) == id ? 1 : 0;
                }
            }
        }
        return found;
    }

    /** Every spawner in the box names a mob, and every chest holds at least one item. */
    static boolean filled(World world, int x, int y, int z, int radius)
    {
        for (int dx = -radius; dx <= radius; dx++)
        {
            for (int dy = -radius; dy <= radius; dy++)
            {
                for (int dz = -radius; dz <= radius; dz++)
                {
                    TileEntity tile = world.getTileEntity(x + dx, y + dy, z + dz);
                    if (tile instanceof TileEntityMobSpawner && "Pig".equals(((TileEntityMobSpawner) tile).mobName))
                    {
                        return false;
                    }
                    if (tile instanceof TileEntityChest && items((TileEntityChest) tile) == 0)
                    {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    static int items(TileEntityChest chest)
    {
        int items = 0;
        for (int slot = 0; slot < chest.getSize(); slot++)
        {
            items += chest.getItem(slot) == null ? 0 : 1;
        }
        return items;
    }
}
