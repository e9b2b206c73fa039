/*
 * Builds a small ruin around a chest on the surface near (i, k), going ahead on about one call in
 * a hundred. It picks a centre within 7 blocks, reads the top height there and rolls 25 wall
 * materials. It continues only if the ground under the centre is not water, leaves or ice. It then
 * places a chest, fills in lower neighbouring columns, scatters a 7x7 ring of surface blocks,
 * raises pillars on the four diagonals, may link their tops, and finally swaps the chest for a
 * locked chest.
 */
package net.minecraft.server;

import java.util.Random;

public class WorldGenRuinedCiv2 extends WorldGenerator
{

	public WorldGenRuinedCiv2()
	{
	}

	public boolean a(World world, java.util.Random random, int i, int j, int k)
	{
		if (random.nextInt(100) == 0)
		{
			// nextInt(8) - nextInt(8) gives -7 to 7, with values near 0 more likely.
			int centerX = i + random.nextInt(8) - random.nextInt(8);
			int centerZ = k + random.nextInt(8) - random.nextInt(8);
			int centerY = world.getHighestBlockYAt(centerX, centerZ);
			
			int wallPickers[] = new int[25];
			
			int stone = Block.STONE.id;
			int moss = Block.MOSSY_COBBLESTONE.id;
			int cobble = Block.COBBLESTONE.id;
			
			// roll is 0 to 29. Values 0 to 8 give stone (9 in 30), 9 to 22 give mossy cobblestone
			// (14 in 30), and 23 to 29 give cobblestone (7 in 30).
			for (int slot = 0; slot < 25; slot++) {
				int roll = random.nextInt(30);
				byte diff = 8;
				if (roll <= diff) {
					wallPickers[slot] = Block.STONE.id;
				}
				if (roll > diff && roll <= 30 - diff) {
					wallPickers[slot] = Block.MOSSY_COBBLESTONE.id;
				}
				if (roll > 30 - diff && roll < 30) {
					wallPickers[slot] = Block.COBBLESTONE.id;
				}
			}
			
			int startX = centerX - 3;
			// The smaller-z edge of the 7x7 ring.
			int startZ = centerZ - 3;

			boolean[] spawn = new boolean[24];
			
			int[] spawn2 = new int[4];
			int[] heights = new int[8];
			int[] x = new int[8];
			int[] z = new int[8];

			if (world.getTypeId(centerX, centerY - 1, centerZ) != Block.STATIONARY_WATER.id && world.getTypeId(centerX, centerY - 1, centerZ) != Block.LEAVES.id && world.getTypeId(centerX, centerY - 1, centerZ) != Block.ICE.id)
			{
				world.setRawTypeId(centerX, centerY, centerZ, Block.CHEST.id);
				
				//find those heights
				for (int dir = 0; dir < 8; dir++) {
					// The cases have no break, so each falls into the ones after it, and the first
					// pass already sets all eight offsets. Later passes rewrite the same values:
					// (-1,1), (0,1), (1,1), (1,0), (1,-1), (0,-1), (-1,-1), (-1,0).
					switch (dir) {
					case 0:
						x[0] = -1; z[0] = 1;
					case 1:
						x[1] = 0; z[1] = 1;
					case 2:
						x[2] = 1; z[2] = 1;
					case 3:
						x[3] = 1; z[3] = 0;
					case 4:
						x[4] = 1; z[4] = -1;
					case 5:
						x[5] = 0; z[5] = -1;
					case 6:
						x[6] = -1; z[6] = -1;
					case 7:
						x[7] = -1; z[7] = 0;
					}
					heights[dir] = world.getHighestBlockYAt(centerX + x[dir], centerZ + z[dir]);
					int topY = world.getHighestBlockYAt(centerX, centerZ) - 1; //final y
					int groundId = world.getTypeId(centerX, centerY - 1, centerZ);
					
					// When a neighbour's top lies below topY, num blocks copied from the block
					// under the centre are stacked downward from centerY-1. For example, topY 70
					// with a neighbour top of 67 fills three cells.
					if (heights[dir] < topY) {
						int num = topY - heights[dir];
						for (int depth = 0; depth < num; depth++) {
							world.setTypeId(centerX + x[dir], centerY - 1 - depth, centerZ + z[dir], groundId);
						}
					}
				}
				
				//generate external walls
				for (int wall = 0; wall < 24; wall++) {
					spawn[wall] = false;
					int roll = random.nextInt(10);
					world.getTypeId(centerX, centerY - 1, centerZ);
					if (roll > 2) spawn[wall] = true;

						if (spawn[wall]) {
							if (wall < 7) {
								int y1 = world.getHighestBlockYAt(startX, startZ + wall);
								if (world.getTypeId(startX, y1 - 1, startZ + wall) != Block.LEAVES.id && world.getTypeId(startX, y1 - 1, startZ + wall) != Block.STATIONARY_WATER.id)
								world.setRawTypeId(startX, y1, startZ + wall, wallPickers[wall]);
							}
							
							if (wall >= 7 && wall < 13) {
								int y2 = world.getHighestBlockYAt(startX+1 + (wall - 7), startZ + 6);
								if (world.getTypeId(startX+1 + (wall - 7), y2 - 1, startZ + 6) != Block.LEAVES.id && world.getTypeId(startX+1 + (wall - 7), y2 - 1, startZ + 6) != Block.STATIONARY_WATER.id)
								world.setRawTypeId(startX+1 + (wall - 7), y2, startZ + 6, wallPickers[wall]);
							}
							
							if (wall >= 13 && wall < 19) {
								int y3 = world.getHighestBlockYAt(startX + 6, (startZ + 4) - (wall - 14));
								if (world.getTypeId(startX + 6, y3 - 1, (startZ + 4) - (wall - 14)) != Block.LEAVES.id && world.getTypeId(startX + 6, y3 - 1, (startZ + 4) - (wall - 14)) != Block.STATIONARY_WATER.id)
								world.setRawTypeId(startX + 6, y3, (startZ + 4) - (wall - 14), wallPickers[wall]);
							}
							
							if (wall >= 19 && wall < 24) {
								int y4 = world.getHighestBlockYAt((startX + 3) - (wall - 21), startZ);
								if (world.getTypeId((startX + 3) - (wall - 21), y4 - 1, startZ) != Block.LEAVES.id && world.getTypeId((startX + 3) - (wall - 21), y4 - 1, startZ) != Block.STATIONARY_WATER.id)
									world.setRawTypeId((startX + 3) - (wall - 21), y4, startZ, wallPickers[wall]);
							}
						}
				}
				
				byte height2 = 0;
				byte coordX = 0;
				byte coordZ = 0;
				boolean[] which = new boolean[4];

				// Each diagonal pillar is two high, or three when e is 5 or more. Its materials
				// come from wallPickers[d] upward. which[d] comes out true with a 4 in 10 chance.
				for (int d = 0; d < 4; d++) {
					int e = random.nextInt(10);
					if (e < 5) height2 = 2;
					if (e >= 5) height2 = 3;
					
					if (d == 0) {
						coordX = 1; coordZ = 1; 
					}
					if (d == 1) {
						coordX = -1; coordZ = -1; 
					}
					if (d == 2) {
						coordX = 1; coordZ = -1; 
					}
					if (d == 3) {
						coordX = -1; coordZ = 1; 
					}
					
					world.setRawTypeId(centerX + (coordX * 1), centerY + 0, centerZ + (coordZ * 1), wallPickers[d + 0]);
					world.setRawTypeId(centerX + (coordX * 1), centerY + 1, centerZ + (coordZ * 1), wallPickers[d + 1]);
					if (height2 > 2)
						world.setRawTypeId(centerX + (coordX * 1), centerY + 2, centerZ + (coordZ * 1), wallPickers[d + 2]);
						
					int f = random.nextInt(10);
					which[d] = false;
					if (f > 5) which[d] = true;
				}
				
				// When a pillar top at centerY+2 is one of the three wall materials, the edge
				// cells beside it on that level may be filled according to which, linking
				// neighbouring pillars.
				if (world.getTypeId(centerX - 1, centerY + 2, centerZ - 1) == stone || world.getTypeId(centerX - 1, centerY + 2, centerZ - 1) == moss || world.getTypeId(centerX - 1, centerY + 2, centerZ - 1) == cobble) {
					if (which[0]) world.setRawTypeId(centerX - 1, centerY + 2, centerZ, wallPickers[0]);
					if (which[1]) world.setRawTypeId(centerX, centerY + 2, centerZ - 1, wallPickers[0]);
				}
				
				if (world.getTypeId(centerX + 1, centerY + 2, centerZ - 1) == stone || world.getTypeId(centerX + 1, centerY + 2, centerZ - 1) == moss || world.getTypeId(centerX + 1, centerY + 2, centerZ - 1) == cobble) {
					if (which[1]) world.setRawTypeId(centerX, centerY + 2, centerZ - 1, wallPickers[0]);
					if (which[2]) world.setRawTypeId(centerX + 1, centerY + 2, centerZ, wallPickers[0]);
				}
				
				if (world.getTypeId(centerX + 1, centerY + 2, centerZ + 1) == stone || world.getTypeId(centerX + 1, centerY + 2, centerZ + 1) == moss || world.getTypeId(centerX + 1, centerY + 2, centerZ + 1) == cobble) {
					if (which[2]) world.setRawTypeId(centerX + 1, centerY + 2, centerZ, wallPickers[0]);
					if (which[3]) world.setRawTypeId(centerX, centerY + 2, centerZ + 1, wallPickers[0]);
				}
				
				if (world.getTypeId(centerX - 1, centerY + 2, centerZ + 1) == stone || world.getTypeId(centerX - 1, centerY + 2, centerZ + 1) == moss || world.getTypeId(centerX - 1, centerY + 2, centerZ + 1) == cobble) {
					if (which[3]) world.setRawTypeId(centerX, centerY + 2, centerZ + 1, wallPickers[0]);
					if (which[0]) world.setRawTypeId(centerX - 1, centerY + 2, centerZ, wallPickers[0]);
				}
				
				// Replaces the chest placed at the start.
				world.setRawTypeId(centerX, centerY, centerZ, Block.LOCKED_CHEST.id);

				return true;
			}
		}

		// Also reached when the 1-in-100 roll or the ground check fails, so the method returns
		// true whether or not it built anything.
		return true;
	}

}
