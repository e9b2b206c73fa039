/*
 * Builds a great tree whose hollow trunk holds a small dungeon, on the flat ground whose top is at
 * y, with no check of the site: GenerateSurface has already found the 9x9x9 volume from (x+1, y+1,
 * z+1) to (x+9, y+9, z+9) clear, and everything is written inside it. The trunk is a 5x5 ring of
 * logs around a 3x3 hollow, six blocks high and roofed with logs; a doorway opens on its smaller-z
 * side, a mob spawner stands in the middle and a loot chest beside it, and a crown of leaves
 * narrows from the trunk's roof to the top of the volume. Always returns true.
 */
package net.minecraft.server;

import java.util.Random;

public class WorldGenSpecialTree {
	public static boolean Place(World world, Random random, int x, int y, int z) {
		int centerX = x + 5;
		int centerZ = z + 5;

		for (int dy = 1; dy <= 9; ++dy) {
			for (int dx = -4; dx <= 4; ++dx) {
				for (int dz = -4; dz <= 4; ++dz) {
					// ring is 0 on the trunk's axis, 2 on its wall and 4 at the volume's edge.
					int ring = Math.max(Math.abs(dx), Math.abs(dz));
					if (dy <= 6 && ring == 2 || dy == 6 && ring < 2) {
						world.setRawTypeId(centerX + dx, y + dy, centerZ + dz, Block.LOG.id);
					} else if (dy >= 6 && ring <= 10 - dy) {
						// Leaves reach 4 out at the roof's height and 1 out at the top.
						world.setRawTypeId(centerX + dx, y + dy, centerZ + dz, Block.LEAVES.id);
					}
				}
			}
		}

		// doorway two blocks high in the trunk's wall
		world.setRawTypeId(centerX, y + 1, centerZ - 2, 0);
		world.setRawTypeId(centerX, y + 2, centerZ - 2, 0);

		WorldGenPyramid.placeSpawner(world, random, centerX, y + 1, centerZ);
		WorldGenPyramid.placeChest(world, random, centerX + 1, y + 1, centerZ + 1, 8);
		return true;
	}
}
