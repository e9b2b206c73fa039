/*
 * Scatters hanging vine columns near a point. It makes 110 random tries; a spot qualifies when the
 * block above it is dirt, leaves or stone and it and the four cells below are empty. Each
 * qualifying spot gets a column of two to four vine blocks, written with setRawTypeId. The method
 * returns true even when nothing is placed.
 */
package net.minecraft.server;

import java.util.Random;

public class WorldGenMysticRuinsVines extends WorldGenerator
{

    public boolean a(World world, Random random, int i, int j, int k)
    {
        int tries = 110;
        for(int attempt = 0; attempt < tries; attempt++)
        {
            // Subtracting one nextInt(8) from another gives offsets from -7 to +7, most often near
            // 0; y uses nextInt(4) for -3 to +3.
            int x = (i + random.nextInt(8)) - random.nextInt(8);
            int y = (j + random.nextInt(4)) - random.nextInt(4);
            int z = (k + random.nextInt(8)) - random.nextInt(8);
            // The inner loop body runs exactly once for each try.
            for(int once = 0; once < 1; once++)
            {
                // Hang vines below dirt, leaves or stone with at least five free blocks underneath
                if((world.getTypeId(x, y + 1, z) == Block.DIRT.id && world.isEmpty(x, y, z) && world.isEmpty(x, y - 1, z) && world.isEmpty(x, y - 2, z) && world.isEmpty(x, y - 3, z) && world.isEmpty(x, y - 4, z)) || (world.getTypeId(x, y + 1, z) == Block.LEAVES.id && world.isEmpty(x, y, z) && world.isEmpty(x, y - 1, z) && world.isEmpty(x, y - 2, z) && world.isEmpty(x, y - 3, z) && world.isEmpty(x, y - 4, z)) || (world.getTypeId(x, y + 1, z) == Block.STONE.id && world.isEmpty(x, y, z) && world.isEmpty(x, y - 1, z) && world.isEmpty(x, y - 2, z) && world.isEmpty(x, y - 3, z) && world.isEmpty(x, y - 4, z)))
                {
                    // Column length: 0 gives 2 blocks, 1 gives 3 and 2 gives 4, each one time in
                    // three; since five empty cells were checked, the lowest one always stays air.
                    int lengthRoll = random.nextInt(3);
                    if(lengthRoll == 0)
                    {
                        world.setRawTypeId(x, y, z, mod_moredungeons.vines.id);
                        world.setRawTypeId(x, y - 1, z, mod_moredungeons.vines.id);
                    }
                    if(lengthRoll == 1)
                    {
                        world.setRawTypeId(x, y, z, mod_moredungeons.vines.id);
                        world.setRawTypeId(x, y - 1, z, mod_moredungeons.vines.id);
                        world.setRawTypeId(x, y - 2, z, mod_moredungeons.vines.id);
                    }
                    if(lengthRoll == 2)
                    {
                        world.setRawTypeId(x, y, z, mod_moredungeons.vines.id);
                        world.setRawTypeId(x, y - 1, z, mod_moredungeons.vines.id);
                        world.setRawTypeId(x, y - 2, z, mod_moredungeons.vines.id);
                        world.setRawTypeId(x, y - 3, z, mod_moredungeons.vines.id);
                    }
                }
            }

        }

        return true;
    }
}
