/*
 * Builds a small ruined house on a 7x7 footprint whose corner is (i, j, k), but only where the
 * corner ground check passes. The single method a lays a floor and clears the space above it. Half
 * the time it digs a cellar with a torch, a pressure plate over stone and TNT, a ladder, maybe
 * water, and a loot chest. It then raises ragged walls layer by layer, cuts a door, places a
 * second chest, and half the time adds a fenced dirt plot on the smaller-z side with a possible
 * seed chest. Both loot chests take their item from pickChestLootItem, which may return null.
 */
package net.minecraft.server;

import java.util.Random;

public class WorldGenRuinedCiv1 extends net.minecraft.server.WorldGenerator
{

	public WorldGenRuinedCiv1()
	{
	}

	/**
	 * Returns true after building, and false with the world untouched when the site check fails.
	 */
	public boolean a(World world, java.util.Random random, int i, int j, int k)
	{
		int sizeX = random.nextInt(2) + 2;
		int sizeZ = random.nextInt(2) + 2;

		boolean spawn = false;
		int walkX = 0, walkZ = 0;

		Material m1 = world.getMaterial(i, j, k);
		Material m2 = world.getMaterial(i, j - 1, k);
		Material m3 = world.getMaterial(i + 6, j, k);
		Material m4 = world.getMaterial(i, j, k + 6);
		Material m5 = world.getMaterial(i + 6, j, k + 6);
		Material m6 = world.getMaterial(i, j + 1, k);
		Material m7 = world.getMaterial(i + 6, j + 1, k);
		Material m8 = world.getMaterial(i, j + 1, k + 6);
		Material m9 = world.getMaterial(i + 6, j + 1, k + 6);

		// The origin or the block under it must be solid, and so must the three other corners at
		// +6 on the same level. All four corners must be open one block higher, so the house sits
		// on a flat, uncovered patch.
		if ((m1.isSolid() || m2.isSolid()) && m3.isSolid() && m4.isSolid() && m5.isSolid() && (!m6.isSolid()) && (!m7.isSolid()) && (!m8.isSolid()) && (!m9.isSolid()))
			spawn = true;

		if (spawn)
		{
			int wallBlock = 0;
			// Wall material: nextInt(3) yields 0 to 2, so cobblestone, mossy cobblestone and wood
			// each come up a third of the time.
			int wallRoll = random.nextInt(3);
			if (wallRoll == 0)
				wallBlock = Block.COBBLESTONE.id;
			if (wallRoll == 1)
				wallBlock = Block.MOSSY_COBBLESTONE.id;
			if (wallRoll == 2)
				wallBlock = Block.WOOD.id;
			if (wallRoll == 3)
				wallBlock = Block.MOSSY_COBBLESTONE.id;

			int floorBlock = 0;
			// Floor material: nextInt(2) yields 0 or 1, so only cobblestone or mossy cobblestone.
			int floorRoll = random.nextInt(2);
			if (floorRoll == 0)
				floorBlock = Block.COBBLESTONE.id;
			else if (floorRoll == 1)
				floorBlock = Block.MOSSY_COBBLESTONE.id;
			else if (floorRoll == 2)
				floorBlock = Block.WOOD.id;
			else if (floorRoll == 3)
				floorBlock = Block.WOOD.id;

			boolean flag = false;

			if (flag == false)
			{
				// walkX runs from 0 to 6 and rolls over into the next walkZ every seven steps, so 49
				// steps visit each cell of the 7x7 square once. Resetting both after each layer
				// restarts the walk for layers j+1 to j+3.
				for (int layer = 1; layer <= 3; layer++)
				{
					for (int s = 0; s < 49; s++)
					{
						world.setRawTypeId(i + walkX, j + layer, k + walkZ, 0);
						walkX++;
						if (walkX == 7)
						{
							walkZ++;
							walkX = 0;
						}
					}
					walkX = 0;
					walkZ = 0;
				}

				walkX = 0;
				walkZ = 0;
				// The same 49-step walk lays the floor at level j.
				for (int s = 0; s < 49; s++)
				{
					world.setRawTypeId(i + walkX, j, k + walkZ, floorBlock);
					walkX++;
					if (walkX == 7)
					{
						walkZ++;
						walkX = 0;
					}
				}

				world.setTypeIdAndData(i + 2, j + 1, k + 2, Block.BED.id, 0);
				world.setTypeIdAndData(i + 2, j + 1, k + 3, Block.BED.id, 8);

				int cellarX = 0, cellarZ = 0;

				// The cellar is the 5x5 interior (offsets 1 to 5), dug from j-1 down to j-3.
				int cellar = random.nextInt(2);

				if (cellar == 0)
				{
					cellarX = 0;
					cellarZ = 0;

					for (int depth = 1; depth < 4; depth++)
					{
						for (int v = 0; v < 25; v++)
						{
							world.setRawTypeId(i + cellarX + 1, j - depth, k + cellarZ + 1, 0);

							cellarX++;
							if (cellarX == 5)
							{
								cellarZ++;
								cellarX = 0;
							}
						}
						cellarZ = 0;
						cellarX = 0;
					}

					// These four placements form a column at (i+2, k+3): a pressure plate on the
					// cellar bottom, stone below it, then TNT two blocks under the plate. A torch
					// stands beside the plate.
					world.setTypeId(i + 3, j - 3, k + 3, Block.TORCH.id);
					world.setTypeId(i + 2, j - 3, k + 3, Block.STONE_PLATE.id);
					world.setTypeId(i + 2, j - 4, k + 3, Block.STONE.id);
					world.setTypeId(i + 2, j - 5, k + 3, Block.TNT.id);

					// ladders
					int ladderSide = random.nextInt(4);
					// ladderSide picks one of the interior lines x=i+1, x=i+5, z=k+1 or z=k+5, and
					// ladderPos (1 to 5) the spot along it. The data value sets the facing. The ladder runs
					// from the floor level j down to j-3, replacing the floor block there.
					int ladderPos = random.nextInt(5) + 1;

					if (ladderSide == 0)
					{
						world.setTypeIdAndData(i + ladderPos, j, k + 1, Block.LADDER.id, 3);
						world.setTypeIdAndData(i + ladderPos, j - 1, k + 1, Block.LADDER.id, 3);
						world.setTypeIdAndData(i + ladderPos, j - 2, k + 1, Block.LADDER.id, 3);
						world.setTypeIdAndData(i + ladderPos, j - 3, k + 1, Block.LADDER.id, 3);
					}
					if (ladderSide == 1)
					{
						world.setTypeIdAndData(i + 1, j, k + ladderPos, Block.LADDER.id, 5);
						world.setTypeIdAndData(i + 1, j - 1, k + ladderPos, Block.LADDER.id, 5);
						world.setTypeIdAndData(i + 1, j - 2, k + ladderPos, Block.LADDER.id, 5);
						world.setTypeIdAndData(i + 1, j - 3, k + ladderPos, Block.LADDER.id, 5);
					}
					if (ladderSide == 2)
					{
						world.setTypeIdAndData(i + 5, j, k + ladderPos, Block.LADDER.id, 4);
						world.setTypeIdAndData(i + 5, j - 1, k + ladderPos, Block.LADDER.id, 4);
						world.setTypeIdAndData(i + 5, j - 2, k + ladderPos, Block.LADDER.id, 4);
						world.setTypeIdAndData(i + 5, j - 3, k + ladderPos, Block.LADDER.id, 4);
					}
					if (ladderSide == 3)
					{
						world.setTypeIdAndData(i + ladderPos, j, k + 5, Block.LADDER.id, 2);
						world.setTypeIdAndData(i + ladderPos, j - 1, k + 5, Block.LADDER.id, 2);
						world.setTypeIdAndData(i + ladderPos, j - 2, k + 5, Block.LADDER.id, 2);
						world.setTypeIdAndData(i + ladderPos, j - 3, k + 5, Block.LADDER.id, 2);
					}

					// water
					int water = random.nextInt(2);
					cellarX = 0;
					cellarZ = 0;

					// When chosen, stationary water fills the whole 5x5 cellar bottom at j-3,
					// replacing whatever was placed on that layer.
					if (water == 0)
					{
						for (int w = 0; w < 25; w++)
						{
							world.setRawTypeId(i + cellarX + 1, j - 3, k + cellarZ + 1, Block.STATIONARY_WATER.id);
							cellarX++;
							if (cellarX == 5)
							{
								cellarZ++;
								cellarX = 0;
							}
						}
					}

					// chest
					int spot = random.nextInt(25);
					int chestDX = spot / 5 + 1;
					int chestDZ = spot % 5 + 1;

					world.setTypeId(i + chestDX, j - 3, k + chestDZ, Block.CHEST.id);
					TileEntityChest chest = (TileEntityChest) world.getTileEntity(i + chestDX, j - 3, k + chestDZ);
					ItemStack loot = pickChestLootItem(random);
					if (loot != null)
						chest.setItem(random.nextInt(chest.getSize()), loot);
				}

				cellarZ = 0;
				cellarX = 0;

				// For each wall layer h (built at j+1+h), the 28 steps cover four edges of seven
				// cells each. z selects the edge (x=i, x=i+6, z=k, z=k+6) and l walks along it. A
				// block goes down only if the cell below is solid and f is 0. Since f =
				// nextInt(h+1), the chance is 1, 1/2 and 1/3 for h = 0, 1, 2, so the upper courses
				// have more gaps. On the middle course, half the placed blocks are glass.
				for (int h = 0; h < 3; h++)
				{
					int z = 0, l = 0;

					for (int x = 0; x < 28; x++)
					{
						int f = random.nextInt(h + 1);

						if (z == 0)
						{
							Material n1 = world.getMaterial(i, j + h, k + l);
							if (n1.isSolid())
								if (f == 0)
								{

									if (h == 1)
									{
										int glass = random.nextInt(2);
										if (glass == 0)
											world.setRawTypeId(i, j + 1 + h, k + l, Block.GLASS.id);
										else
											world.setRawTypeId(i, j + 1 + h, k + l, wallBlock);
									}
									else
										world.setRawTypeId(i, j + 1 + h, k + l, wallBlock);
								}
							l++;
						}
						if (z == 1)
						{
							Material n2 = world.getMaterial(i + 6, j + h, k + l);
							if (n2.isSolid())
								if (f == 0)
								{

									if (h == 1)
									{
										int glass = random.nextInt(2);
										if (glass == 0)
											world.setRawTypeId(i + 6, j + 1 + h, k + l, Block.GLASS.id);
										else
											world.setRawTypeId(i + 6, j + 1 + h, k + l, wallBlock);
									}
									else
										world.setRawTypeId(i + 6, j + 1 + h, k + l, wallBlock);
								}
							l++;
						}
						if (z == 2)
						{
							Material n3 = world.getMaterial(i + l, j + h, k);
							if (n3.isSolid())
								if (f == 0)
								{

									if (h == 1)
									{
										int glass = random.nextInt(2);
										if (glass == 0)
											world.setRawTypeId(i + l, j + 1 + h, k, Block.GLASS.id);
										else
											world.setRawTypeId(i + l, j + 1 + h, k, wallBlock);
									}
									else
										world.setRawTypeId(i + l, j + 1 + h, k, wallBlock);
								}
							l++;
						}
						if (z == 3)
						{
							Material n4 = world.getMaterial(i + l, j + h, k + 6);
							if (n4.isSolid())
								if (f == 0)
								{

									if (h == 1)
									{
										int glass = random.nextInt(2);
										if (glass == 0)
											world.setRawTypeId(i + l, j + 1 + h, k + 6, Block.GLASS.id);
										else
											world.setRawTypeId(i + l, j + 1 + h, k + 6, wallBlock);
									}
									else
										world.setRawTypeId(i + l, j + 1 + h, k + 6, wallBlock);
								}
							l++;
						}
						if (l == 7)
						{
							z++;
							l = 0;
						}
					}
				}

				// door
				int side = random.nextInt(3);
				int offset = random.nextInt(3);
				// The result is discarded, and the call only advances the generator, which shifts
				// every later roll.
				random.nextInt(2);

				if (side == 0)
				{
					world.setRawTypeId(i, j + 1, k + 2 + offset, 0);
					world.setRawTypeId(i, j + 2, k + 2 + offset, 0);
				}

				if (side == 1)
				{
					world.setRawTypeId(i + 6, j + 1, k + 2 + offset, 0);
					world.setRawTypeId(i + 6, j + 2, k + 2 + offset, 0);
				}

				if (side == 2)
				{
					world.setRawTypeId(i + 2 + offset, j + 1, k, 0);
					world.setRawTypeId(i + 2 + offset, j + 2, k, 0);
				}

				if (side == 3)
				{
					world.setRawTypeId(i + 2 + offset, j + 1, k + 6, 0);
					world.setRawTypeId(i + 2 + offset, j + 2, k + 6, 0);
				}

				// chest2
				int wall = random.nextInt(2);
				int pos = random.nextInt(5) + 1;

				int chestX = 0, chestZ = 0;

				if (wall == 0)
				{
					chestX = i + pos;
					chestZ = k + 1;
				}

				if (wall == 1)
				{
					chestX = i + 1;
					chestZ = k + pos;
				}

				if (wall == 2)
				{
					chestX = i + 1;
					chestZ = k + pos;
				}

				world.setTypeId(chestX, j + 1, chestZ, Block.CHEST.id);
				TileEntityChest chest2 = (TileEntityChest) world.getTileEntity(chestX, j + 1, chestZ);
				ItemStack loot2 = pickChestLootItem(random);
				if (loot2 != null)
					chest2.setItem(random.nextInt(chest2.getSize()), loot2);

				// fencegarden
				int fenceRun = 0;
				int garden = random.nextInt(2);
				if (garden == 0)
				{
					fenceRun = 0;
					int step = 0;

					// The 12 steps place three runs of four posts: along x=i+2 and x=i+6 from k-1
					// to k-4, and along z=k-4 from x=i+3 to i+6.
					for (int u = 0; u < 12; u++)
					{
						if (fenceRun == 0)
							world.setTypeId(i + 2, j + 1, k - 1 - step, Block.FENCE.id);
						if (fenceRun == 1)
							world.setTypeId(i + 3 + step, j + 1, k - 4, Block.FENCE.id);
						if (fenceRun == 2)
							world.setTypeId(i + 6, j + 1, k - 1 - step, Block.FENCE.id);
						step++;
						if (step == 4)
						{
							fenceRun++;
							step = 0;
						}
					}

					// cell/5 and cell%5 map 20 cells to a 5-wide, 4-deep dirt patch at level j,
					// covering x i+2 to i+6 and z k-1 to k-4.
					for (int cell = 0; cell < 20; cell++)
					{
						int row = cell / 5;
						int col = cell % 5;
						world.setTypeId(i + col + 2, j, k - row - 1, Block.DIRT.id);
					}

					// This clears a 3x3 space at j+1 inside the fence, covering x i+3 to i+5 and z
					// k-1 to k-3.
					for (int cell = 0; cell < 9; cell++)
					{
						int row = cell / 3;
						int col = cell % 3;
						world.setTypeId(i + col + 3, j + 1, k - row - 1, 0);
					}

					int seedRoll = random.nextInt(2);
					if (seedRoll == 0)
					{
						world.setTypeId(i + 3, j + 1, k - 3, Block.CHEST.id);
						TileEntityChest seedChest = (TileEntityChest) world.getTileEntity(i + 3, j + 1, k - 3);
						ItemStack seeds = new ItemStack(Item.SEEDS, random.nextInt(5) + 1);
						seedChest.setItem(random.nextInt(seedChest.getSize()), seeds);
					}
				}
				return true;
			}
		}

		return false;
	}

	/**
	 * Rolls 0 to 10. Rolls 0 to 6 and 10 always give an item. Rolls 7, 8 and 9 give one only if a
	 * second roll also hits (1 in 100, 1 in 2, 1 in 10), and otherwise fall through to null.
	 */
	private ItemStack pickChestLootItem(Random random)
	{
		int i = random.nextInt(11);

		if (i == 0)
		{
			return new ItemStack(Item.BOWL);
		}
		else if (i == 1)
		{
			return new ItemStack(Item.STICK, random.nextInt(8) + 4);
		}
		else if (i == 2)
		{
			return new ItemStack(Item.BREAD);
		}
		else if (i == 3)
		{
			return new ItemStack(Item.WHEAT, random.nextInt(3) + 1);
		}
		else if (i == 4)
		{
			return new ItemStack(Item.SULPHUR, random.nextInt(4) + 1);
		}
		else if (i == 5)
		{
			return new ItemStack(Item.STRING, random.nextInt(1) + 1);
		}
		else if (i == 6)
		{
			return new ItemStack(Item.BUCKET);
		}
		else if (i == 7 && random.nextInt(100) == 0)
		{
			return new ItemStack(Block.WOOD, random.nextInt(4) + 8);
		}
		else if (i == 8 && random.nextInt(2) == 0)
		{
			return new ItemStack(Item.REDSTONE, random.nextInt(2) + 1);
		}
		else if (i == 9 && random.nextInt(10) == 0)
		{
			// Adds 0 or 1 to the record's id, so this picks that item or the one with the next id.
			return new ItemStack(Item.byId[Item.GOLD_RECORD.id + random.nextInt(2)]);
		}
		else if (i == 10)
		{
			return new ItemStack(Item.INK_SACK, random.nextInt(1) + 1, 15);
		}
		else
		{
			return null;
		}
	}

}
