/*
 * Item-use handler for the vine strand: on dirt, grass, stone or leaves with an empty cell
 * directly below, it places mod_moredungeons.vines under the clicked block; on cobblestone it
 * swaps that block in place. Each success plays a grass step sound and takes one item from the
 * stack.
 */
package net.minecraft.server;

public class ItemVinesStrand extends Item
{

    public ItemVinesStrand(int i)
    {
        super(i);
    }
    
    /**
     * Returns true only when a block was placed or changed; any other target, or a listed target
     * whose cell below is occupied, returns false and leaves the stack unchanged.
     */
    public boolean a(ItemStack itemstack, EntityHuman entityhuman, World world, int i, int j, int k, int l)
	{
		int clickedId = world.getTypeId(i, j, k);
		// The vine is written at j - 1, under the clicked block, which is why that cell must be
		// empty; the dirt, grass, stone and leaves branches differ only in the id compared.
		if (clickedId == Block.DIRT.id && world.isEmpty(i, j - 1, k))
		{
			// Pitch is 0.8 plus up to 0.4, so it falls between 0.8 and 1.2.
			world.makeSound(i + 0.5, j + 0.5, k + 0.5, "step.grass4", 1.0F, b.nextFloat() * 0.4F + 0.8F);
			world.setTypeId(i, j - 1, k, mod_moredungeons.vines.id);
			// One strand is spent for each successful use.
			itemstack.count -= 1;
			return true;
		}
		else if (clickedId == Block.GRASS.id && world.isEmpty(i, j - 1, k))
		{
			world.makeSound(i + 0.5, j + 0.5, k + 0.5, "step.grass4", 1.0F, b.nextFloat() * 0.4F + 0.8F);
			world.setTypeId(i, j - 1, k, mod_moredungeons.vines.id);
			itemstack.count -= 1;
			return true;
		}
		
		else if (clickedId == Block.STONE.id && world.isEmpty(i, j - 1, k))
		{
			world.makeSound(i + 0.5, j + 0.5, k + 0.5, "step.grass4", 1.0F, b.nextFloat() * 0.4F + 0.8F);
			world.setTypeId(i, j - 1, k, mod_moredungeons.vines.id);
			itemstack.count -= 1;
			return true;
		}
		else if (clickedId == Block.LEAVES.id && world.isEmpty(i, j - 1, k))
		{
			world.makeSound(i + 0.5, j + 0.5, k + 0.5, "step.grass4", 1.0F, b.nextFloat() * 0.4F + 0.8F);
			world.setTypeId(i, j - 1, k, mod_moredungeons.vines.id);
			itemstack.count -= 1;
			return true;
		}
		else if (clickedId == Block.COBBLESTONE.id)
		{
			// Vines turn cobblestone into mossy cobblestone
			world.makeSound(i + 0.5, j + 0.5, k + 0.5, "step.grass4", 1.0F, b.nextFloat() * 0.4F + 0.8F);
			world.setTypeId(i, j, k, Block.MOSSY_COBBLESTONE.id);
			itemstack.count -= 1;
			return true;
		}
		else
		{
			return false;
		}
	}
}
