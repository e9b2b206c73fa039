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
        int i1 = 110;
        for(int l = 0; l < i1; l++)
        {
            // Subtracting one nextInt(8) from another gives offsets from -7 to +7, most often near
            // 0; y uses nextInt(4) for -3 to +3.
            int i2 = (i + random.nextInt(8)) - random.nextInt(8);
            int k2 = (j + random.nextInt(4)) - random.nextInt(4);
            int k3 = (k + random.nextInt(8)) - random.nextInt(8);
            // The inner loop body runs exactly once for each try.
            for(int i4 = 0; i4 < 1; i4++)
            {
                // Hang vines below dirt, leaves or stone with at least five free blocks underneath
                if((world.getTypeId(i2, k2 + 1, k3) == Block.DIRT.id && world.isEmpty(i2, k2, k3) && world.isEmpty(i2, k2 - 1, k3) && world.isEmpty(i2, k2 - 2, k3) && world.isEmpty(i2, k2 - 3, k3) && world.isEmpty(i2, k2 - 4, k3)) || (world.getTypeId(i2, k2 + 1, k3) == Block.LEAVES.id && world.isEmpty(i2, k2, k3) && world.isEmpty(i2, k2 - 1, k3) && world.isEmpty(i2, k2 - 2, k3) && world.isEmpty(i2, k2 - 3, k3) && world.isEmpty(i2, k2 - 4, k3)) || (world.getTypeId(i2, k2 + 1, k3) == Block.STONE.id && world.isEmpty(i2, k2, k3) && world.isEmpty(i2, k2 - 1, k3) && world.isEmpty(i2, k2 - 2, k3) && world.isEmpty(i2, k2 - 3, k3) && world.isEmpty(i2, k2 - 4, k3)))
                {
                    // Column length: 0 gives 2 blocks, 1 gives 3 and 2 gives 4, each one time in
                    // three; since five empty cells were checked, the lowest one always stays air.
                    int j4 = random.nextInt(3);
                    if(j4 == 0)
                    {
                        world.setRawTypeId(i2, k2, k3, mod_moredungeons.vines.id);
                        world.setRawTypeId(i2, k2 - 1, k3, mod_moredungeons.vines.id);
                    }
                    if(j4 == 1)
                    {
                        world.setRawTypeId(i2, k2, k3, mod_moredungeons.vines.id);
                        world.setRawTypeId(i2, k2 - 1, k3, mod_moredungeons.vines.id);
                        world.setRawTypeId(i2, k2 - 2, k3, mod_moredungeons.vines.id);
                    }
                    if(j4 == 2)
                    {
                        world.setRawTypeId(i2, k2, k3, mod_moredungeons.vines.id);
                        world.setRawTypeId(i2, k2 - 1, k3, mod_moredungeons.vines.id);
                        world.setRawTypeId(i2, k2 - 2, k3, mod_moredungeons.vines.id);
                        world.setRawTypeId(i2, k2 - 3, k3, mod_moredungeons.vines.id);
                    }
                }
            }

        }

        return true;
    }
}
