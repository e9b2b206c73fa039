/*
 * Stand-in for the game server's ItemBlock: the item of a block, with the block's id. Used on a
 * face, it places its block in the cell beside that face, with the stack's data passed through
 * filterData.
 */
package net.minecraft.server;

public class ItemBlock extends Item
{
    private final int blockId;

    public ItemBlock(int id)
    {
        super(id);
        blockId = id + 256;
    }

    public int filterData(int data)
    {
        return 0;
    }

    public boolean a(ItemStack itemstack, EntityHuman entityhuman, World world, int x, int y, int z, int face)
    {
        // faces 0 to 5: below, above, -z, +z, -x, +x
        y += face == 0 ? -1 : face == 1 ? 1 : 0;
        z += face == 2 ? -1 : face == 3 ? 1 : 0;
        x += face == 4 ? -1 : face == 5 ? 1 : 0;
        if (itemstack.count == 0 || !world.isEmpty(x, y, z))
        {
            return false;
        }
        world.setTypeIdAndData(x, y, z, blockId, filterData(itemstack.getData()));
        itemstack.count--;
        return true;
    }
}
