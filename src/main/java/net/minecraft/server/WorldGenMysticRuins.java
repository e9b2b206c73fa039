/*
 * Builds a randomly shaped ruin of cobblestone and mossy cobblestone near a given point. After
 * passing a 19-in-100 roll and a single site check on grass, it picks one of three layouts. Each
 * layout is a central piece plus two or four outlying fragments, all placed relative to a sunken
 * base height. Before each fragment is written, a downward probe lowers it onto the first
 * non-empty, non-water layer. A buried iron or gold block, with dirt under it, may be placed a few
 * blocks below each piece. All state is local to the one method, and the probe counters drop, step
 * and isDrop are shared by every fragment, so they are reset before each probe.
 */
package net.minecraft.server;

import java.util.Random;

/**
 * Declares no fields, so every value the generator uses is a local of a, and one instance carries
 * nothing from one call to the next.
 */
public class WorldGenMysticRuins extends WorldGenerator
{
    /**
     * Takes i, j, k as the origin to build around. Returns false when the opening roll fails,
     * which happens for 81 of the 100 roll values. Otherwise it returns true, including when the
     * site check rejects the spot and nothing is built.
     */
    public boolean a(World world, Random random, int i, int j, int k)
    {
        // Rolls 0..99; only values 0..18 go on, giving a 19-in-100 chance that a site is even
        // tested.
        int roll = random.nextInt(100);

        if (roll >= 19)
        {
            return false;
        }

        // The loop body runs exactly once. The continue below therefore ends generation for this
        // call rather than trying another spot.
        for (int attempt = 0; attempt < 1; ++attempt)
        {
            // Each offset is the difference of two 0..7 draws, so x lands within 7 of i. Offsets
            // near 0 are most likely: 0 comes from 8 of the 64 pairs, while +7 comes only from the
            // pair (7, 0).
            int x = i + random.nextInt(8) - random.nextInt(8);
            // Same scheme with 0..3 draws, so y lands between j-3 and j+3, with 0 most likely (4
            // of 16 pairs).
            int y = j + random.nextInt(4) - random.nextInt(4);
            int z = k + random.nextInt(8) - random.nextInt(8);

            // The spot must be empty, sit on grass, and pass the pumpkin placement test. Any
            // failure skips straight to return true with no blocks written.
            if (!world.isEmpty(x, y, z) || world.getTypeId(x, y - 1, z) != Block.GRASS.id || !Block.PUMPKIN.canPlace(world, x, y, z))
            {
                continue;
            }

            // Yields 1, 2 or 3 with equal chance. It is set once, so exactly one of the three
            // layout blocks below runs.
            int variant = random.nextInt(3) + 1;

            if (variant == 1)
            {
                // The three lengths are each 5..12, and height is 3..6. Fragment offsets come from
                // these lengths, and height sets how far each buried treasure sits below its
                // piece.
                int length = random.nextInt(8) + 5;
                int aLength = random.nextInt(8) + 5;
                int bLength = random.nextInt(8) + 5;
                int height = random.nextInt(4) + 3;
                int extraHeight = 1;
                int drop = 0;
                int step = 1;
                boolean isDrop = false;
                int treasure = random.nextInt(100);
                int sinkRoll = random.nextInt(100);

                // sinkRoll values 0..16 (17 of 100) leave the ruin at y. Otherwise it is sunk 6..9
                // blocks. Every block below is placed relative to y - extraHeight. For example, y
                // 64 with extraHeight 8 gives a base of 56.
                if (sinkRoll <= 16)
                {
                    extraHeight = 0;
                }
                else
                {
                    extraHeight = random.nextInt(4) + 6;
                }

                // Central piece: a wall in column x spanning z..z+3, rising to base+5 at z+1.
                // Mossy and plain cobblestone alternate cell by cell.
                world.setRawTypeId(x, y - extraHeight  , z    , Block.COBBLESTONE.id);
                world.setRawTypeId(x, (y - extraHeight) + 1  , z    , Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x, (y - extraHeight) + 2  , z    , Block.COBBLESTONE.id);
                world.setRawTypeId(x, (y - extraHeight) + 2  , z + 1, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x, (y - extraHeight) + 3  , z + 1, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x, (y - extraHeight) + 4  , z + 1, Block.COBBLESTONE.id);
                world.setRawTypeId(x, (y - extraHeight) + 5  , z + 1, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x, (y - extraHeight) + 2  , z + 2, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x, (y - extraHeight) + 3  , z + 2, Block.COBBLESTONE.id);
                world.setRawTypeId(x, (y - extraHeight) + 4  , z + 2, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x, (y - extraHeight)      , z + 3, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x, (y - extraHeight) + 1  , z + 3, Block.COBBLESTONE.id);
                world.setRawTypeId(x, (y - extraHeight) + 2  , z + 3, Block.COBBLESTONE.id);
                // A hanging vine beside the wall: stone on top at base+5, vines at +4 and +3, and
                // block id 0 (air) at +2. The air write clears whatever terrain occupied that
                // cell.
                world.setRawTypeId(x + 1, (y - extraHeight) + 5  , z + 1, Block.STONE.id);
                world.setRawTypeId(x + 1, (y - extraHeight) + 4  , z + 1, mod_moredungeons.vines.id);
                world.setRawTypeId(x + 1, (y - extraHeight) + 3  , z + 1, mod_moredungeons.vines.id);
                world.setRawTypeId(x + 1, (y - extraHeight) + 2  , z + 1, 0);
                // The central iron block has no roll and is always written, height blocks below
                // the base, with dirt directly under it. For example, base 56 and height 4 put
                // iron at 52 and dirt at 51.
                world.setRawTypeId(x, ((y - extraHeight) - height)  , z + 2, mod_moredungeons.treasureIron.id);
                world.setRawTypeId(x, (((y - extraHeight) - height) - 1)  , z + 2, Block.DIRT.id);
                // These values already equal their initial ones here. The same reset precedes
                // every probe, so each fragment's search starts from drop 0 at step 1.
                drop = 0;
                step = 1;
                isDrop = false;

                // Step down (at most 12 times) until all three probed blocks are solid and not water;
                // drop counts the steps that failed.
                do {
                    // Probes a line of three cells at x+bLength, from z+bLength+4 to z+bLength+6.
                    // Success at step s leaves drop at s-1, so the fragment's bottom row sits
                    // directly on the found layer. Example: with base 56, layers 55 and 54 empty
                    // and 53 non-empty, drop ends at 2 and the bottom is at 54.
                    if (!world.isEmpty(x + bLength, (y - extraHeight) - step, z + bLength + 4)
                            && !world.isEmpty(x + bLength, (y - extraHeight) - step, z + bLength + 5)
                            && !world.isEmpty(x + bLength, (y - extraHeight) - step, z + bLength + 6)
                            && world.getTypeId(x + bLength, (y - extraHeight) - step, z + bLength + 4) != Block.STATIONARY_WATER.id
                            && world.getTypeId(x + bLength, (y - extraHeight) - step, z + bLength + 5) != Block.STATIONARY_WATER.id
                            && world.getTypeId(x + bLength, (y - extraHeight) - step, z + bLength + 6) != Block.STATIONARY_WATER.id
                        ) {
                        isDrop = true;
                    }
                    else
                    {
                        drop++;
                    }

                } while (!isDrop && step++ < 12 );

                // If no layer passes within 12 steps, drop ends at 12 and the fragment is still
                // written at base-12, whatever lies there. The fragment is a low wall along
                // z+bLength+4 running from x+bLength to x+bLength+5, plus a column at x+bLength
                // along z+bLength+4..+7 that reaches base+6 at z+bLength+6.
                world.setRawTypeId(x + bLength, ((y - extraHeight) - drop), z + bLength + 4, Block.COBBLESTONE.id);
                world.setRawTypeId(x + bLength, ((y - extraHeight) + 1 - drop), z + bLength + 4, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + bLength + 1, ((y - extraHeight) - drop), z + bLength + 4, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + bLength + 1, ((y - extraHeight) + 1 - drop), z + bLength + 4, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + bLength + 2, ((y - extraHeight) - drop), z + bLength + 4, Block.COBBLESTONE.id);
                world.setRawTypeId(x + bLength + 3, ((y - extraHeight) - drop), z + bLength + 4, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + bLength + 4, ((y - extraHeight) - drop), z + bLength + 4, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + bLength + 5, ((y - extraHeight) - drop), z + bLength + 4, Block.COBBLESTONE.id);
                world.setRawTypeId(x + bLength, (y - extraHeight) - drop, z + bLength + 5, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + bLength, (y - extraHeight) + 1 - drop, z + bLength + 5, Block.COBBLESTONE.id);
                world.setRawTypeId(x + bLength, (y - extraHeight) + 2 - drop, z + bLength + 6, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + bLength, (y - extraHeight) + 3 - drop, z + bLength + 6, Block.COBBLESTONE.id);
                world.setRawTypeId(x + bLength, (y - extraHeight) + 4 - drop, z + bLength + 6, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + bLength, (y - extraHeight) + 5 - drop, z + bLength + 6, Block.COBBLESTONE.id);
                world.setRawTypeId(x + bLength, (y - extraHeight) + 6 - drop, z + bLength + 6, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + bLength, (y - extraHeight) - drop, z + bLength + 7, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + bLength, (y - extraHeight) + 1 - drop, z + bLength + 7, Block.COBBLESTONE.id);
                world.setRawTypeId(x + bLength, (y - extraHeight) + 2 - drop, z + bLength + 7, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + bLength, (y - extraHeight) + 3 - drop, z + bLength + 7, Block.MOSSY_COBBLESTONE.id);

                // Hanging vine on the tall column: stone level with the column top at +6, vines at
                // +5 and +4, and air at +3. All four cells are shifted down by the same drop as
                // the column.
                world.setRawTypeId(x + bLength + 1, (y - extraHeight) + 6  - drop , z + bLength + 6  , Block.STONE.id);
                world.setRawTypeId(x + bLength + 1, (y - extraHeight) + 5  - drop , z + bLength + 6  , mod_moredungeons.vines.id);
                world.setRawTypeId(x + bLength + 1, (y - extraHeight) + 4  - drop , z + bLength + 6  , mod_moredungeons.vines.id);
                world.setRawTypeId(x + bLength + 1, (y - extraHeight) + 3  - drop , z + bLength + 6  , 0);

                // Rerolled per piece. Values 0..30 (31 of 100) bury gold below this fragment. Its
                // depth is height below the fragment's lowered base, so it moves down with drop.
                // For example, base 56, drop 2 and height 5 put gold at 49 and dirt at 48.
                treasure = random.nextInt(100);

                if (treasure <= 30)
                {
                    world.setRawTypeId(x + bLength, ((y - extraHeight) - drop  - height)  , z + bLength + 5, mod_moredungeons.treasureGold.id);
                    world.setRawTypeId(x + bLength, (((y - extraHeight) - drop - height) - 1)  , z + bLength + 5, Block.DIRT.id);
                }

                // This reset is required. Without it, isDrop would still be true, so the next
                // do-while would stop after one pass, and drop would start from the previous
                // fragment's count.
                drop = 0;
                step = 1;
                isDrop = false;

                do {
                    // Probes three of the four footing cells of the next fragment: x-aLength at
                    // z-4 and z-5, plus x-aLength-1 at z-5. The fourth footing cell, x-aLength-2,
                    // is not tested.
                    if (!world.isEmpty(x - aLength, (y - extraHeight) - step, z - 4)
                            && !world.isEmpty(x - aLength, (y - extraHeight) - step, z - 5)
                            && !world.isEmpty(x - aLength - 1, (y - extraHeight) - step, z - 5)
                            && world.getTypeId(x - aLength, (y - extraHeight) - step, z - 4) != Block.STATIONARY_WATER.id
                            && world.getTypeId(x - aLength, (y - extraHeight) - step, z - 5) != Block.STATIONARY_WATER.id
                            && world.getTypeId(x - aLength - 1, (y - extraHeight) - step, z - 5) != Block.STATIONARY_WATER.id
                    )
                    {
                        isDrop = true;
                    }
                    else
                    {
                        drop++;
                    }

                } while (!isDrop && step++ < 12 );

                // A small L of cobblestone at x-aLength, z-4/z-5, with a two-block-high stub at
                // x-aLength-1, z-5. It is placed at the drop found just above.
                world.setRawTypeId(x - aLength, ((y - extraHeight) - drop), z - 4, Block.COBBLESTONE.id);
                world.setRawTypeId(x - aLength, ((y - extraHeight) + 1 - drop), z - 4, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - aLength, ((y - extraHeight) - drop), z - 5, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - aLength - 1, ((y - extraHeight) - drop), z - 5, Block.COBBLESTONE.id);
                world.setRawTypeId(x - aLength - 1, ((y - extraHeight) + 1 - drop), z - 5, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - aLength - 1, ((y - extraHeight) + 2 - drop), z - 5, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - aLength - 2, ((y - extraHeight) - drop), z - 5, Block.COBBLESTONE.id);

                treasure = random.nextInt(100);

                // Values 0..60 (61 of 100) bury iron under the stub cell. Iron is therefore about
                // twice as likely here as gold under the other fragments.
                if (treasure <= 60)
                {
                    world.setRawTypeId(x - aLength - 1, ((y - extraHeight) - drop  - height)  , z - 5, mod_moredungeons.treasureIron.id);
                    world.setRawTypeId(x - aLength - 1, (((y - extraHeight) - drop - height) - 1)  , z - 5, Block.DIRT.id);
                }
            }

            // Layout 2 has a low cross-shaped central piece and four fragments, each lowered by
            // its own probe.
            if (variant == 2)
            {
                int length = random.nextInt(8) + 5;
                int aLength = random.nextInt(8) + 5;
                int bLength = random.nextInt(8) + 5;
                int height = random.nextInt(4) + 3;
                int extraHeight = 1;
                int drop = 0;
                int step = 1;
                boolean isDrop = false;
                int treasure = random.nextInt(100);
                int sinkRoll = random.nextInt(100);

                if (sinkRoll <= 16)
                {
                    extraHeight = 0;
                }
                else
                {
                    extraHeight = random.nextInt(4) + 6;
                }

                // Floor row along z..z+4 and along x..x+2 at z, with a column at z+2 rising to
                // base+3. Unlike layout 1, the central piece has no vine.
                world.setRawTypeId(x, y - extraHeight  , z    , Block.COBBLESTONE.id);
                world.setRawTypeId(x, (y - extraHeight) , z + 1    , Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x, (y - extraHeight) , z + 2    , Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x, (y - extraHeight) , z + 3    , Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x, (y - extraHeight) , z + 4    , Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x, (y - extraHeight) + 1  , z + 2, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x, (y - extraHeight) + 2  , z + 2, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x, (y - extraHeight) + 3  , z + 2, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x, (y - extraHeight) + 1  , z + 1  , Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + 1, (y - extraHeight)      , z, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + 2, (y - extraHeight)      , z, Block.MOSSY_COBBLESTONE.id);
                // Unconditional iron under the column at z+2, height below the base, with dirt
                // under it.
                world.setRawTypeId(x, ((y - extraHeight) - height)  , z + 2, mod_moredungeons.treasureIron.id);
                world.setRawTypeId(x, (((y - extraHeight) - height) - 1)  , z + 2, Block.DIRT.id);

                // Clears the probe state before the first of four searches in this layout.
                drop = 0;
                step = 1;
                isDrop = false;

                do {
                    // Probes x-length at z-4 and z-5, and x-length-1 at z-5. The footing cell at
                    // z-3 written below is not tested.
                    if (!world.isEmpty(x - length, (y - extraHeight) - step, z - 4)
                            && !world.isEmpty(x - length, (y - extraHeight) - step, z - 5)
                            && !world.isEmpty(x - length - 1, (y - extraHeight) - step, z - 5)
                            && world.getTypeId(x - length, (y - extraHeight) - step, z - 4) != Block.STATIONARY_WATER.id
                            && world.getTypeId(x - length, (y - extraHeight) - step, z - 5) != Block.STATIONARY_WATER.id
                            && world.getTypeId(x - length - 1, (y - extraHeight) - step, z - 5) != Block.STATIONARY_WATER.id
                    )
                    {
                        isDrop = true;
                    }
                    else
                    {
                        drop++;
                    }

                } while (!isDrop && step++ < 12 );

                // A tower at x-length, z-5, rising to base+5-drop. Shorter walls sit at z-4 and
                // x-length-1, with single footing blocks at z-3 and x-length-2.
                world.setRawTypeId(x - length, ((y - extraHeight) - drop), z - 3, Block.COBBLESTONE.id);
                world.setRawTypeId(x - length, ((y - extraHeight) - drop), z - 4, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - length, ((y - extraHeight) + 1 - drop), z - 4, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - length, ((y - extraHeight) + 2 - drop), z - 4, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - length, ((y - extraHeight) - drop), z - 5, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - length, ((y - extraHeight) + 1 - drop), z - 5, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - length, ((y - extraHeight) + 2 - drop), z - 5, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - length, ((y - extraHeight) + 3 - drop), z - 5, Block.COBBLESTONE.id);
                world.setRawTypeId(x - length, ((y - extraHeight) + 4 - drop), z - 5, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - length, ((y - extraHeight) + 5 - drop), z - 5, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - length - 1, ((y - extraHeight) - drop), z - 5, Block.COBBLESTONE.id);
                world.setRawTypeId(x - length - 1, ((y - extraHeight) + 1 - drop), z - 5, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - length - 1, ((y - extraHeight) + 2 - drop), z - 5, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - length - 2, ((y - extraHeight) - drop), z - 5, Block.COBBLESTONE.id);

                // Vine beside the tower: stone at +5, level with the tower top, vines at +4 and
                // +3, and air at +2.
                world.setRawTypeId(x - length + 1, (y - extraHeight) + 5  - drop , z - 5  , Block.STONE.id);
                world.setRawTypeId(x - length + 1, (y - extraHeight) + 4  - drop , z - 5  , mod_moredungeons.vines.id);
                world.setRawTypeId(x - length + 1, (y - extraHeight) + 3  - drop , z - 5  , mod_moredungeons.vines.id);
                world.setRawTypeId(x - length + 1, (y - extraHeight) + 2  - drop , z - 5  , 0);

                treasure = random.nextInt(100);

                // Gold on 31 of 100 rolls, under x-length-1, z-5, with depth height below this
                // fragment's lowered base.
                if (treasure <= 30)
                {
                    world.setRawTypeId(x - length - 1, ((y - extraHeight) - drop  - height)  , z - 5, mod_moredungeons.treasureGold.id);
                    world.setRawTypeId(x - length - 1, (((y - extraHeight) - drop - height) - 1)  , z - 5, Block.DIRT.id);
                }

                // Reset before the second search, since the previous probe left isDrop true and
                // drop at whatever it counted.
                drop = 0;
                step = 1;
                isDrop = false;

                do {
                    // Probes cells two apart, at z+4, z+6 and z+8 along x+bLength. The cells in
                    // between are not tested. The z offsets here are fixed, so only the x position
                    // of this fragment varies (5..12 from x).
                    if (!world.isEmpty(x + bLength, (y - extraHeight) - step, z + 4)
                            && !world.isEmpty(x + bLength, (y - extraHeight) - step, z + 6)
                            && !world.isEmpty(x + bLength, (y - extraHeight) - step, z + 8)
                            && world.getTypeId(x + bLength, (y - extraHeight) - step, z + 4) != Block.STATIONARY_WATER.id
                            && world.getTypeId(x + bLength, (y - extraHeight) - step, z + 6) != Block.STATIONARY_WATER.id
                            && world.getTypeId(x + bLength, (y - extraHeight) - step, z + 8) != Block.STATIONARY_WATER.id
                    ) {
                        isDrop = true;
                    }
                    else
                    {
                        drop++;
                    }

                } while (!isDrop && step++ < 12 );

                // A wall along z+4 running from x+bLength to x+bLength+5, with a taller cell at
                // x+bLength+3. A low broken column at x+bLength runs along z+5..z+9.
                world.setRawTypeId(x + bLength, ((y - extraHeight) - drop), z + 4, Block.COBBLESTONE.id);
                world.setRawTypeId(x + bLength, ((y - extraHeight) + 1 - drop), z + 4, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + bLength + 1, ((y - extraHeight) - drop), z + 4, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + bLength + 1, ((y - extraHeight) + 1 - drop), z + 4, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + bLength + 2, ((y - extraHeight) - drop), z + 4, Block.COBBLESTONE.id);
                world.setRawTypeId(x + bLength + 3, ((y - extraHeight) - drop), z + 4, Block.COBBLESTONE.id);
                world.setRawTypeId(x + bLength + 3, ((y - extraHeight) + 1 - drop), z + 4, Block.COBBLESTONE.id);
                world.setRawTypeId(x + bLength + 4, ((y - extraHeight) - drop), z + 4, Block.COBBLESTONE.id);
                world.setRawTypeId(x + bLength + 5, ((y - extraHeight) - drop), z + 4, Block.COBBLESTONE.id);
                world.setRawTypeId(x + bLength, (y - extraHeight) - drop, z + 5, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + bLength, (y - extraHeight) + 1 - drop, z + 5, Block.COBBLESTONE.id);
                world.setRawTypeId(x + bLength, (y - extraHeight) + 2 - drop, z + 6, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + bLength, (y - extraHeight) - drop, z + 7, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + bLength, (y - extraHeight) + 1 - drop, z + 7, Block.COBBLESTONE.id);
                world.setRawTypeId(x + bLength, (y - extraHeight) + 2 - drop, z + 7, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + bLength, (y - extraHeight) - drop, z + 8, Block.COBBLESTONE.id);
                world.setRawTypeId(x + bLength, (y - extraHeight) + 1 - drop, z + 8, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + bLength, (y - extraHeight) - drop, z + 9, Block.MOSSY_COBBLESTONE.id);

                treasure = random.nextInt(100);

                // Iron on 61 of 100 rolls, under x+bLength, z+7.
                if (treasure <= 60)
                {
                    world.setRawTypeId(x + bLength, ((y - extraHeight) - drop  - height)  , z + 7, mod_moredungeons.treasureIron.id);
                    world.setRawTypeId(x + bLength, (((y - extraHeight) - drop - height) - 1)  , z + 7, Block.DIRT.id);
                }

                // Reset before the third search.
                drop = 0;
                step = 1;
                isDrop = false;

                do {
                    // Probes x-aLength at z+bLength and z+bLength-2, and x-aLength+1 at z+bLength.
                    // This places the fragment at bLength along z and aLength in the negative x
                    // direction.
                    if (!world.isEmpty(x - aLength, (y - extraHeight) - step, z + bLength)
                            && !world.isEmpty(x - aLength, (y - extraHeight) - step, z + bLength - 2)
                            && !world.isEmpty(x - aLength + 1, (y - extraHeight) - step, z + bLength)
                            && world.getTypeId(x - aLength, (y - extraHeight) - step, z + bLength) != Block.STATIONARY_WATER.id
                            && world.getTypeId(x - aLength, (y - extraHeight) - step, z + bLength - 2) != Block.STATIONARY_WATER.id
                            && world.getTypeId(x - aLength + 1, (y - extraHeight) - step, z + bLength) != Block.STATIONARY_WATER.id
                    ) {
                        isDrop = true;
                    }
                    else
                    {
                        drop++;
                    }

                } while (!isDrop && step++ < 12 );

                // Stub at x-aLength+1, z+bLength. The main wall runs along x-aLength from
                // z+bLength-3 to z+bLength-1 and peaks at base+5-drop at z+bLength-2, where the
                // lowest cell written is +2.
                world.setRawTypeId(x - aLength + 1, ((y - extraHeight) - drop), z + bLength, Block.COBBLESTONE.id);
                world.setRawTypeId(x - aLength + 1, ((y - extraHeight) + 1 - drop), z + bLength, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - aLength + 1, ((y - extraHeight) + 2 - drop), z + bLength, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - aLength + 2, ((y - extraHeight) - drop), z + bLength, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - aLength, (y - extraHeight) - drop, z + bLength - 1, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - aLength, (y - extraHeight) + 1 - drop, z + bLength - 1, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - aLength, (y - extraHeight) + 2 - drop, z + bLength - 1, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - aLength, (y - extraHeight) + 3 - drop, z + bLength - 1, Block.COBBLESTONE.id);
                world.setRawTypeId(x - aLength, (y - extraHeight) + 4 - drop, z + bLength - 1, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - aLength, (y - extraHeight) + 2 - drop, z + bLength - 2, Block.COBBLESTONE.id);
                world.setRawTypeId(x - aLength, (y - extraHeight) + 3 - drop, z + bLength - 2, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - aLength, (y - extraHeight) + 4 - drop, z + bLength - 2, Block.COBBLESTONE.id);
                world.setRawTypeId(x - aLength, (y - extraHeight) + 5 - drop, z + bLength - 2, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - aLength, (y - extraHeight) - drop, z + bLength - 3, Block.COBBLESTONE.id);
                world.setRawTypeId(x - aLength, (y - extraHeight) + 1 - drop, z + bLength - 3, Block.COBBLESTONE.id);
                world.setRawTypeId(x - aLength, (y - extraHeight) + 2 - drop, z + bLength - 3, Block.COBBLESTONE.id);
                world.setRawTypeId(x - aLength, (y - extraHeight) + 3 - drop, z + bLength - 3, Block.MOSSY_COBBLESTONE.id);

                // Vine beside the peak: stone at +5, matching the wall's top cell at z+bLength-2,
                // vines at +4 and +3, and air at +2.
                world.setRawTypeId(x - aLength - 1, (y - extraHeight) + 5  - drop , z + bLength - 2  , Block.STONE.id);
                world.setRawTypeId(x - aLength - 1, (y - extraHeight) + 4  - drop , z + bLength - 2  , mod_moredungeons.vines.id);
                world.setRawTypeId(x - aLength - 1, (y - extraHeight) + 3  - drop , z + bLength - 2  , mod_moredungeons.vines.id);
                world.setRawTypeId(x - aLength - 1, (y - extraHeight) + 2  - drop , z + bLength - 2  , 0);

                treasure = random.nextInt(100);

                // Gold on 31 of 100 rolls, under x-aLength, z+bLength-2.
                if (treasure <= 30)
                {
                    world.setRawTypeId(x - aLength, ((y - extraHeight) - drop  - height)  , z + bLength - 2, mod_moredungeons.treasureGold.id);
                    world.setRawTypeId(x - aLength, (((y - extraHeight) - drop - height) - 1)  , z + bLength - 2, Block.DIRT.id);
                }

                // Reset before the last search of this layout.
                drop = 0;
                step = 1;
                isDrop = false;

                do {
                    // Probes x+aLength+4 at z-6 and z-7, and x+aLength+5 at z-7. This fragment
                    // lies 9..16 blocks along x from the central piece.
                    if (!world.isEmpty(x + aLength + 4, (y - extraHeight) - step, z - 6)
                            && !world.isEmpty(x + aLength + 4, (y - extraHeight) - step, z - 7)
                            && !world.isEmpty(x + aLength + 5, (y - extraHeight) - step, z - 7)
                            && world.getTypeId(x + aLength + 4, (y - extraHeight) - step, z - 6) != Block.STATIONARY_WATER.id
                            && world.getTypeId(x + aLength + 4, (y - extraHeight) - step, z - 7) != Block.STATIONARY_WATER.id
                            && world.getTypeId(x + aLength + 5, (y - extraHeight) - step, z - 7) != Block.STATIONARY_WATER.id
                    )
                    {
                        isDrop = true;
                    }
                    else
                    {
                        drop++;
                    }

                } while (!isDrop && step++ < 12 );

                // A short L at x+aLength+4, z-6/z-7, with a three-high cell at x+aLength+5 and a
                // footing block at x+aLength+6.
                world.setRawTypeId(x + aLength + 4, ((y - extraHeight) - drop), z - 6, Block.COBBLESTONE.id);
                world.setRawTypeId(x + aLength + 4, ((y - extraHeight) + 1 - drop), z - 6, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + aLength + 4, ((y - extraHeight) + 2 - drop), z - 6, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + aLength + 4, ((y - extraHeight) - drop), z - 7, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + aLength + 4, ((y - extraHeight) + 1 - drop), z - 7, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + aLength + 5, ((y - extraHeight) - drop), z - 7, Block.COBBLESTONE.id);
                world.setRawTypeId(x + aLength + 5, ((y - extraHeight) + 1 - drop), z - 7, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + aLength + 5, ((y - extraHeight) + 2 - drop), z - 7, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + aLength + 6, ((y - extraHeight) - drop), z - 7, Block.COBBLESTONE.id);

                treasure = random.nextInt(100);

                // Gold on 31 of 100 rolls, under x+aLength+4, z-7. This is the last write in
                // layout 2.
                if (treasure <= 30)
                {
                    world.setRawTypeId(x + aLength + 4, ((y - extraHeight) - drop  - height)  , z - 7, mod_moredungeons.treasureGold.id);
                    world.setRawTypeId(x + aLength + 4, (((y - extraHeight) - drop - height) - 1)  , z - 7, Block.DIRT.id);
                }
            }

            // Layout 3 has a tall central tower and four fragments, some of which use sums of two
            // lengths as offsets.
            if (variant == 3)
            {
                int length = random.nextInt(8) + 5;
                int aLength = random.nextInt(8) + 5;
                int bLength = random.nextInt(8) + 5;
                int height = random.nextInt(4) + 3;
                int extraHeight = 1;
                int drop = 0;
                int step = 1;
                boolean isDrop = false;
                int treasure = random.nextInt(100);
                int sinkRoll = random.nextInt(100);

                if (sinkRoll <= 16)
                {
                    extraHeight = 0;
                }
                else
                {
                    extraHeight = random.nextInt(4) + 6;
                }

                // Tower in column x, z rising to base+6. A side column at x-1 rises to base+3, and
                // two short cells sit at z+1 and z+2.
                world.setRawTypeId(x, y - extraHeight  , z    , Block.COBBLESTONE.id);
                world.setRawTypeId(x - 1, (y - extraHeight) , z  , Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - 1, (y - extraHeight) + 1 , z  , Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - 1, (y - extraHeight) + 2 , z  , Block.COBBLESTONE.id);
                world.setRawTypeId(x - 1, (y - extraHeight) + 3 , z  , Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x, (y - extraHeight) + 1 , z  , Block.COBBLESTONE.id);
                world.setRawTypeId(x, (y - extraHeight) + 2 , z  , Block.COBBLESTONE.id);
                world.setRawTypeId(x, (y - extraHeight) + 3 , z  , Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x, (y - extraHeight) + 4 , z  , Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x, (y - extraHeight) + 5 , z  , Block.COBBLESTONE.id);
                world.setRawTypeId(x, (y - extraHeight) + 6 , z  , Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x, (y - extraHeight) , z + 1  , Block.COBBLESTONE.id);
                world.setRawTypeId(x, (y - extraHeight) + 2 , z + 1  , Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x, (y - extraHeight) , z + 2  , Block.COBBLESTONE.id);
                world.setRawTypeId(x, (y - extraHeight) + 1 , z + 2  , Block.MOSSY_COBBLESTONE.id);
                // Vine on the tower's side: stone at +6, level with the tower top, vines at +5 and
                // +4, and air at +3.
                world.setRawTypeId(x + 1, (y - extraHeight) + 6      , z  , Block.STONE.id);
                world.setRawTypeId(x + 1, (y - extraHeight) + 5      , z  , mod_moredungeons.vines.id);
                world.setRawTypeId(x + 1, (y - extraHeight) + 4      , z  , mod_moredungeons.vines.id);
                world.setRawTypeId(x + 1, (y - extraHeight) + 3      , z  , 0);
                // Unconditional iron, height below the base, under z+1 rather than z+2 as in the
                // other layouts.
                world.setRawTypeId(x, ((y - extraHeight) - height)  , z + 1, mod_moredungeons.treasureIron.id);
                world.setRawTypeId(x, (((y - extraHeight) - height) - 1)  , z + 1, Block.DIRT.id);
                step = 1;
                drop = 0;
                isDrop = false;

                do {
                    // The x offset aLength+length is 10..24, and the writes below reach 3 further.
                    // With x already up to 7 from i, this fragment can land up to 34 blocks from
                    // the origin. Probes run along z+bLength+2..+4.
                    if (!world.isEmpty(x + aLength + length, (y - extraHeight) - step, z + bLength + 2)
                            && !world.isEmpty(x + aLength + length, (y - extraHeight) - step, z + bLength + 3)
                            && !world.isEmpty(x + aLength + length, (y - extraHeight) - step, z + bLength + 4)
                            && world.getTypeId(x + aLength + length, (y - extraHeight) - step, z + bLength + 2) != Block.STATIONARY_WATER.id
                            && world.getTypeId(x + aLength + length, (y - extraHeight) - step, z + bLength + 3) != Block.STATIONARY_WATER.id
                            && world.getTypeId(x + aLength + length, (y - extraHeight) - step, z + bLength + 4) != Block.STATIONARY_WATER.id
                    ) {
                        isDrop = true;
                    }
                    else
                    {
                        drop++;
                    }

                } while (!isDrop && step++ < 12 );

                // A row along z+bLength running 4 cells out in x, and a line along
                // x+aLength+length from z+bLength to z+bLength+6. No block is written at
                // z+bLength+5.
                world.setRawTypeId(x + aLength + length, (y - extraHeight) - drop, z + bLength, Block.COBBLESTONE.id);
                world.setRawTypeId(x + aLength + length, ((y - extraHeight) + 1 - drop), z + bLength, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + aLength + length + 1, ((y - extraHeight) - drop), z + bLength, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + aLength + length + 1, ((y - extraHeight) + 1 - drop), z + bLength, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + aLength + length + 2, (y - extraHeight) - drop, z + bLength, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + aLength + length + 3, ((y - extraHeight) - drop), z + bLength, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + aLength + length, ((y - extraHeight) - drop), z + bLength + 1, Block.COBBLESTONE.id);
                world.setRawTypeId(x + aLength + length, ((y - extraHeight) + 1 - drop), z + bLength + 1, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + aLength + length, ((y - extraHeight) + 2 - drop), z + bLength + 1, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + aLength + length, ((y - extraHeight) + 3 - drop), z + bLength + 1, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + aLength + length, ((y - extraHeight) - drop), z + bLength + 2, Block.COBBLESTONE.id);
                world.setRawTypeId(x + aLength + length, ((y - extraHeight) + 2 - drop), z + bLength + 2, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + aLength + length, ((y - extraHeight) - drop), z + bLength + 3, Block.COBBLESTONE.id);
                world.setRawTypeId(x + aLength + length, ((y - extraHeight) + 1 - drop), z + bLength + 3, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + aLength + length, ((y - extraHeight) - drop), z + bLength + 4, Block.COBBLESTONE.id);
                world.setRawTypeId(x + aLength + length, ((y - extraHeight) - drop), z + bLength + 6, Block.COBBLESTONE.id);

                treasure = random.nextInt(100);

                // Gold on 31 of 100 rolls, under z+bLength+1 of this fragment.
                if (treasure <= 30)
                {
                    world.setRawTypeId(x + aLength + length, ((y - extraHeight) - drop  - height)  , z + bLength + 1, mod_moredungeons.treasureGold.id);
                    world.setRawTypeId(x + aLength + length, (((y - extraHeight) - drop - height) - 1)  , z + bLength + 1, Block.DIRT.id);
                }

                // Reset before the second search.
                step = 1;
                drop = 0;
                isDrop = false;

                do {
                    // Probes x-aLength at z-length-2 and z-length-4, plus x-aLength-2 at
                    // z-length-6. The fragment extends along negative z by length.
                    if (!world.isEmpty(x - aLength, (y - extraHeight) - step, z - length - 2)
                            && !world.isEmpty(x - aLength, (y - extraHeight) - step, z - length - 4)
                            && !world.isEmpty(x - aLength - 2, (y - extraHeight) - step, z - length - 6)
                            && world.getTypeId(x - aLength, (y - extraHeight) - step, z - length - 2) != Block.STATIONARY_WATER.id
                            && world.getTypeId(x - aLength, (y - extraHeight) - step, z - length - 4) != Block.STATIONARY_WATER.id
                            && world.getTypeId(x - aLength - 2, (y - extraHeight) - step, z - length - 6) != Block.STATIONARY_WATER.id
                    ) {
                        isDrop = true;
                    }
                    else
                    {
                        drop++;
                    }

                } while (!isDrop && step++ < 12 );

                // A line along x-aLength from z-length-1 to z-length-4, and a separate row at
                // z-length-6 from x-aLength-1 to x-aLength-3. No block is written at z-length-5.
                world.setRawTypeId(x - aLength, (y - extraHeight) - drop, z - length - 1, Block.COBBLESTONE.id);
                world.setRawTypeId(x - aLength, (y - extraHeight) - drop + 1, z - length - 1, Block.COBBLESTONE.id);
                world.setRawTypeId(x - aLength, (y - extraHeight) - drop + 2, z - length - 1, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - aLength, (y - extraHeight) - drop, z - length - 2, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - aLength, (y - extraHeight) + 1 - drop, z - length - 2, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - aLength, (y - extraHeight) - drop, z - length - 3, Block.COBBLESTONE.id);
                world.setRawTypeId(x - aLength, (y - extraHeight) + 1 - drop, z - length - 3, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - aLength, (y - extraHeight) - drop, z - length - 4, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - aLength - 1, (y - extraHeight) - drop, z - length - 6, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - aLength - 2, (y - extraHeight) - drop, z - length - 6, Block.COBBLESTONE.id);
                world.setRawTypeId(x - aLength - 2, (y - extraHeight) + 1 - drop, z - length - 6, Block.COBBLESTONE.id);
                world.setRawTypeId(x - aLength - 3, (y - extraHeight) - drop, z - length - 6, Block.COBBLESTONE.id);

                treasure = random.nextInt(100);

                // Iron on 61 of 100 rolls, under x-aLength-1, z-length-6.
                if (treasure <= 60)
                {
                    world.setRawTypeId(x - aLength - 1, ((y - extraHeight) - drop  - height)  , z - length - 6, mod_moredungeons.treasureIron.id);
                    world.setRawTypeId(x - aLength - 1, (((y - extraHeight) - drop - height) - 1)  , z - length - 6, Block.DIRT.id);
                }

                // Reset before the third search.
                step = 1;
                drop = 0;
                isDrop = false;

                do {
                    // Probes x+length, x+length+2 and x+length+4 on the row z+bLength. This is the
                    // same z row as the first fragment of this layout, but the probe stops short
                    // of that fragment's columns.
                    if (!world.isEmpty(x + length, (y - extraHeight) - step, z + bLength)
                            && !world.isEmpty(x + length + 2, (y - extraHeight) - step, z + bLength)
                            && !world.isEmpty(x + length + 4, (y - extraHeight) - step, z + bLength)
                            && world.getTypeId(x + length, (y - extraHeight) - step, z + bLength) != Block.STATIONARY_WATER.id
                            && world.getTypeId(x + length + 2, (y - extraHeight) - step, z + bLength) != Block.STATIONARY_WATER.id
                            && world.getTypeId(x + length + 4, (y - extraHeight) - step, z + bLength) != Block.STATIONARY_WATER.id
                    ) {
                        isDrop = true;
                    }
                    else
                    {
                        drop++;
                    }

                } while (!isDrop && step++ < 12 );

                // A row along z+bLength from x+length to x+length+5, rising to base+3 at
                // x+length+1. When aLength is 5, the last cell here falls in the column where the
                // first fragment began, and the later write replaces the earlier block if both
                // land on the same y.
                world.setRawTypeId(x + length, (y - extraHeight) - drop, z + bLength, Block.COBBLESTONE.id);
                world.setRawTypeId(x + length + 1, (y - extraHeight) - drop, z + bLength, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + length + 1, (y - extraHeight) + 1 - drop, z + bLength, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + length + 1, (y - extraHeight) + 2 - drop, z + bLength, Block.COBBLESTONE.id);
                world.setRawTypeId(x + length + 1, (y - extraHeight) + 3 - drop, z + bLength, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + length + 2, (y - extraHeight) - drop, z + bLength, Block.COBBLESTONE.id);
                world.setRawTypeId(x + length + 2, (y - extraHeight) + 1 - drop, z + bLength, Block.COBBLESTONE.id);
                world.setRawTypeId(x + length + 2, (y - extraHeight) + 2 - drop, z + bLength, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + length + 3, (y - extraHeight) + 2 - drop, z + bLength, Block.COBBLESTONE.id);
                world.setRawTypeId(x + length + 4, (y - extraHeight) - drop, z + bLength, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + length + 4, (y - extraHeight) + 1 - drop, z + bLength, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x + length + 5, (y - extraHeight) - drop, z + bLength, Block.MOSSY_COBBLESTONE.id);

                treasure = random.nextInt(100);

                // Gold on 31 of 100 rolls, under x+length+2.
                if (treasure <= 30)
                {
                    world.setRawTypeId(x + length + 2, ((y - extraHeight) - drop  - height)  , z + bLength, mod_moredungeons.treasureGold.id);
                    world.setRawTypeId(x + length + 2, (((y - extraHeight) - drop - height) - 1)  , z + bLength, Block.DIRT.id);
                }

                // Reset before the final search.
                step = 1;
                drop = 0;
                isDrop = false;

                do {
                    // Probes column x-3 at z+aLength+1, +3 and +4. The cell at z+aLength+2 is not
                    // tested.
                    if (!world.isEmpty(x - 3, (y - extraHeight) - step, z + aLength + 1)
                            && !world.isEmpty(x - 3, (y - extraHeight) - step, z + aLength + 3)
                            && !world.isEmpty(x - 3, (y - extraHeight) - step, z + aLength + 4)
                            && world.getTypeId(x - 3, (y - extraHeight) - step, z + aLength + 1) != Block.STATIONARY_WATER.id
                            && world.getTypeId(x - 3, (y - extraHeight) - step, z + aLength + 3) != Block.STATIONARY_WATER.id
                            && world.getTypeId(x - 3, (y - extraHeight) - step, z + aLength + 4) != Block.STATIONARY_WATER.id
                    ) {
                        isDrop = true;
                    }
                    else
                    {
                        drop++;
                    }

                } while (!isDrop && step++ < 12 );

                // A broken wall along x-3 from z+aLength to z+aLength+5, at most three blocks
                // high.
                world.setRawTypeId(x - 3, (y - extraHeight) - drop, z + aLength, Block.COBBLESTONE.id);
                world.setRawTypeId(x - 3, (y - extraHeight) + 1 - drop, z + aLength, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - 3, (y - extraHeight) + 2 - drop, z + aLength + 1, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - 3, (y - extraHeight) - drop, z + aLength + 2, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - 3, (y - extraHeight) + 1 - drop, z + aLength + 2, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - 3, (y - extraHeight) + 2 - drop, z + aLength + 2, Block.COBBLESTONE.id);
                world.setRawTypeId(x - 3, (y - extraHeight) - drop, z + aLength + 3, Block.COBBLESTONE.id);
                world.setRawTypeId(x - 3, (y - extraHeight) + 1 - drop, z + aLength + 3, Block.COBBLESTONE.id);
                world.setRawTypeId(x - 3, (y - extraHeight) - drop, z + aLength + 4, Block.COBBLESTONE.id);
                world.setRawTypeId(x - 3, (y - extraHeight) + 1 - drop, z + aLength + 4, Block.MOSSY_COBBLESTONE.id);
                world.setRawTypeId(x - 3, (y - extraHeight) - drop, z + aLength + 5, Block.MOSSY_COBBLESTONE.id);

                treasure = random.nextInt(100);

                // Gold on 31 of 100 rolls, under x-3, z+aLength+3. This is the last write of
                // layout 3.
                if (treasure <= 30)
                {
                    world.setRawTypeId(x - 3, ((y - extraHeight) - drop  - height)  , z + aLength + 3, mod_moredungeons.treasureGold.id);
                    world.setRawTypeId(x - 3, (((y - extraHeight) - drop - height) - 1)  , z + aLength + 3, Block.DIRT.id);
                }
            }
        }

        // Reached whenever the opening roll passed, whether or not the site check allowed any
        // building.
        return true;
    }
}
