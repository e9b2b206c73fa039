/*
 * Builds a stepped pyramid from the corner (i, j, k) with no check of the site: a 17x17 base of
 * two layers below j, solid layers that shrink by two each step, then a hollowing pass one block
 * inward. It reuses i, j and k as moving cursors, and all later positions are offsets from where
 * the hollowing loop leaves them. It then places four spawners, a liquid block, and a chest below
 * one random spawner, filled from the static lootItems list. Always returns true.
 */
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Random;

public class WorldGenPyramid {
	public static boolean Place(World world, Random random, int i, int j, int k) {
		int size = 16;
		int width = size;
		int startX = i;
		int startY = j;
		int startZ = k;

		// Sand (12) over sandstone (24) base
		int layer;
		// The loop runs 0 to width inclusive, so the base covers 17x17 cells.
		for (layer = 0; layer <= width; ++layer) {
			for (int dz = 0; dz <= width; ++dz) {
				world.setRawTypeId(i + layer, j - 1, k + dz, Block.SAND.id);
				world.setRawTypeId(i + layer, j - 2, k + dz, Block.SANDSTONE.id);
			}
		}

		// Solid sandstone layers, each one narrower than the last
		for (layer = 0; layer <= 13; ++layer) {
			for (int dx = 0; dx <= width; ++dx) {
				for (int dz = 0; dz <= width; ++dz) {
					world.setRawTypeId(i + dx, j + layer, k + dz, Block.SANDSTONE.id);
				}
			}

			++i;
			++k;
			width -= 2;
		}

		i = startX + 1;
		j = startY;
		k = startZ + 1;
		width = size - 2;

		// Hollow out the inside
		for (layer = 0; layer <= 12; ++layer) {
			for (int dx = 0; dx <= width; ++dx) {
				for (int dz = 0; dz <= width; ++dz) {
					world.setRawTypeId(i + dx, j + layer, k + dz,
							0);
				}
			}

			++i;
			++k;
			width -= 2;
		}

		// i + width + 1 resolves to startX+3, startZ+3; the other three spawners land at (13, 13),
		// (3, 13) and (13, 3) from the start, the four corners of the floor.
		world.setTypeId(i + width + 1, j, k + width + 1,
				Block.MOB_SPAWNER.id);
		TileEntityMobSpawner tileentitymobspawner = (TileEntityMobSpawner) world.getTileEntity(i + width + 1,
				j, k + width + 1);
		tileentitymobspawner.a(pickMobSpawner(random));
		world.setTypeId(i - 1, j, k - 1, Block.MOB_SPAWNER.id);
        TileEntityMobSpawner tileentitymobspawner1 = (TileEntityMobSpawner) world.getTileEntity(i - 1, j, k - 1);
        tileentitymobspawner1.a(pickMobSpawner(random));
        world.setTypeId(i - 11, j, k - 1, Block.MOB_SPAWNER.id);
        TileEntityMobSpawner tileentitymobspawner2 = (TileEntityMobSpawner) world.getTileEntity(i - 11, j, k - 1);
        tileentitymobspawner2.a(pickMobSpawner(random));
        world.setTypeId(i - 1, j, k - 11, Block.MOB_SPAWNER.id);
        TileEntityMobSpawner tileentitymobspawner3 = (TileEntityMobSpawner) world.getTileEntity(i - 1, j, k - 11);
        tileentitymobspawner3.a(pickMobSpawner(random));
        // Lava (10) or water (8) source near the top
        if(random.nextInt(100) > 75){
        	world.setTypeId(i - 6, j + 7, k - 6, Block.LAVA.id);
        	world.setTypeId(i - 6, j - 1, k - 6, 0);
        }else{
        	world.setTypeId(i - 6, j + 7, k - 6, Block.WATER.id);
        	world.setTypeId(i - 6, j - 1, k - 6, 0);
        }

		// The chest goes under one of the four spawners
		int corner = random.nextInt(4);
		// Each branch moves to one spawner's x and z and steps down to j-1, so the chest sits in
		// the layer below that spawner; e.g. corner 0 gives startX+3, startZ+3.
		if (corner==0){
			i = i + width + 1;
			j = j - 1;
			k = k + width + 1;
		}if (corner==1){
			i = i - 1;
			j = j - 1;
			k = k - 1;
		}
		if (corner==2){
			i = i - 11;
			j = j - 1;
			k = k - 1;
		}
		if (corner==3){
			i = i - 1;
			j = j - 1;
			k = k - 11;
		}
		world.setTypeId(i, j, k, Block.CHEST.id);
		TileEntityChest tileentitychest = (TileEntityChest) world.getTileEntity(i, j, k);
		int lootAmount=0;
		boolean flag=true;
		// Makes ten draws: passes with lootAmount 0–9 each draw once, and the eleventh pass stops
		// the loop.
		do {
			if(lootAmount >= 10) {
				flag=false;
			} else {
				ItemStack itemstack = pickLootItem(random);
				if(itemstack != null) {
					tileentitychest.setItem(random.nextInt(tileentitychest.getSize()), itemstack);
				}
			lootAmount+=1;
			}
		}while(flag);
		return true;
	}

	static String pickMobSpawner(Random random) {
		int n = random.nextInt(4);
		// Zombie fills two of the four cases, so it comes up half the time, and Skeleton and
		// Spider a quarter each.
		return n == 0 ? "Skeleton" : (n == 1 ? "Zombie" : (n == 2 ? "Zombie" : (n == 3 ? "Spider" : "")));
	}

	static ItemStack pickLootItem(Random random) {
		// Each of the 14 list entries is equally likely.
		int i = random.nextInt(lootItems.size());
		int maxStackSize = (new ItemStack((Item) lootItems.get(i))).getMaxStackSize();
		// An item whose max stack size is above 15 gets a random count from 1 to 15; any other item
		// gets its full max stack size.
		if(maxStackSize > 15)
		{
			maxStackSize = random.nextInt(15) + 1;
		}
		return new ItemStack((Item) lootItems.get(i), maxStackSize);
	}
	
	/**
	 * A mob spawner at (x, y, z) naming a mob from pickMobSpawner; the other dungeons of this mod
	 * place theirs with it.
	 */
	static void placeSpawner(World world, Random random, int x, int y, int z) {
		world.setTypeId(x, y, z, Block.MOB_SPAWNER.id);
		((TileEntityMobSpawner) world.getTileEntity(x, y, z)).a(pickMobSpawner(random));
	}

	/**
	 * A chest at (x, y, z) holding the given number of pickLootItem draws, each in a random slot.
	 */
	static void placeChest(World world, Random random, int x, int y, int z, int draws) {
		world.setTypeId(x, y, z, Block.CHEST.id);
		TileEntityChest chest = (TileEntityChest) world.getTileEntity(x, y, z);
		for (int draw = 0; draw < draws; draw++) {
			chest.setItem(random.nextInt(chest.getSize()), pickLootItem(random));
		}
	}

	/**
	 * Filled once in the static block below and shared by all calls; pickLootItem reads its size,
	 * so adding entries changes the odds of each one.
	 */
	public static ArrayList lootItems = new ArrayList();
	static
	{
		lootItems.add(Item.GOLD_INGOT);
		lootItems.add(Item.IRON_INGOT);
		lootItems.add(Item.APPLE);
		lootItems.add(Item.STRING);
		lootItems.add(Item.SULPHUR);
		lootItems.add(Item.PAINTING);
		lootItems.add(Item.GREEN_RECORD);
		lootItems.add(mod_moredungeons.DiamondRecord);
		lootItems.add(Item.SADDLE);
		lootItems.add(Item.SLIME_BALL);
		lootItems.add(Item.FLINT_AND_STEEL);
		lootItems.add(Item.BUCKET);
		lootItems.add(Item.LEATHER_HELMET);
		lootItems.add(Item.GOLD_HELMET);
	}
}
