/*
 * The underground member of the mystic family: a room like the dungeon rooms, built only on a site
 * that WorldGenDungeonCobalt's check accepts (solid floor and ceiling, one to five openings), so it
 * returns false and changes nothing elsewhere. Its walls and floor are mossy cobblestone and
 * cobblestone, where they were solid, vines hang from its ceiling, a mob spawner stands in its
 * middle and a treasure iron or treasure gold block lies in a corner as its reward.
 */
package net.minecraft.server;

import java.util.Random;

public class WorldGenMysticDungeons extends WorldGenerator
{

    public boolean a(World world, Random random, int i, int j, int k)
    {
        // Half-widths of 2 or 3, as in the dungeon rooms: the room spans j to j+3.
        int halfWidthX = random.nextInt(2) + 2;
        int halfWidthZ = random.nextInt(2) + 2;
        if (!WorldGenDungeonCobalt.isValidSite(world, i, j, k, halfWidthX, halfWidthZ))
        {
            return false;
        }

        for (int x = i - halfWidthX - 1; x <= i + halfWidthX + 1; x++)
        {
            for (int z = k - halfWidthZ - 1; z <= k + halfWidthZ + 1; z++)
            {
                for (int y = j - 1; y <= j + 3; y++)
                {
                    boolean wall = x == i - halfWidthX - 1 || x == i + halfWidthX + 1 || z == k - halfWidthZ - 1 || z == k + halfWidthZ + 1 || y == j - 1;
                    if (!wall)
                    {
                        world.setTypeId(x, y, z, 0);
                    }
                    else if (world.getMaterial(x, y, z).isSolid())
                    {
                        world.setTypeId(x, y, z, random.nextInt(2) == 0 ? Block.MOSSY_COBBLESTONE.id : Block.COBBLESTONE.id);
                    }
                }

                // One inner column in three gets vines one or two blocks long under the ceiling.
                if (x > i - halfWidthX - 1 && x < i + halfWidthX + 1 && z > k - halfWidthZ - 1 && z < k + halfWidthZ + 1 && random.nextInt(3) == 0)
                {
                    world.setTypeId(x, j + 3, z, mod_moredungeons.vines.id);
                    if (random.nextInt(2) == 0)
                    {
                        world.setTypeId(x, j + 2, z, mod_moredungeons.vines.id);
                    }
                }
            }
        }

        WorldGenPyramid.placeSpawner(world, random, i, j, k);
        world.setTypeId(i + halfWidthX, j, k + halfWidthZ, random.nextInt(2) == 0 ? mod_moredungeons.treasureIron.id : mod_moredungeons.treasureGold.id);
        return true;
    }
}
