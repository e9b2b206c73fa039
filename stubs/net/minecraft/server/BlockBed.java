/*
 * Stand-in for the game server's BlockBed: the bed block, id 26.
 */
package net.minecraft.server;

public class BlockBed extends Block
{
    public BlockBed(int id)
    {
        super(id, Material.WOOD);
    }
}
