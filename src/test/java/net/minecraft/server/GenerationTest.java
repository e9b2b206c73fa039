/*
 * Drives each generator on small prepared worlds and checks what it placed: the mod's surface and
 * nether entry points, the three dungeon room classes, the mystic room, the sky island, the
 * special tree, the pyramid, the ruins and the mystic vines. Worlds come from
 * ExampleServer.flatWorld or TestWorlds, and most checks either compare a generated world with a
 * freshly built copy of the same ground or count block ids around a point. Fixed seeds keep each
 * run repeatable. Loops over seeds search for a run that reaches a rarely taken branch, and an
 * assertion inside each loop caps the search.
 */
package net.minecraft.server;

import static org.junit.Assert.*;

import java.util.Random;
import org.junit.Test;

public class GenerationTest
{
    /**
     * Building the mod fills the static blocks and items, such as mod_moredungeons.vines, that the
     * generators read when they place blocks.
     */
    private final mod_moredungeons mod = new mod_moredungeons();

    @Test
    public void surfaceGenerationBuildsOnlyInTheOverworld()
    {
        // Both worlds use seed 1, so their ground and their randomly placed tunnels match cell for
        // cell.
        World overworld = ExampleServer.flatWorld(0, 2, new Random(1));
        World end = ExampleServer.flatWorld(0, 2, new Random(1));
        // Dimension 1 is neither 0 nor -1, so this world shows what surface generation does
        // outside the overworld.
        end.worldProvider.dimension = 1;
        for (int chunk = 0; chunk < 4; chunk++)
        {
            // chunk / 2 * 16 gives x and chunk % 2 * 16 gives z, so chunks 0 to 3 start at (0, 0),
            // (0, 16), (16, 0) and (16, 16). Both worlds get the same Random seed, so dimension is
            // the only difference between them.
            mod.GenerateSurface(overworld, new Random(4 + chunk), chunk / 2 * 16, chunk % 2 * 16);
            mod.GenerateSurface(end, new Random(4 + chunk), chunk / 2 * 16, chunk % 2 * 16);
        }
        // A third copy of the ground that nothing touches; flatWorld with 2 chunks lays (2 + 3) *
        // 16 = 80 blocks each way, which is the span passed to changes.
        World ground = ExampleServer.flatWorld(0, 2, new Random(1));
        assertTrue(TestWorlds.changes(end, ground, 80).isEmpty());
        assertFalse(TestWorlds.changes(overworld, ground, 80).isEmpty());
        assertTrue(TestWorlds.filled(overworld, 40, 64, 40, 40));
    }

    @Test
    public void netherGenerationBuildsAFilledDungeonInSolidRock()
    {
        World nether = TestWorlds.nether(16);
        int chests = 0;
        // Each pass generates again on the same world, so structures from earlier seeds stay in
        // place while the column at x 4, z 4 is searched from y 0 to 127 for a chest.
        for (int seed = 0; chests == 0; seed++)
        {
            assertTrue(seed < 2000);
            mod.GenerateNether(nether, new Random(seed), 0, 0);
            for (int y = 0; y < 128; y++)
            {
                chests += nether.getTypeId(4, y, 4) == Block.CHEST.id ? 1 : 0;
            }
        }
        assertTrue(TestWorlds.filled(nether, 8, 64, 8, 64));
    }

    @Test
    public void netherDungeonChestIsFilledAlsoWhenItDrawsTheShears()
    {
        boolean shears = false;
        for (int seed = 0; seed < 300; seed++)
        {
            World world = new World(new WorldProvider());
            // The chest is read at offset (4, 9, 4) from the origin Place is given; the cast fails
            // if anything other than a TileEntityChest is found there.
            WorldGenNetherDungeon.Place(world, new Random(seed), 0, 40, 0);
            TileEntityChest chest = (TileEntityChest) world.getTileEntity(4, 49, 4);
            assertTrue(TestWorlds.items(chest) > 0);
            for (int slot = 0; slot < chest.getSize(); slot++)
            {
                // Across 300 seeds the shears must come up at least once, and every chest must
                // hold items, whether or not it drew the shears.
                shears |= chest.getItem(slot) != null && chest.getItem(slot).id == Item.SHEARS.id;
            }
        }
        assertTrue(shears);
    }

    @Test
    public void dungeonRoomsFloorWithTheirOwnDataOfTheRegisteredBlock()
    {
        // The setting is saved here and restored in the finally block, so later tests see the
        // original id even if an assertion fails.
        int setting = mod_moredungeons.idBlockDungeons;
        // MDBlockDungeons was built when the mod field was set, before this change, so no block
        // may carry id 250. That would show a room reading the setting instead of the registered
        // block's id.
        mod_moredungeons.idBlockDungeons = 250;
        try
        {
            // The array index matches the data each room writes: cobalt 0, gold 1, blood 2.
            WorldGenDungeonCobalt[] rooms = {new WorldGenDungeonCobalt(), new WorldGenDungeonGold(), new WorldGenDungeonBlood()};
            for (int data = 0; data < 3; data++)
            {
                World world = TestWorlds.dungeonSite(0, 40, 0);
                assertTrue(rooms[data].a(world, new Random(data), 0, 40, 0));
                int floor = 0;
                // The floor is the layer at y 39, just under the room's origin height. An x and z
                // span of -4 to 4 covers a half-width of up to 3 plus the wall.
                for (int x = -4; x <= 4; x++)
                {
                    for (int z = -4; z <= 4; z++)
                    {
                        if (world.getTypeId(x, 39, z) == mod_moredungeons.MDBlockDungeons.id)
                        {
                            assertEquals(data, world.getData(x, 39, z));
                            floor++;
                        }
                    }
                }
                assertTrue(floor > 0);
                assertEquals(0, TestWorlds.count(world, 250, 0, 40, 0, 6));
                assertTrue(TestWorlds.count(world, Block.MOB_SPAWNER.id, 0, 40, 0, 6) > 0);
                assertTrue(TestWorlds.filled(world, 0, 40, 0, 6));
            }
        }
        finally
        {
            mod_moredungeons.idBlockDungeons = setting;
        }
    }

    @Test
    public void mysticDungeonHasVinesSpawnerAndTreasureOnlyOnAValidSite()
    {
        World world = TestWorlds.dungeonSite(0, 30, 0);
        assertTrue(new WorldGenMysticDungeons().a(world, new Random(3), 0, 30, 0));
        assertTrue(TestWorlds.count(world, mod_moredungeons.vines.id, 0, 30, 0, 4) > 0);
        assertEquals(1, TestWorlds.count(world, Block.MOB_SPAWNER.id, 0, 30, 0, 4));
        assertEquals(1, TestWorlds.count(world, mod_moredungeons.treasureIron.id, 0, 30, 0, 4) + TestWorlds.count(world, mod_moredungeons.treasureGold.id, 0, 30, 0, 4));
        assertTrue(TestWorlds.filled(world, 0, 30, 0, 4));

        World rock = TestWorlds.dungeonSite(0, 30, 0);
        // Two layers of stone across the room's middle, from x -6 to 6, make the site check reject
        // the site.
        for (int x = -6; x <= 6; x++)
        {
            rock.setRawTypeId(x, 30, 0, Block.STONE.id);
            rock.setRawTypeId(x, 31, 0, Block.STONE.id);
        }
        assertFalse(new WorldGenMysticDungeons().a(rock, new Random(3), 0, 30, 0));
        // 729 is 9 x 9 x 9, a cube reaching 4 blocks each way. It is still all stone only if the
        // rejected call wrote nothing.
        assertEquals(9 * 9 * 9, TestWorlds.count(rock, Block.STONE.id, 0, 31, 0, 4));
    }

    @Test
    public void skyDungeonStandsOnAFloatingIsland()
    {
        World world = new World(new WorldProvider());
        // Depth 8 fills layers y 114 down to 107. The radius goes from 5 at layer 1 to 5 - 7 * 4 /
        // 8 = 2 at layer 8, and y 106 is left empty. Each WorldGenSkyDungeons instance has its own
        // Random.
        new WorldGenSkyDungeons().setIsland(world, 8, 0, 115, 0);
        new WorldGenSkyDungeons().setDungeon(world, 0, 115, 0);
        assertEquals(Block.MOB_SPAWNER.id, world.getTypeId(0, 115, 0));
        assertTrue(world.getMaterial(0, 114, 0).isSolid());
        assertTrue(world.getMaterial(0, 107, 0).isSolid());
        assertTrue(world.isEmpty(0, 106, 0));
        assertEquals(1, TestWorlds.count(world, Block.CHEST.id, 0, 115, 0, 3));
        assertTrue(TestWorlds.filled(world, 0, 115, 0, 3));
    }

    @Test
    public void specialTreeStaysInTheVolumeThatWasChecked()
    {
        World world = TestWorlds.flat(20);
        // With the origin at (0, 64, 0), the tree's centre is (5, 5) and it writes only x and z
        // from 1 to 9 and y from 65 to 73.
        assertTrue(WorldGenSpecialTree.Place(world, new Random(2), 0, 64, 0));
        for (int[] cell : TestWorlds.changes(world, TestWorlds.flat(20), 20))
        {
            assertTrue(cell[0] >= 1 && cell[0] <= 9 && cell[1] >= 64 && cell[1] <= 73 && cell[2] >= 1 && cell[2] <= 9);
        }
        assertTrue(TestWorlds.count(world, Block.LOG.id, 5, 68, 5, 4) > 0);
        assertTrue(TestWorlds.count(world, Block.LEAVES.id, 5, 68, 5, 4) > 0);
        assertEquals(1, TestWorlds.count(world, Block.MOB_SPAWNER.id, 5, 68, 5, 4));
        assertEquals(1, TestWorlds.count(world, Block.CHEST.id, 5, 68, 5, 4));
        assertTrue(TestWorlds.filled(world, 5, 68, 5, 4));
    }

    @Test
    public void pyramidHoldsFourSpawnersAndAFilledChest()
    {
        World world = TestWorlds.flat(24);
        assertTrue(WorldGenPyramid.Place(world, new Random(4), 2, 63, 2));
        assertEquals(4, TestWorlds.count(world, Block.MOB_SPAWNER.id, 10, 70, 10, 9));
        assertEquals(1, TestWorlds.count(world, Block.CHEST.id, 10, 70, 10, 9));
        assertTrue(TestWorlds.filled(world, 10, 70, 10, 9));
        Random random = new Random(1);
        // Draws from one seeded Random 300 times; no loot stack may come back with a count of
        // zero.
        for (int n = 0; n < 300; n++)
        {
            assertTrue(WorldGenPyramid.pickLootItem(random).count > 0);
        }
    }

    @Test
    public void ruinsStandOnFlatGroundAndNotOnWater()
    {
        // WorldGenRuinedCiv3 builds only when its first nextInt(100) returns 0. The assertions
        // below hold only if this one seed passes that roll.
        long seed = TestWorlds.seedPassingRoll();
        WorldGenerator[] ruins = {new WorldGenRuinedCiv2(), new WorldGenRuinedCiv3(), new WorldGenRuinDungeons()};
        // marks[n] is the block that ruins[n] must leave behind.
        int[] marks = {Block.LOCKED_CHEST.id, Block.CHEST.id, Block.MOB_SPAWNER.id};
        for (int n = 0; n < ruins.length; n++)
        {
            World world = TestWorlds.flat(40);
            // WorldGenRuinedCiv3 ignores the height argument of 80 and stands on
            // getHighestBlockYAt, which is why the counts are centred near y 55 and 64.
            ruins[n].a(world, new Random(seed), 20, 80, 20);
            assertTrue(TestWorlds.count(world, marks[n], 20, 55, 20, 12) > 0);
            assertTrue(TestWorlds.count(world, Block.MOSSY_COBBLESTONE.id, 20, 64, 20, 12) + TestWorlds.count(world, Block.COBBLESTONE.id, 20, 64, 20, 12) > 0);
            assertTrue(TestWorlds.filled(world, 20, 55, 20, 12));
        }

        World water = TestWorlds.flat(40);
        for (int x = 0; x < 40; x++)
        {
            for (int z = 0; z < 40; z++)
            {
                // Replaces the grass layer with stationary water, so the ground under the ruin's
                // centre is water.
                water.setRawTypeId(x, 64, z, Block.STATIONARY_WATER.id);
            }
        }
        // The same seed passes the roll again, so the ground check is what must stop the build
        // here.
        new WorldGenRuinedCiv3().a(water, new Random(seed), 20, 80, 20);
        assertEquals(0, TestWorlds.count(water, Block.CHEST.id, 20, 64, 20, 12));
        assertEquals(0, TestWorlds.count(water, Block.COBBLESTONE.id, 20, 64, 20, 12));
    }

    @Test
    public void ruinedHouseNeedsFlatUncoveredCorners()
    {
        World world = TestWorlds.flat(20);
        assertTrue(new WorldGenRuinedCiv1().a(world, new Random(5), 5, 64, 5));
        assertTrue(TestWorlds.count(world, Block.CHEST.id, 8, 64, 8, 5) > 0);
        assertEquals(Block.BED.id, world.getTypeId(7, 65, 7));
        assertEquals(8, world.getData(7, 65, 8));
        // More than 7 * 7 = 49 cells must change.
        assertTrue(TestWorlds.changes(world, TestWorlds.flat(20), 20).size() > 7 * 7);
        // a cellar's chest stands on its bottom (y 61) inside the 5x5 interior, x and z 6 to 10
        int cellarChests = 0;
        for (int seed = 0; seed < 20; seed++)
        {
            World cellar = TestWorlds.flat(20);
            new WorldGenRuinedCiv1().a(cellar, new Random(seed), 5, 64, 5);
            cellarChests += TestWorlds.count(cellar, Block.CHEST.id, 8, 61, 8, 2);
            // Equal counts at radius 2 and radius 3 mean no cellar chest lies in the ring just
            // outside the interior.
            assertEquals(TestWorlds.count(cellar, Block.CHEST.id, 8, 61, 8, 2), TestWorlds.count(cellar, Block.CHEST.id, 8, 61, 8, 3));
        }
        assertTrue(cellarChests > 0);

        World hill = TestWorlds.flat(20);
        // Raises one corner by a single stone block; the rejected call must then leave that block
        // as the only difference from flat ground.
        hill.setRawTypeId(11, 65, 11, Block.STONE.id);
        assertFalse(new WorldGenRuinedCiv1().a(hill, new Random(5), 5, 64, 5));
        assertTrue(TestWorlds.changes(hill, TestWorlds.flat(20), 20).size() == 1);
    }

    @Test
    public void mysticVinesHangUnderStoneAndRuinsStandOnGrass()
    {
        World world = TestWorlds.flat(30);
        for (int x = 0; x < 30; x++)
        {
            for (int z = 0; z < 30; z++)
            {
                // A stone sheet at y 70 over grass at y 64 leaves an open gap from y 65 to 69
                // under the stone.
                world.setRawTypeId(x, 70, z, Block.STONE.id);
            }
        }
        new WorldGenMysticRuinsVines().a(world, new Random(6), 15, 69, 15);
        assertTrue(TestWorlds.count(world, mod_moredungeons.vines.id, 15, 67, 15, 8) > 0);

        World ruins = TestWorlds.flat(60);
        // Keeps generating on the same world until cobblestone or mossy cobblestone shows up
        // within 29 blocks of (30, 64, 30). The assertion caps the search at 500 seeds.
        for (int seed = 0; TestWorlds.count(ruins, Block.MOSSY_COBBLESTONE.id, 30, 64, 30, 29) + TestWorlds.count(ruins, Block.COBBLESTONE.id, 30, 64, 30, 29) == 0; seed++)
        {
            assertTrue(seed < 500);
            new WorldGenMysticRuins().a(ruins, new Random(seed), 30, 65, 30);
        }
    }
}
