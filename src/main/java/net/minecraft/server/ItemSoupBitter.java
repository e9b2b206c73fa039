/*
 * The bitter soup, crafted from two vine strands over a bowl: the game's soup with the heal amount
 * it is given.
 */
package net.minecraft.server;

public class ItemSoupBitter extends ItemSoup
{

    public ItemSoupBitter(int i, int j)
    {
        super(i, j);
    }
}
