/*
 * Stand-in for the game server's ItemStack: an item or block id, a count and a data value.
 */
package net.minecraft.server;

/**
 * Holds an id, count and data value; getItem and getMaxStackSize read the item from Item.byId.
 */
public class ItemStack
{
    public int id;
    public int count;
    private int damage;

    public ItemStack(Block block)
    {
        this(block, 1);
    }

    public ItemStack(Block block, int count)
    {
        this(block, count, 0);
    }

    public ItemStack(Block block, int count, int damage)
    {
        this(block.id, count, damage);
    }

    public ItemStack(Item item)
    {
        this(item, 1);
    }

    public ItemStack(Item item, int count)
    {
        this(item, count, 0);
    }

    public ItemStack(Item item, int count, int damage)
    {
        this(item.id, count, damage);
    }

    public ItemStack(int id, int count, int damage)
    {
        this.id = id;
        this.count = count;
        this.damage = damage;
    }

    public int getData()
    {
        return damage;
    }

    public Item getItem()
    {
        return Item.byId[id];
    }

    public int getMaxStackSize()
    {
        return getItem().maxStackSize;
    }
}
