/*
 * Wood-material block with two random methods: a(Random) yields a count from 6 to 9, and a(int,
 * Random) yields an id from a fixed table where the iron ingot takes half of all draws.
 */
package net.minecraft.server;

import java.util.Random;

public class BlockTreasureIron extends Block
{

    protected BlockTreasureIron(int i, int j)
    {
        super(i, j, Material.WOOD);
    }

    public int a(Random random)
    {
        // nextInt(4) gives 0–3, and adding 6 shifts the range to 6–9.
        return random.nextInt(4) + 6;
    }

    public int a(int i, Random random)
    {
        // Draws 0–17; values 0–8 each map to one listed id with a 1 in 18 chance, while 9–17 all
        // reach the else branch, so the iron ingot comes up half the time.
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
            return Block.IRON_BLOCK.id;
        }
        if(j == 4)
        {
            return Block.CLAY.id;
        }
        if(j == 5)
        {
            return Block.OBSIDIAN.id;
        }
        if(j == 6)
        {
            return Block.TNT.id;
        }
        if(j == 7)
        {
            return Block.BRICK.id;
        }
        if(j == 8)
        {
            return Block.SOUL_SAND.id;
        } else
        {
            return Item.IRON_INGOT.id;
        }
    }
}
