/*
 * Builds the third small ruin of the ruined civilisation set on the surface near (i, k), going
 * ahead on about one call in a hundred: a loot chest in the middle of a 5x5 ring of ragged walls
 * of cobblestone and mossy cobblestone, each wall column zero to three blocks high on the ground
 * of its own column. Like WorldGenRuinedCiv2 it picks a centre within 7 blocks, stands on the
 * height getHighestBlockYAt gives, builds nothing on water, leaves or ice, and returns true
 * whether or not it built.
 */
package net.minecraft.server;

import java.util.Random;

public class WorldGenRuinedCiv3 extends WorldGenerator
{

	public WorldGenRuinedCiv3()
	{
	}

	public boolean a(World world, Random random, int i, int j, int k)
	{
		if (random.nextInt(100) == 0)
		{
			int centerX = i + random.nextInt(8) - random.nextInt(8);
			int centerZ = k + random.nextInt(8) - random.nextInt(8);
			int centerY = world.getHighestBlockYAt(centerX, centerZ);
			int ground = world.getTypeId(centerX, centerY - 1, centerZ);

			if (ground != Block.STATIONARY_WATER.id && ground != Block.LEAVES.id && ground != Block.ICE.id)
			{
				for (int dx = -2; dx <= 2; dx++)
				{
					for (int dz = -2; dz <= 2; dz++)
					{
						if (Math.abs(dx) == 2 || Math.abs(dz) == 2)
						{
							int height = random.nextInt(4);
							int y = world.getHighestBlockYAt(centerX + dx, centerZ + dz);
							for (int h = 0; h < height; h++)
							{
								world.setRawTypeId(centerX + dx, y + h, centerZ + dz, random.nextInt(2) == 0 ? Block.COBBLESTONE.id : Block.MOSSY_COBBLESTONE.id);
							}
						}
					}
				}

				WorldGenPyramid.placeChest(world, random, centerX, centerY, centerZ, 5);
			}
		}

		return true;
	}
}
