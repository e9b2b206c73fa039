/*
 * Builds a fixed 9x16x9 tower with its low corner at (x, y, z), with no check of the site. The
 * steps run in order, each one overwriting part of the last: a solid block of the two random ids,
 * a hollowed interior, a lava floor, a central pillar and a chest on top filled by pickLootItem.
 * Always returns true.
 */
package net.minecraft.server;

import java.util.Random;

public class WorldGenNetherDungeon {
    public static boolean Place(World world, Random random, int x, int y, int z)
    {
        // Outer shell of netherrack (87) and soul sand (88)
        for (int x2 = 0; x2 <= 8; ++x2)
        {
            for (int z2 = 0; z2 <= 8; ++z2)
            {
                for (int y2 = 0; y2 <= 15; ++y2)
                {
                	// One cell in four gets 87 and the other three get 88.
                	if(random.nextInt(4) == 0){
                		world.setRawTypeId(x + x2, y + y2, z + z2, Block.NETHERRACK.id);
                	}else{
                		world.setRawTypeId(x + x2, y + y2, z + z2, Block.SOUL_SAND.id);
                	}
                }
            }
        }
        
        // Clears a 7x14x7 interior and leaves a one-block shell, with the floor at y and the roof
        // at y+15.
        for (int x2 = 1; x2 <= 7; ++x2)
        {
            for (int z2 = 1; z2 <= 7; ++z2)
            {
                for (int y2 = 1; y2 <= 14; ++y2)
                {
                    world.setRawTypeId(x + x2, y + y2, z + z2, 0);
                }
            }
        }
        
        // Lava pool at the bottom
        for (int x2 = 1; x2 <= 7; ++x2)
        {
            for (int z2 = 1; z2 <= 7; ++z2)
            {
                // Fills interior levels y+1 to y+3.
                for (int y2 = 1; y2 <= 3; ++y2)
                {
                    world.setRawTypeId(x + x2, y + y2, z + z2, Block.LAVA.id);
                }
            }
        }
        
        // Central netherrack pillar carrying the chest
        for (int y3 = 1; y3 <= 8; ++y3)
        {
        	world.setRawTypeId(x+4, y + y3, z + 4, Block.NETHERRACK.id);
        }
        
    	// The chest sits on the pillar at y+9, five levels above the top of the lava.
    	world.setTypeId(x+4, y+9, z+4, Block.CHEST.id);
		TileEntityChest tileentitychest = (TileEntityChest) world.getTileEntity(x+4, y+9, z+4);
    	int lootAmount=0;
        boolean istrue=true;
		// Each pass with lootAmount 0–7 makes one draw; the ninth pass sees 8 and ends the loop,
		// so there are eight draws.
		do
		{
			if(lootAmount >= 8)
			{
				istrue=false;
			}else{
				ItemStack itemstack = pickLootItem(random);
				if(itemstack != null)
				{
					tileentitychest.setItem(random.nextInt(tileentitychest.getSize()), itemstack);
				}
			lootAmount+=1;
			}
		}while(istrue);
		
        return true;
    }

	private static ItemStack pickLootItem(Random random) {
		// Draws 0–10. When the extra roll for 7, 8 or 9 fails, the chain ends in null; the golden
		// apple needs nextInt(100) >= 70, 30 in 100.
		int i = random.nextInt(11);
		if(i == 0) {
			return new ItemStack(Item.SADDLE);
		} else if(i == 1) {
			// nextInt(4) + 17 gives stacks of 17 to 20.
			return new ItemStack(Item.IRON_INGOT, random.nextInt(4) + 17);
		} else if(i == 2) {
			return new ItemStack(Item.BREAD);
		} else if(i == 3) {
			return new ItemStack(Item.WHEAT, random.nextInt(4) + 17);
		} else if(i == 4) {
			return new ItemStack(Item.SULPHUR, random.nextInt(4) + 17);
		} else if(i == 5) {
			return new ItemStack(Item.STRING, random.nextInt(4) + 17);
		} else if(i == 6) {
			return new ItemStack(mod_moredungeons.TNTRecord);
		} else if(i == 7 && random.nextInt(100) >= 70) {
			return new ItemStack(Item.GOLDEN_APPLE);
		} else if(i == 8 && random.nextInt(2) == 0) {
			return new ItemStack(Item.REDSTONE, random.nextInt(4) + 7);
		} else if(i == 9 && random.nextInt(10) == 0) {
			// Always the shears: the id after them holds no item in this game.
			return new ItemStack(Item.SHEARS);
		} else if(i == 10) {
			return new ItemStack(Item.INK_SACK, 1, 3);
		}
		return null;
	}
}
