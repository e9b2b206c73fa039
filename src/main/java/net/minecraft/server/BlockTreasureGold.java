/*
 * Wood-material block with two random methods: a(Random) yields a count from 6 to 13, and a(int,
 * Random) yields an id from a fixed table of food, blocks and items, where the diamond item takes
 * half of all draws.
 */
package net.minecraft.server;

import java.util.Random;

public class BlockTreasureGold extends Block
{

    protected BlockTreasureGold(int i, int j)
    {
        super(i, j, Material.WOOD);
    }

    public int a(Random random)
    {
        // nextInt(8) gives 0–7, and adding 6 shifts the range to 6–13.
        return random.nextInt(8) + 6;
    }

    public int a(int i, Random random)
    {
        // Draws 0–17; each of 0–8 picks its own id (1 in 18 each), and 9–17 all fall to the else
        // branch, so the diamond item comes up 9 times in 18.
        int j = random.nextInt(18);
        if(j == 0)
        {
            return Item.COOKIE.id;
        }
        if(j == 1)
        {
            return Item.CAKE.id;
        }
        if(j == 2)
        {
            return Item.APPLE.id;
        }
        if(j == 3)
        {
            return Block.DIAMOND_BLOCK.id;
        }
        if(j == 4)
        {
            return Block.GOLD_BLOCK.id;
        }
        if(j == 5)
        {
            return Block.PUMPKIN.id;
        }
        if(j == 6)
        {
            return Block.LAPIS_BLOCK.id;
        }
        if(j == 7)
        {
            return Block.GLOWSTONE.id;
        }
        if(j == 8)
        {
            return Block.NOTE_BLOCK.id;
        } else
        {
            return Item.DIAMOND.id;
        }
    }
}
