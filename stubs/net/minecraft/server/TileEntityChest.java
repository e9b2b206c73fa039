/*
 * Stand-in for the game server's TileEntityChest: a chest's 27 slots.
 */
package net.minecraft.server;

public class TileEntityChest extends TileEntity
{
    private final ItemStack[] items = new ItemStack[27];

    public int getSize()
    {
        return items.length;
    }

    public ItemStack getItem(int slot)
    {
        return items[slot];
    }

    public void setItem(int slot, ItemStack itemstack)
    {
        items[slot] = itemstack;
    }
}
