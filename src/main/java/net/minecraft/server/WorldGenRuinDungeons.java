/*
 * Builds a small surface ruin over a buried complex of stone rooms, as a world generator that runs
 * on roughly one call in a hundred. The single entry method lays a 5x5 floor with broken walls,
 * fills a 16-deep solid column below it, carves nine rooms at its base, then hollows a shaft with
 * a pillar and spiral steps leading down. Every block goes through chooseType, which writes the
 * shared blockType field, so each placement reads whatever the latest call chose. Side rooms
 * finally receive treasure blocks or skeleton spawners.
 */
package net.minecraft.server;

import java.util.Random;

public class WorldGenRuinDungeons extends WorldGenerator {

    /**
     * Returns true on every path, including when it skips building, so callers cannot tell whether
     * a ruin was placed.
     */
    public boolean a(World world, Random random, int x, int y, int z) {
        // Only a roll of 0 out of 100 continues, so about one call in a hundred builds anything.
        if (random.nextInt(100) != 0) {
            return true;
        }
        // Each coordinate shifts by the difference of two draws in 0..7, so the corner lands
        // between 7 below and 7 above the given x or z.
        int baseX = x + random.nextInt(8) - random.nextInt(8);
        int baseZ = z + random.nextInt(8) - random.nextInt(8);
        // floorY sits two blocks below surfaceY, so the floor is sunk into the ground beneath the
        // topmost block.
        int floorY = world.getHighestBlockYAt(baseX, baseZ) - 3;
        int surfaceY = world.getHighestBlockYAt(baseX, baseZ) - 1;
        // Water or leaves on top means open water or a tree canopy, so the ruin is not built
        // there.
        if (world.getTypeId(baseX, surfaceY, baseZ) == Block.STATIONARY_WATER.id || world.getTypeId(baseX, surfaceY, baseZ) == Block.LEAVES.id) {
            return true;
        }
        int spare[] = new int[4];
        int rolls[] = new int[4];
        // surface floor with three layers of air above it
        for (int dx = 0; dx < 5; dx++) {
            for (int dz = 0; dz < 5; dz++) {
                chooseType(random);
                // The three air layers clear terrain above the floor, so the walls and open space
                // are not buried.
                world.setRawTypeId(baseX + dx, floorY, baseZ + dz, blockType);
                world.setRawTypeId(baseX + dx, floorY + 1, baseZ + dz, 0);
                world.setRawTypeId(baseX + dx, floorY + 2, baseZ + dz, 0);
                world.setRawTypeId(baseX + dx, floorY + 3, baseZ + dz, 0);
            }

        }

        // ruined walls of random height around the floor, one side per six segments
        for (int segment = 0; segment < 24; segment++) {
            // The ring starts one block outside the floor, e.g. segments 0 to 5 run from x =
            // baseX-1 to baseX+4 along z = baseZ-1.
            int wallX = baseX - 1;
            int wallZ = baseZ - 1;
            // Height draw in 0..2: 0 leaves one block of wall, 1 adds a second and 2 a third,
            // giving uneven ruined walls.
            wall[segment] = random.nextInt(3);
            if (segment < 6) {
                chooseType(random);
                world.setRawTypeId(wallX + segment, floorY + 1, wallZ, blockType);
                if (wall[segment] >= 1) {
                    chooseType(random);
                    world.setRawTypeId(wallX + segment, floorY + 2, wallZ, blockType);
                }
                if (wall[segment] >= 2) {
                    chooseType(random);
                    world.setRawTypeId(wallX + segment, floorY + 3, wallZ, blockType);
                }
            }
            if (segment >= 6 && segment < 12) {
                chooseType(random);
                world.setRawTypeId(wallX + 6, floorY + 1, wallZ + (segment - 6), blockType);
                if (wall[segment] >= 1) {
                    chooseType(random);
                    world.setRawTypeId(wallX + 6, floorY + 2, wallZ + (segment - 6), blockType);
                }
                if (wall[segment] >= 2) {
                    chooseType(random);
                    world.setRawTypeId(wallX + 6, floorY + 3, wallZ + (segment - 6), blockType);
                }
            }
            if (segment >= 12 && segment < 18) {
                chooseType(random);
                world.setRawTypeId(wallX + (segment - 12), floorY + 1, wallZ + 6, blockType);
                if (wall[segment] >= 1) {
                    chooseType(random);
                    world.setRawTypeId(wallX + (segment - 12), floorY + 2, wallZ + 6, blockType);
                }
                if (wall[segment] >= 2) {
                    chooseType(random);
                    world.setRawTypeId(wallX + (segment - 12), floorY + 3, wallZ + 6, blockType);
                }
            }
            if (segment >= 18 && segment < 24) {
                chooseType(random);
                world.setRawTypeId(wallX, floorY + 1, wallZ + (segment - 18), blockType);
                if (wall[segment] >= 1) {
                    chooseType(random);
                    world.setRawTypeId(wallX, floorY + 2, wallZ + (segment - 18), blockType);
                }
                if (wall[segment] >= 2) {
                    chooseType(random);
                    world.setRawTypeId(wallX, floorY + 3, wallZ + (segment - 18), blockType);
                }
            }
        }

        // solid column below the floor, hollowed out later into a shaft
        int towerX = baseX + 4;
        int towerZ = baseZ + 4;
        for (int dx = 0; dx < 5; dx++) {
            for (int dz = 0; dz < 5; dz++) {
                for (int dy = 0; dy < 16; dy++) {
                    chooseType(random);
                    world.setRawTypeId(towerX - dx, floorY - dy, towerZ - dz, blockType);
                }

            }

        }

        // These four draws advance random, so every block and room choice after this point depends
        // on them.
        for (int r = 0; r < 4; r++) {
            rolls[r] = random.nextInt(10);
        }

        // central room and the eight rooms around it, then the doorways between them
        createRoom(world, random, baseX - 1, floorY - 16, baseZ - 1, 5, 5, 3);
        // A 3x3 room whose shell spans baseX-5..baseX-1, so it shares the wall at x = baseX-1 with
        // the central room.
        createRoom(world, random, baseX - 5, floorY - 16, baseZ, 3, 3, 3);
        createRoom(world, random, baseX + 5, floorY - 16, baseZ, 3, 3, 3);
        createRoom(world, random, baseX, floorY - 16, baseZ - 5, 3, 3, 3);
        createRoom(world, random, baseX, floorY - 16, baseZ + 5, 3, 3, 3);
        createRoom(world, random, baseX + 5, floorY - 16, baseZ + 5, 3, 3, 3);
        createRoom(world, random, baseX - 5, floorY - 16, baseZ - 5, 3, 3, 3);
        createRoom(world, random, baseX + 5, floorY - 16, baseZ - 5, 3, 3, 3);
        createRoom(world, random, baseX - 5, floorY - 16, baseZ + 5, 3, 3, 3);
        // Opens a two-high gap in the shared wall at x = baseX-1 between the central room and the
        // west room, level with the room floors.
        clearVolume(world, random, baseX - 1, floorY - 15, baseZ + 2, 1, 2, 1);
        clearVolume(world, random, baseX + 2, floorY - 15, baseZ - 1, 1, 2, 1);
        clearVolume(world, random, baseX + 5, floorY - 15, baseZ + 2, 1, 2, 1);
        clearVolume(world, random, baseX + 2, floorY - 15, baseZ + 5, 1, 2, 1);
        // Two-wide gaps link neighbouring side rooms to each other, e.g. the rooms at x offset 0
        // and +5 along z = baseZ+5 meet at x = baseX+4..baseX+5.
        clearVolume(world, random, baseX + 4, floorY - 15, baseZ + 7, 2, 2, 1);
        clearVolume(world, random, baseX + 7, floorY - 15, baseZ + 4, 1, 2, 2);
        clearVolume(world, random, baseX - 1, floorY - 15, baseZ + 7, 2, 2, 1);
        clearVolume(world, random, baseX - 3, floorY - 15, baseZ + 4, 1, 2, 2);
        clearVolume(world, random, baseX + 7, floorY - 15, baseZ - 1, 1, 2, 2);
        clearVolume(world, random, baseX + 4, floorY - 15, baseZ - 3, 2, 2, 1);
        clearVolume(world, random, baseX - 3, floorY - 15, baseZ - 1, 1, 2, 2);
        clearVolume(world, random, baseX - 1, floorY - 15, baseZ - 3, 2, 2, 1);
        // hollow shaft around a central pillar
        for (int dx = 0; dx < 3; dx++) {
            for (int dz = 0; dz < 3; dz++) {
                for (int dy = 0; dy < 16; dy++) {
                    // Clearing comes before the pillar write, so the pass whose 3x3 cell is the
                    // pillar column cannot leave it empty.
                    world.setRawTypeId(towerX - 1 - dx, floorY - dy, towerZ - 1 - dz, 0);
                    chooseType(random);
                    world.setRawTypeId(baseX + 2, floorY - dy, baseZ + 2, blockType);
                }

            }

        }

        // spiral stairs around the pillar
        chooseType(random);
        world.setRawTypeId(baseX + 1, floorY, baseZ + 2, blockType);
        chooseType(random);
        world.setRawTypeId(baseX + 1, floorY, baseZ + 3, blockType);
        chooseType(random);
        world.setRawTypeId(baseX + 2, floorY, baseZ + 3, blockType);
        chooseType(random);
        world.setRawTypeId(baseX + 3, floorY, baseZ + 3, blockType);
        chooseType(random);
        // Each step is one block lower and moves one place around the pillar, so eight steps make
        // one full turn.
        world.setRawTypeId(baseX + 1, floorY - 1, baseZ + 1, blockType);
        chooseType(random);
        world.setRawTypeId(baseX + 2, floorY - 2, baseZ + 1, blockType);
        chooseType(random);
        world.setRawTypeId(baseX + 3, floorY - 3, baseZ + 1, blockType);
        chooseType(random);
        world.setRawTypeId(baseX + 3, floorY - 4, baseZ + 2, blockType);
        chooseType(random);
        world.setRawTypeId(baseX + 3, floorY - 5, baseZ + 3, blockType);
        chooseType(random);
        world.setRawTypeId(baseX + 2, floorY - 6, baseZ + 3, blockType);
        chooseType(random);
        world.setRawTypeId(baseX + 1, floorY - 7, baseZ + 3, blockType);
        chooseType(random);
        world.setRawTypeId(baseX + 1, floorY - 8, baseZ + 2, blockType);
        // The same eight-step turn repeated eight blocks lower reaches floorY-16, level with the
        // bottom of the rooms.
        byte stairOffset = 8;
        chooseType(random);
        world.setRawTypeId(baseX + 1, (floorY - 1) - stairOffset, baseZ + 1, blockType);
        chooseType(random);
        world.setRawTypeId(baseX + 2, (floorY - 2) - stairOffset, baseZ + 1, blockType);
        chooseType(random);
        world.setRawTypeId(baseX + 3, (floorY - 3) - stairOffset, baseZ + 1, blockType);
        chooseType(random);
        world.setRawTypeId(baseX + 3, (floorY - 4) - stairOffset, baseZ + 2, blockType);
        chooseType(random);
        world.setRawTypeId(baseX + 3, (floorY - 5) - stairOffset, baseZ + 3, blockType);
        chooseType(random);
        world.setRawTypeId(baseX + 2, (floorY - 6) - stairOffset, baseZ + 3, blockType);
        chooseType(random);
        world.setRawTypeId(baseX + 1, (floorY - 7) - stairOffset, baseZ + 3, blockType);
        chooseType(random);
        world.setRawTypeId(baseX + 1, (floorY - 8) - stairOffset, baseZ + 2, blockType);
        int centerX = baseX + 2;
        // centerY-16 equals floorY-15, the lowest air layer of the rooms; with offset -5, x =
        // baseX-3 is the middle of the west room's interior.
        int centerY = floorY + 1;
        int centerZ = baseZ + 2;
        // contents of the eight side rooms: 0 = empty, 1 = treasure, 2 = spawner
        int contents[] = new int[8];
        int offsetX[] = new int[8];
        int offsetZ[] = new int[8];
        // The draws may coincide: two equal treasure draws leave one treasure room, and the
        // spawner, written last, overrides a treasure at the same index.
        int firstTreasure = random.nextInt(8);
        int secondTreasure = random.nextInt(8);
        int spawnerRoom = random.nextInt(8);
        contents[firstTreasure] = 1;
        contents[secondTreasure] = 1;
        contents[spawnerRoom] = 2;
        for (int room = 0; room < 8; room++) {
            // falls through so the offsets of this and every later room are set
            switch (room) {
                case 0:
                    offsetX[0] = -5;
                    offsetZ[0] = 0;

                case 1:
                    offsetX[1] = -5;
                    offsetZ[1] = 5;

                case 2:
                    offsetX[2] = 0;
                    offsetZ[2] = 5;

                case 3:
                    offsetX[3] = 5;
                    offsetZ[3] = 5;

                case 4:
                    offsetX[4] = 5;
                    offsetZ[4] = 0;

                case 5:
                    offsetX[5] = 5;
                    offsetZ[5] = -5;

                case 6:
                    offsetX[6] = 0;
                    offsetZ[6] = -5;

                case 7:
                    offsetX[7] = -5;
                    offsetZ[7] = -5;
                    break;
            }
            // An empty room still has a 1 in 10 chance of an extra spawner.
            if (contents[room] == 0 && random.nextInt(10) == 0) {
                world.setRawTypeId(centerX + offsetX[room], centerY - 16, centerZ + offsetZ[room], Block.MOB_SPAWNER.id);
                // The spawner block is placed first, so this lookup finds the tile entity it
                // created before the cast.
                TileEntityMobSpawner tileentitymobspawner = (TileEntityMobSpawner) world.getTileEntity(centerX + offsetX[room], centerY - 16, centerZ + offsetZ[room]);
                // pickMobSpawner returns "Skeleton" here, since its flag is true.
                tileentitymobspawner.a(pickMobSpawner(random));
            }
            if (contents[room] == 1) {
                // Treasure rooms get the treasureIron block from mod_moredungeons at the same
                // centre spot a spawner would use.
                world.setRawTypeId(centerX + offsetX[room], centerY - 16, centerZ + offsetZ[room], mod_moredungeons.treasureIron.id);
            }
            if (contents[room] == 2) {
                world.setRawTypeId(centerX + offsetX[room], centerY - 16, centerZ + offsetZ[room], Block.MOB_SPAWNER.id);
                TileEntityMobSpawner tileentitymobspawner1 = (TileEntityMobSpawner) world.getTileEntity(centerX + offsetX[room], centerY - 16, centerZ + offsetZ[room]);
                tileentitymobspawner1.a(pickMobSpawner(random));
            }
        }

        return true;
    }

    /**
     * flag is set to true, so the method returns "Skeleton" and never reaches s.
     */
    private String pickMobSpawner(Random random) {
        String s = "";
        boolean flag = true;
        if (flag) {
            return "Skeleton";
        } else {
            return s;
        }
    }

    /**
     * Sets the shared blockType field to stone, mossy cobblestone or cobblestone with equal odds
     * and also returns it; callers read the field, so it must be called right before each
     * placement.
     */
    public int chooseType(Random random) {
        int roll = random.nextInt(3);
        if (roll == 0) {
            blockType = Block.STONE.id;
        }
        if (roll == 1) {
            blockType = Block.MOSSY_COBBLESTONE.id;
        }
        if (roll == 2) {
            blockType = Block.COBBLESTONE.id;
        }
        return blockType;
    }

    /**
     * Fills a flat sizeX by sizeZ layer at height y, picking a fresh block type for each cell.
     */
    public void createArea(World world, Random random, int x, int y, int z, int sizeX, int sizeZ) {
        for (int dx = 0; dx < sizeX; dx++) {
            for (int dz = 0; dz < sizeZ; dz++) {
                chooseType(random);
                world.setRawTypeId(x + dx, y, z + dz, blockType);
            }

        }

    }

    /**
     * Fills a solid box two blocks larger than the given size in each axis, then clears the inner
     * size, leaving walls one block thick; with 3,3,3 the box is 5x5x5 around 3x3x3 of air.
     */
    public void createRoom(World world, Random random, int x, int y, int z, int sizeX, int sizeZ, int sizeY) {
        for (int dx = 0; dx < sizeX + 2; dx++) {
            for (int dz = 0; dz < sizeZ + 2; dz++) {
                for (int dy = 0; dy < sizeY + 2; dy++) {
                    chooseType(random);
                    world.setRawTypeId(x + dx, y + dy, z + dz, blockType);
                }

            }

        }

        for (int dx = 0; dx < sizeX; dx++) {
            for (int dz = 0; dz < sizeZ; dz++) {
                for (int dy = 0; dy < sizeY; dy++) {
                    // The draw is not used for air, but it still advances random, so removing it
                    // would change every later block type.
                    chooseType(random);
                    world.setRawTypeId(x + 1 + dx, y + 1 + dy, z + 1 + dz, 0);
                }

            }

        }

    }

    /**
     * Size arguments come in the order sizeX, sizeZ, sizeY, unlike clearVolume, which takes sizeX,
     * sizeY, sizeZ.
     */
    public void createVolume(World world, Random random, int x, int y, int z, int sizeX, int sizeZ, int sizeY) {
        for (int dx = 0; dx < sizeX; dx++) {
            for (int dy = 0; dy < sizeY; dy++) {
                for (int dz = 0; dz < sizeZ; dz++) {
                    chooseType(random);
                    world.setRawTypeId(x + dx, y + dy, z + dz, blockType);
                }

            }

        }

    }

    /**
     * Sets every cell of the box to id 0, air; with any size of 0 the loops place nothing.
     */
    public void clearVolume(World world, Random random, int x, int y, int z, int sizeX, int sizeY, int sizeZ) {
        for (int dx = 0; dx < sizeX; dx++) {
            for (int dy = 0; dy < sizeY; dy++) {
                for (int dz = 0; dz < sizeZ; dz++) {
                    world.setRawTypeId(x + dx, y + dy, z + dz, 0);
                }

            }

        }

    }

    /**
     * Written only by chooseType and read by every placement after it; it starts as stone.
     */
    int blockType = Block.STONE.id;
    /**
     * Holds the height draw for each of the 24 ring segments and is reused on every call, each
     * segment being rewritten before it is read.
     */
    int wall[] = new int[24];
}
