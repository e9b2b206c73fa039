/*
 * Plays the mod loader's and the game server's part for mod_moredungeons, which they load in the
 * game: it fills the mod's @MLProp fields from an optional settings file (lines Name=value), builds
 * the mod, generates a flat overworld and a nether of N x N chunks through it, counts what was
 * placed, and tries the vine strand, the treasure blocks and the dungeon block's item.
 * Arguments: [settings file, or - for none] [chunks, default 16] [seed, default 1].
 */
package net.minecraft.server;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;
import java.util.Properties;
import java.util.Random;

public class ExampleServer
{
    public static void main(String[] args) throws Exception
    {
        if (args.length > 0 && !args[0].equals("-"))
        {
            loadSettings(new File(args[0]));
        }
        int chunks = args.length > 1 ? Integer.parseInt(args[1]) : 16;
        long seed = args.length > 2 ? Long.parseLong(args[2]) : 1;

        BaseModMp mod = new mod_moredungeons();
        System.out.println("Loaded " + mod.Version());
        for (Block block : new Block[] {mod_moredungeons.vines, mod_moredungeons.treasureIron, mod_moredungeons.treasureGold, mod_moredungeons.MDBlockDungeons})
        {
            System.out.println("block " + block.id + " " + block.name + ", item " + Item.byId[block.id].getClass().getSimpleName());
        }
        for (Item item : new Item[] {mod_moredungeons.vinesStrand, mod_moredungeons.bowlSoupBitter, mod_moredungeons.BlankRecord, mod_moredungeons.StoneRecord, mod_moredungeons.TNTRecord, mod_moredungeons.CobbleRecord, mod_moredungeons.DiamondRecord, mod_moredungeons.GoldRecord, mod_moredungeons.IronRecord, mod_moredungeons.MossyRecord})
        {
            System.out.println("item " + item.id + " " + item.name);
        }
        for (ModLoader.Recipe recipe : ModLoader.recipes)
        {
            System.out.println((recipe.shaped ? "recipe " : "shapeless recipe ") + recipe.result.count + " x " + recipe.result.id + ":" + recipe.result.getData());
        }

        Random random = new Random(seed);
        World overworld = flatWorld(0, chunks, random);
        for (int cx = 0; cx < chunks; cx++)
        {
            for (int cz = 0; cz < chunks; cz++)
            {
                mod.GenerateSurface(overworld, random, cx * 16, cz * 16);
            }
        }
        count("overworld", overworld, chunks);

        World nether = flatWorld(-1, chunks, random);
        for (int cx = 0; cx < chunks; cx++)
        {
            for (int cz = 0; cz < chunks; cz++)
            {
                mod.GenerateNether(nether, random, cx * 16, cz * 16);
            }
        }
        count("nether", nether, chunks);

        World world = new World(new WorldProvider());
        world.setTypeId(0, 70, 0, Block.STONE.id);
        world.setTypeId(2, 64, 0, Block.COBBLESTONE.id);
        world.setTypeId(4, 64, 0, Block.SAND.id);
        ItemStack strands = new ItemStack(mod_moredungeons.vinesStrand, 3);
        System.out.println("strand under stone: " + strands.getItem().a(strands, null, world, 0, 70, 0, 0) + ", below it " + world.getTypeId(0, 69, 0) + ", strands left " + strands.count);
        System.out.println("strand on cobblestone: " + strands.getItem().a(strands, null, world, 2, 64, 0, 1) + ", now " + world.getTypeId(2, 64, 0) + ", strands left " + strands.count);
        System.out.println("strand on sand: " + strands.getItem().a(strands, null, world, 4, 64, 0, 1) + ", strands left " + strands.count);

        for (Block treasure : new Block[] {mod_moredungeons.treasureIron, mod_moredungeons.treasureGold})
        {
            StringBuilder drops = new StringBuilder(treasure.name + " drops");
            for (int n = treasure.a(random); n > 0; n--)
            {
                drops.append(' ').append(treasure.a(0, random));
            }
            System.out.println(drops);
        }

        Block dungeonBlock = mod_moredungeons.MDBlockDungeons;
        ItemStack stack = new ItemStack(dungeonBlock, 1, 2);
        stack.getItem().a(stack, null, world, 6, 64, 0, 1);
        int data = world.getData(6, 65, 0);
        System.out.println("dungeon block placed with data " + data + ", drops data " + dungeonBlock.a_(data));
    }

    /** Sets each @MLProp field of mod_moredungeons named in the file, as the mod loader does. */
    public static void loadSettings(File file) throws IOException, IllegalAccessException
    {
        Properties settings = new Properties();
        Reader reader = new FileReader(file);
        try
        {
            settings.load(reader);
        }
        finally
        {
            reader.close();
        }
        for (Field field : mod_moredungeons.class.getFields())
        {
            String value = settings.getProperty(field.getName());
            if (field.isAnnotationPresent(MLProp.class) && value != null)
            {
                field.set(null, field.getType() == boolean.class ? (Object) Boolean.valueOf(value.trim()) : (Object) Integer.valueOf(value.trim()));
            }
        }
    }

    /**
     * Overworld (dimension 0): stone to y 60, dirt to 63, grass at 64, and two tunnels two blocks
     * high across each chunk, at y 20 to 49, so that underground rooms find openings. Nether
     * (dimension -1): netherrack to y 127. Three more chunks of ground lie on the far sides, as
     * the game has the neighbours of a chunk ready before it places its structures.
     */
    static World flatWorld(int dimension, int chunks, Random random)
    {
        WorldProvider provider = new WorldProvider();
        provider.dimension = dimension;
        World world = new World(provider);
        chunks += 3;
        for (int x = 0; x < chunks * 16; x++)
        {
            for (int z = 0; z < chunks * 16; z++)
            {
                for (int y = 0; y <= (dimension == 0 ? 64 : 127); y++)
                {
                    world.setRawTypeId(x, y, z, dimension != 0 ? Block.NETHERRACK.id : y <= 60 ? Block.STONE.id : y < 64 ? Block.DIRT.id : Block.GRASS.id);
                }
            }
        }
        for (int n = 0; dimension == 0 && n < chunks * chunks * 2; n++)
        {
            int x = n / 2 / chunks * 16;
            int y = 20 + random.nextInt(30);
            int z = n / 2 % chunks * 16 + random.nextInt(16);
            for (int dx = 0; dx < 16; dx++)
            {
                world.setRawTypeId(x + dx, y, z, 0);
                world.setRawTypeId(x + dx, y + 1, z, 0);
            }
        }
        return world;
    }

    private static void count(String name, World world, int chunks)
    {
        int[] counts = new int[9];
        int[] ids = {mod_moredungeons.treasureIron.id, mod_moredungeons.treasureGold.id, mod_moredungeons.vines.id, Block.CHEST.id, Block.MOB_SPAWNER.id, Block.MOSSY_COBBLESTONE.id};
        for (int x = 0; x < chunks * 16 + 48; x++)
        {
            for (int z = 0; z < chunks * 16 + 48; z++)
            {
                for (int y = 0; y < 128; y++)
                {
                    int id = world.getTypeId(x, y, z);
                    if (id == mod_moredungeons.MDBlockDungeons.id && world.getData(x, y, z) < 3)
                    {
                        counts[world.getData(x, y, z)]++;
                    }
                    for (int n = 0; n < ids.length; n++)
                    {
                        counts[3 + n] += id == ids[n] ? 1 : 0;
                    }
                }
            }
        }
        System.out.println(name + ": dungeon block cobalt " + counts[0] + ", gold " + counts[1] + ", blood " + counts[2] + ", treasure iron " + counts[3] + ", treasure gold " + counts[4] + ", vines " + counts[5] + ", chests " + counts[6] + ", spawners " + counts[7] + ", mossy cobblestone " + counts[8]);
    }
}
