/*
 * Checks mod_moredungeons through its constructor and static fields: the recipes and registry
 * entries it adds, ExampleServer.loadSettings changing its ids and switches, and what the vine
 * strand, treasure blocks, dungeon block and vines do. Blocks, items, settings and the recipe list
 * are all static and shared between tests. Each test therefore builds the mod again, and the test
 * that changes settings puts them back and rebuilds.
 */
package net.minecraft.server;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import org.junit.Test;

public class ModTest
{
    @Test
    public void loadingRegistersBlocksItemsAndRecipes()
    {
        int before = ModLoader.recipes.size();
        mod_moredungeons mod = new mod_moredungeons();
        // ModLoader.recipes is shared, and each construction appends to it. Taking the list from
        // its earlier size onward isolates this construction's recipes.
        List<ModLoader.Recipe> added = ModLoader.recipes.subList(before, ModLoader.recipes.size());
        int shapeless = 0;
        HashSet<String> shapelessInputs = new HashSet<String>();
        for (ModLoader.Recipe recipe : added)
        {
            shapeless += recipe.shaped ? 0 : 1;
            if (!recipe.shaped)
            {
                ItemStack input = (ItemStack) recipe.ingredients[0];
                shapelessInputs.add(input.id + ":" + input.getData());
            }
        }
        assertEquals(16, added.size());
        assertEquals(3, shapeless);
        // the first recipe that matches wins, so each dungeon block needs an input of its own
        assertEquals(3, shapelessInputs.size());
        assertTrue(Block.byId[208] instanceof BlockVines);
        assertTrue(Item.byId[205] instanceof MDMetadataManager);
        assertTrue(Item.byId[206] instanceof ItemBlock);
        // 18255 is 17999 + 256, because the game's Item constructor offsets the index it is given
        // by 256.
        assertSame(mod_moredungeons.vinesStrand, Item.byId[17999 + 256]);
        assertEquals("MoreDungeons", mod.Version());
    }

    @Test
    public void settingsFileChangesWhatTheModUses() throws Exception
    {
        File file = File.createTempFile("mod_moredungeons", ".cfg");
        file.deleteOnExit();
        FileWriter writer = new FileWriter(file);
        // The key unknown names no field, and loadSettings only looks up names of existing fields,
        // so it is ignored.
        writer.write("VineBlockID=210\nidBlockDungeons=250\nNetherDungeonActive=false\nunknown=1\n");
        writer.close();
        try
        {
            ExampleServer.loadSettings(file);
            // Rebuilding reads the changed statics, so the blocks are registered under ids 210 and
            // 250.
            new mod_moredungeons();
            assertEquals(210, mod_moredungeons.vines.id);
            assertTrue(Block.byId[210] instanceof BlockVines);
            assertEquals(250, mod_moredungeons.MDBlockDungeons.id);
            assertTrue(Item.byId[250] instanceof MDMetadataManager);
            World nether = TestWorlds.nether(16);
            for (int seed = 0; seed < 300; seed++)
            {
                new mod_moredungeons().GenerateNether(nether, new Random(seed), 0, 0);
            }
            // With NetherDungeonActive false, 300 seeds of nether generation must leave no chest.
            assertEquals(0, TestWorlds.count(nether, Block.CHEST.id, 4, 60, 4, 70));
        }
        finally
        {
            // Puts back the default settings and rebuilds, so ids 208 and 205 are registered again
            // for the other tests.
            mod_moredungeons.VineBlockID = 208;
            mod_moredungeons.idBlockDungeons = 205;
            mod_moredungeons.NetherDungeonActive = true;
            new mod_moredungeons();
        }
    }

    @Test
    public void vineStrandPlacesVinesOrMossesCobblestone()
    {
        new mod_moredungeons();
        Item strand = mod_moredungeons.vinesStrand;
        World world = new World(new WorldProvider());
        int[] hosts = {Block.DIRT.id, Block.GRASS.id, Block.STONE.id, Block.LEAVES.id};
        for (int n = 0; n < hosts.length; n++)
        {
            world.setTypeId(n, 70, 0, hosts[n]);
            ItemStack stack = new ItemStack(strand, 2);
            // Face 0 on a host places vines in the cell below it (y 69) and uses one strand,
            // leaving 2 - 1 = 1.
            assertTrue(strand.a(stack, null, world, n, 70, 0, 0));
            assertEquals(mod_moredungeons.vines.id, world.getTypeId(n, 69, 0));
            assertEquals(1, stack.count);
            // the cell below now holds vines, so a second use fails
            assertFalse(strand.a(stack, null, world, n, 70, 0, 0));
            assertEquals(1, stack.count);
        }
        ItemStack stack = new ItemStack(strand, 2);
        world.setTypeId(0, 64, 5, Block.COBBLESTONE.id);
        // Face 1 on cobblestone turns it into mossy cobblestone and uses a strand, so the count
        // drops from 2 to 1.
        assertTrue(strand.a(stack, null, world, 0, 64, 5, 1));
        assertEquals(Block.MOSSY_COBBLESTONE.id, world.getTypeId(0, 64, 5));
        world.setTypeId(0, 80, 5, Block.SAND.id);
        // Sand is not a host, so nothing is placed below it and the count stays at 1.
        assertFalse(strand.a(stack, null, world, 0, 80, 5, 0));
        assertTrue(world.isEmpty(0, 79, 5));
        assertEquals(1, stack.count);
    }

    @Test
    public void treasureBlocksDropTheirCountsAndIds()
    {
        new mod_moredungeons();
        Random random = new Random(3);
        HashSet<Integer> iron = new HashSet<Integer>(Arrays.asList(Item.COOKIE.id, Item.CAKE.id, Item.APPLE.id, Block.IRON_BLOCK.id, Block.CLAY.id, Block.OBSIDIAN.id, Block.TNT.id, Block.BRICK.id, Block.SOUL_SAND.id, Item.IRON_INGOT.id));
        HashSet<Integer> gold = new HashSet<Integer>(Arrays.asList(Item.COOKIE.id, Item.CAKE.id, Item.APPLE.id, Block.DIAMOND_BLOCK.id, Block.GOLD_BLOCK.id, Block.PUMPKIN.id, Block.LAPIS_BLOCK.id, Block.GLOWSTONE.id, Block.NOTE_BLOCK.id, Item.DIAMOND.id));
        HashSet<Integer> ironSeen = new HashSet<Integer>();
        HashSet<Integer> goldSeen = new HashSet<Integer>();
        for (int n = 0; n < 2000; n++)
        {
            int ironCount = mod_moredungeons.treasureIron.a(random);
            int goldCount = mod_moredungeons.treasureGold.a(random);
            assertTrue(ironCount >= 6 && ironCount <= 9);
            assertTrue(goldCount >= 6 && goldCount <= 13);
            ironSeen.add(mod_moredungeons.treasureIron.a(0, random));
            goldSeen.add(mod_moredungeons.treasureGold.a(0, random));
        }
        // The sets must be equal, so over 2000 draws each treasure must drop every listed id at
        // least once and nothing else.
        assertEquals(iron, ironSeen);
        assertEquals(gold, goldSeen);
    }

    @Test
    public void dungeonBlockKeepsItsDataThroughItsItem()
    {
        new mod_moredungeons();
        Block block = mod_moredungeons.MDBlockDungeons;
        World world = TestWorlds.flat(4);
        ItemStack stack = new ItemStack(block, 1, 2);
        // Face 1 places the block one above the clicked cell, at (1, 65, 1), and it keeps the
        // stack's data of 2, which a_ also returns.
        assertTrue(stack.getItem().a(stack, null, world, 1, 64, 1, 1));
        assertEquals(block.id, world.getTypeId(1, 65, 1));
        assertEquals(2, world.getData(1, 65, 1));
        assertEquals(2, block.a_(world.getData(1, 65, 1)));
        // a(0, data) reads these statics when it is called, so the values set here come straight
        // back.
        mod_moredungeons.goldMossy = 7;
        mod_moredungeons.bloodMossy = 9;
        assertEquals(7, block.a(0, 1));
        assertEquals(9, block.a(0, 2));
        assertEquals(3, block.a(3, 5));
    }

    @Test
    public void vinesGiveStrandsAndStrandsMakeBitterSoup()
    {
        new mod_moredungeons();
        assertEquals(mod_moredungeons.vinesStrand.id, mod_moredungeons.vines.a(0, new Random()));
        ModLoader.Recipe soup = null;
        for (ModLoader.Recipe recipe : ModLoader.recipes)
        {
            // If several recipes take a bowl, the last one found is kept.
            if (Arrays.asList(recipe.ingredients).contains(Item.BOWL))
            {
                soup = recipe;
            }
        }
        assertEquals(mod_moredungeons.bowlSoupBitter.id, soup.result.id);
        // The soup recipe's result must be registered as an ItemSoup with a heal amount of 5.
        assertEquals(5, ((ItemSoup) Item.byId[soup.result.id]).healAmount);
    }
}
