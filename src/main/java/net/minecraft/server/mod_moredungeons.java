/*
 * Registers the mod's blocks, items and crafting recipes, and places its structures during world
 * generation. Static initializers build the record items, the vine strand and the soup bowl when
 * the class loads, so the constructor can already use them in recipes. The constructor then builds
 * the four blocks whose IDs come from settings and registers everything with ModLoader.
 * GenerateSurface runs one independent pass for each enabled @MLProp flag, and every pass draws
 * from the same Random, so switching one flag changes the draws that all later passes see.
 * GenerateNether does the same for the single nether structure.
 */
package net.minecraft.server;

import java.util.Random;

public class mod_moredungeons extends BaseModMp
{

    public mod_moredungeons()
    {
        // Block IDs are read from the @MLProp fields when the mod is constructed.
        treasureIron = (new BlockTreasureIron(TreasureIronBlockID, 0)).c(2.0F).b(5F).a("treasureIron");
        treasureGold = (new BlockTreasureGold(TreasureGoldBlockID, 0)).c(2.0F).b(5F).a("treasureChest");
        vines = (new BlockVines(VineBlockID, 0)).c(0.1F).b(5F).a("vines");
        MDBlockDungeons = (new MDBlockDungeons(idBlockDungeons)).c(3F).b(50F).a(Block.h).a("DungeonBlock").g();

        ModLoader.RegisterBlock(vines);
        ModLoader.RegisterBlock(treasureIron);
        ModLoader.RegisterBlock(treasureGold);
        // The dungeon block is registered with MDMetadataManager as its item class, and the
        // recipes below give it damage values 0, 1 and 2.
        ModLoader.RegisterBlock(MDBlockDungeons, MDMetadataManager.class);

        // One cobblestone gives a dungeon block with damage value 0, which gives the one with 1,
        // which gives the one with 2.
        ModLoader.AddShapelessRecipe(new ItemStack(MDBlockDungeons, 1, 0), new Object[]
                {
                    new ItemStack(Block.COBBLESTONE)
                });
        ModLoader.AddShapelessRecipe(new ItemStack(MDBlockDungeons, 1, 1), new Object[]
                {
                    new ItemStack(MDBlockDungeons, 1, 0)
                });
        ModLoader.AddShapelessRecipe(new ItemStack(MDBlockDungeons, 1, 2), new Object[]
                {
                    new ItemStack(MDBlockDungeons, 1, 1)
                });
        // These recipes use vinesStrand, bowlSoupBitter and the records. The static blocks have
        // already built those by the time any instance exists, so none of them is null here.
        ModLoader.AddRecipe(new ItemStack(Item.PAPER, 1), new Object[]
                {
                    "XXX", Character.valueOf('X'), vinesStrand
                });
        ModLoader.AddRecipe(new ItemStack(Item.STRING, 1), new Object[]
                {
                    "X", "X", "X", Character.valueOf('X'), vinesStrand
                });
        ModLoader.AddRecipe(new ItemStack(Block.LEAVES, 1), new Object[]
                {
                    "XX", "XX", Character.valueOf('X'), vinesStrand
                });
        ModLoader.AddRecipe(new ItemStack(bowlSoupBitter, 1), new Object[]
                {
                    "X", "X", "O", Character.valueOf('X'), vinesStrand, Character.valueOf('O'), Item.BOWL
                });
        // Seven strands laid out in an H shape give four ladders.
        ModLoader.AddRecipe(new ItemStack(Block.LADDER, 4), new Object[]
                {
                    "X X", "XXX", "X X", Character.valueOf('X'), vinesStrand
                });
        // The blank record is made from four obsidian around a diamond. It is the centre
        // ingredient of every themed record below, and each of those surrounds it with four of one
        // material in the same cross pattern.
        ModLoader.AddRecipe(new ItemStack(BlankRecord, 1), new Object[]
                {
                    " o ", "odo", " o ", Character.valueOf('o'), Block.OBSIDIAN, Character.valueOf('d'), Item.DIAMOND
                });
        ModLoader.AddRecipe(new ItemStack(StoneRecord, 1), new Object[]
                {
                    " s ", "sbs", " s ", Character.valueOf('s'), Block.STONE, Character.valueOf('b'), BlankRecord
                });
        ModLoader.AddRecipe(new ItemStack(TNTRecord, 1), new Object[]
                {
                    " t ", "tbt", " t ", Character.valueOf('t'), Block.TNT, Character.valueOf('b'), BlankRecord
                });
        ModLoader.AddRecipe(new ItemStack(CobbleRecord, 1), new Object[]
                {
                    " c ", "cbc", " c ", Character.valueOf('c'), Block.COBBLESTONE, Character.valueOf('b'), BlankRecord
                });
        ModLoader.AddRecipe(new ItemStack(DiamondRecord, 1), new Object[]
                {
                    " d ", "dbd", " d ", Character.valueOf('d'), Item.DIAMOND, Character.valueOf('b'), BlankRecord
                });
        ModLoader.AddRecipe(new ItemStack(GoldRecord, 1), new Object[]
                {
                    " e ", "ebe", " e ", Character.valueOf('e'), Item.GOLD_INGOT, Character.valueOf('b'), BlankRecord
                });
        ModLoader.AddRecipe(new ItemStack(IronRecord, 1), new Object[]
                {
                    " i ", "ibi", " i ", Character.valueOf('i'), Item.IRON_INGOT, Character.valueOf('b'), BlankRecord
                });
        // Recipe keys are case-sensitive chars, so the uppercase M and B here work the same way as
        // the lowercase keys above.
        ModLoader.AddRecipe(new ItemStack(MossyRecord, 1), new Object[]
                {
                    " M ", "MBM", " M ", Character.valueOf('M'), Block.MOSSY_COBBLESTONE, Character.valueOf('B'), BlankRecord
                });
    }

    /**
     * Called with a chunk's base block coordinates. It returns at once outside dimension 0;
     * otherwise it runs each enabled generator in the fixed order below.
     */
    public void GenerateSurface(World world, Random random, int chunkX, int chunkZ)
    {
        if (world.worldProvider.dimension != 0)
        {
            return;
        }

        boolean searching;
        int y;

        if (SpecialTreeDungeonActive)
        {
            if (random.nextInt(3) == 0) {}

            // Starts at height 128 in the corner column (chunkX, chunkZ) and stops at the first
            // occupied block, so y ends as that block's height.
            y = 128;
            searching = true;

            // walk down from the top until the first non-empty block
            while (searching)
            {
                if (world.isEmpty(chunkX, y, chunkZ))
                {
                    y--;
                    continue;
                }

                searching = false;
            }

            int count = 0;
            boolean dry = true;
            int dx;
            int dz;
            int dy;

            // Checks an 8x8 footprint at dy 0 and 1. At dy 0 a column counts when y is air over a
            // solid block; at dy 1 it counts when y+1 is air over a solid y. The two cases exclude
            // each other, so each column adds at most one: at most 64 in all, and exactly 64 when
            // the whole area is solid at height y with air above.
            for (dx = 0; dx <= 7; dx++)
            {
                for (dz = 0; dz <= 7; dz++)
                {
                    for (dy = 0; dy <= 1; dy++)
                    {
                        int below = world.getTypeId(chunkX + dx, y + dy  - 1, chunkZ + dz);
                        int at = world.getTypeId(chunkX + dx, y + dy, chunkZ + dz);

                        // water, lava, snow and ice make the site unsuitable
                        if (below == 8 || below == 9 || below == 10 || below == 11 || at == 8 || at == 9 || at == 10 || at == 11 || at == 79 || below == 79 || at == 78 || below == 78)
                        {
                            dry = false;
                        }

                        if (world.isEmpty(chunkX + dx, y + dy, chunkZ + dz) && !world.isEmpty(chunkX + dx, y + dy - 1, chunkZ + dz))
                        {
                            count++;
                        }
                    }
                }
            }

            // Clearance check: each air block in the 9x9x9 volume starting one block up and one
            // block in on x and z adds one, for a maximum of 729.
            for (dx = 1; dx <= 9; dx++)
            {
                for (dz = 1; dz <= 9; dz++)
                {
                    for (dy = 1; dy <= 9; dy++)
                    {
                        if (world.isEmpty(chunkX + dx, y + dy, chunkZ + dz))
                        {
                            count++;
                        }
                    }
                }
            }

            // 793 = 64 + 729, the highest possible count. The tree is therefore placed only when
            // the ground is flat at y, the whole volume above is clear and no liquid, snow or ice
            // was found, and even then only with a 1 in 100 chance.
            if (count == 793 && dry && random.nextInt(100) == 0)
            {
                WorldGenSpecialTree.Place(world, random, chunkX, y, chunkZ);
                System.out.println((new StringBuilder()).append("Generating special trees at: ").append(chunkX).append(", ").append(y).append(", ").append(chunkZ).toString());
            }
        }

        if (PyramidDungeonActive)
        {
            if (random.nextInt(2) == 0) {}

            y = 128;
            searching = true;

            // walk down from the top until the first non-empty block
            while (searching)
            {
                if (world.isEmpty(chunkX, y, chunkZ))
                {
                    y--;
                    continue;
                }

                searching = false;
            }

            int count = 0;
            boolean dry = true;
            int dx;
            int dz;
            int dy;

            for (dx = 0; dx <= 7; dx++)
            {
                for (dz = 0; dz <= 7; dz++)
                {
                    for (dy = 0; dy <= 1; dy++)
                    {
                        int below = world.getTypeId(chunkX + dx, y + dy  - 1, chunkZ + dz);
                        int at = world.getTypeId(chunkX + dx, y + dy, chunkZ + dz);

                        // water, lava, snow and ice make the site unsuitable
                        if (below == 8 || below == 9 || below == 10 || below == 11 || at == 8 || at == 9 || at == 10 || at == 11 || at == 79 || below == 79 || at == 78 || below == 78)
                        {
                            dry = false;
                        }

                        if (world.isEmpty(chunkX + dx, y + dy, chunkZ + dz) && !world.isEmpty(chunkX + dx, y + dy - 1, chunkZ + dz))
                        {
                            count++;
                        }
                    }
                }
            }

            // The pyramid's clearance volume is smaller: 7 x 7 x 5 = 245 blocks.
            for (dx = 1; dx <= 7; dx++)
            {
                for (dz = 1; dz <= 7; dz++)
                {
                    for (dy = 1; dy <= 5; dy++)
                    {
                        if (world.isEmpty(chunkX + dx, y + dy, chunkZ + dz))
                        {
                            count++;
                        }
                    }
                }
            }

            // 309 = 64 + 245, again the highest possible count. The pyramid is placed at y - 1,
            // one block below where the tree would go.
            if (count == 309 && dry && random.nextInt(100) == 0)
            {
                WorldGenPyramid.Place(world, random, chunkX, y - 1, chunkZ);
                System.out.println((new StringBuilder()).append("Generating pyramids at: ").append(chunkX).append(", ").append(y - 1).append(", ").append(chunkZ).toString());
            }
        }

        if (RuinedCivActive)
        {
            for (int attempt = 0; attempt < 4; attempt++)
            {
                // Each attempt picks x and z offsets of 8 to 23 from the chunk's base coordinates
                // and a height of 20 to 119. All three ruin generators receive that same position.
                int posX = chunkX + random.nextInt(16) + 8;
                int posY = random.nextInt(100) + 20;
                int posZ = chunkZ + random.nextInt(16) + 8;
                (new WorldGenRuinedCiv1()).a(world, random, posX, posY, posZ);
                (new WorldGenRuinedCiv2()).a(world, random, posX, posY, posZ);
                (new WorldGenRuinedCiv3()).a(world, random, posX, posY, posZ);
            }
        }

        if (RuinDungeonsActive)
        {
            for (int attempt = 0; attempt < 1; attempt++)
            {
                int posX = chunkX + random.nextInt(16) + 8;
                // One attempt per chunk, at a height of 60 to 70.
                int posY = random.nextInt(11) + 60;
                int posZ = chunkZ + random.nextInt(16) + 8;
                (new WorldGenRuinDungeons()).a(world, random, posX, posY, posZ);
            }
        }

        if (SkyDungeonsActive)
        {
            // skyY is 110 to 117. With rarity at its default of 500, a chunk has a 1 in 500
            // chance.
            int skyY = 110 + random.nextInt(8);

            if (random.nextInt(rarity) == 0)
            {
                // islandDepth is 7 to 10.
                int islandDepth = 7 + random.nextInt(4);

                // Both skyY and skyY - islandDepth must be air in the corner column, or nothing is
                // placed. setIsland is called before setDungeon, each on its own new instance.
                if (world.isEmpty(chunkX, skyY, chunkZ) && world.isEmpty(chunkX, skyY - islandDepth, chunkZ))
                {
                    (new WorldGenSkyDungeons()).setIsland(world, islandDepth, chunkX, skyY, chunkZ);
                    (new WorldGenSkyDungeons()).setDungeon(world, chunkX, skyY, chunkZ);
                    System.out.println((new StringBuilder()).append("Generating sky dungeons at: ").append(chunkX).append(", ").append(skyY).append(", ").append(chunkZ).toString());
                }
            }
        }

        if (DungeonGoldActive)
        {
            // Gold, cobalt and blood dungeons get 6, 4 and 2 attempts per chunk, each at any
            // height from 0 to 127.
            for (int attempt = 0; attempt < 6; attempt++)
            {
                int posX = chunkX + random.nextInt(16) + 8;
                int posY = random.nextInt(128);
                int posZ = chunkZ + random.nextInt(16) + 8;
                (new WorldGenDungeonGold()).a(world, random, posX, posY, posZ);
            }
        }

        if (DungeonCobaltActive)
        {
            for (int attempt = 0; attempt < 4; attempt++)
            {
                int posX = chunkX + random.nextInt(16) + 8;
                int posY = random.nextInt(128);
                int posZ = chunkZ + random.nextInt(16) + 8;
                (new WorldGenDungeonCobalt()).a(world, random, posX, posY, posZ);
            }
        }

        if (DungeonBloodActive)
        {
            for (int attempt = 0; attempt < 2; attempt++)
            {
                int posX = chunkX + random.nextInt(16) + 8;
                int posY = random.nextInt(128);
                int posZ = chunkZ + random.nextInt(16) + 8;
                (new WorldGenDungeonBlood()).a(world, random, posX, posY, posZ);
            }
        }

        if (MysticUndergroundDungeonsActive)
        {
            for (int attempt = 0; attempt < 1; attempt++)
            {
                int posX = chunkX + random.nextInt(16) + 8;
                // One attempt per chunk, at a height of 28 to 36.
                int posY = random.nextInt(9) + 28;
                int posZ = chunkZ + random.nextInt(16) + 8;
                (new WorldGenMysticDungeons()).a(world, random, posX, posY, posZ);
            }
        }

        if (MysticSurfaceVinesActive)
        {
            for (int attempt = 0; attempt < 4; attempt++)
            {
                int posX = chunkX + random.nextInt(16) + 8;
                // Four attempts per chunk, at heights of 20 to 119, spread the same way as the
                // ruined civilisation passes.
                int posY = random.nextInt(100) + 20;
                int posZ = chunkZ + random.nextInt(16) + 8;
                (new WorldGenMysticRuinsVines()).a(world, random, posX, posY, posZ);
            }
        }

        if (MysticSurfaceRuinsActive)
        {
            for (int attempt = 0; attempt < 1; attempt++)
            {
                int posX = chunkX + random.nextInt(16) + 8;
                // One attempt per chunk, at a height of 60 to 70.
                int posY = random.nextInt(11) + 60;
                int posZ = chunkZ + random.nextInt(16) + 8;
                (new WorldGenMysticRuins()).a(world, random, posX, posY, posZ);
            }
        }
    }

    /**
     * Unlike GenerateSurface, this method does not check the dimension itself. It runs for any
     * chunk it is given.
     */
    public void GenerateNether(World world, Random random, int chunkX, int chunkZ)
    {
        if (NetherDungeonActive)
        {
            if (random.nextInt(3) == 0) {}

            // y is 0 to 109, and the test region spans y to y + 15.
            int y = random.nextInt(110);
            int airCount = 0;

            // Counts air in a 9x9x16 region of 1296 blocks. The site passes only with at most 50
            // air blocks, so it must be almost solid, and then placement still has a 1 in 100
            // chance, one block below y.
            for (int dx = 0; dx <= 8; dx++)
            {
                for (int dz = 0; dz <= 8; dz++)
                {
                    for (int dy = 0; dy <= 15; dy++)
                    {
                        if (world.isEmpty(chunkX + dx, y + dy, chunkZ + dz))
                        {
                            airCount++;
                        }
                    }
                }
            }

            if (airCount <= 50 && random.nextInt(100) == 0)
            {
                WorldGenNetherDungeon.Place(world, random, chunkX, y - 1, chunkZ);
                System.out.println((new StringBuilder()).append("Generating nether dungeons at: ").append(chunkX).append(", ").append(y - 1).append(", ").append(chunkZ).toString());
            }

        }
    }

    /**
     * Returns a fixed name string instead of a version number.
     */
    public String Version()
    {
        return "MoreDungeons";
    }

    /**
     * GenerateSurface passes this to nextInt, so it must be positive; zero or a negative value
     * makes nextInt throw. Larger values make sky dungeons rarer.
     */
    public static int rarity = 500;
    public static final Item BlankRecord;
    public static final Item StoneRecord;
    public static final Item TNTRecord;
    public static final Item CobbleRecord;
    public static final Item DiamondRecord;
    public static final Item GoldRecord;
    public static final Item IronRecord;
    public static final Item MossyRecord;

    /**
     * The record items use hardcoded IDs 724 to 731, not settings. Only the blank record gets an
     * empty second argument and the extra c(16) call.
     */
    static
    {
        BlankRecord = (new ItemRecord(724, "")).a("Blank Record").c(16);
        StoneRecord = (new ItemRecord(725, "StoneRecord")).a("Stone Record");
        TNTRecord = (new ItemRecord(726, "TNTRecord")).a("TNT Record");
        CobbleRecord = (new ItemRecord(727, "CobbleRecord")).a("Cobblestone Record");
        DiamondRecord = (new ItemRecord(728, "DiamondRecord")).a("Diamond Record");
        GoldRecord = (new ItemRecord(729, "GoldRecord")).a("Gold Record");
        IronRecord = (new ItemRecord(730, "IronRecord")).a("Iron Record");
        MossyRecord = (new ItemRecord(731, "MossyRecord")).a("Mossy Record");
    }
    public static final Item vinesStrand;
    public static final Item bowlSoupBitter;
    public static Block treasureIron;
    public static Block treasureGold;
    public static Block vines;
    public static int goldMossy;
    public static int cobaltMossy;
    public static int bloodMossy;

    static
    {
        vinesStrand = (new ItemVinesStrand(17999)).a("vinesStrand");
        bowlSoupBitter = (new ItemSoupBitter(17998, 5)).a(8, 4).a("bowlSoupBitter");
    }
    @MLProp
    public static boolean MysticUndergroundDungeonsActive = true;
    @MLProp
    public static boolean MysticSurfaceVinesActive = true;
    @MLProp
    public static boolean MysticSurfaceRuinsActive = true;
    @MLProp
    public static boolean DungeonGoldActive = true;
    @MLProp
    public static boolean DungeonCobaltActive = true;
    @MLProp
    public static boolean DungeonBloodActive = true;
    @MLProp
    public static boolean RuinedCivActive = false;
    @MLProp
    public static boolean RuinDungeonsActive = true;
    @MLProp
    public static boolean SkyDungeonsActive = true;
    @MLProp
    public static boolean SpecialTreeDungeonActive = true;
    @MLProp
    public static boolean PyramidDungeonActive = true;
    @MLProp
    public static boolean NetherDungeonActive = true;
    /**
     * These three block IDs are read only in the constructor.
     */
    @MLProp
    public static int TreasureIronBlockID = 206;
    @MLProp
    public static int TreasureGoldBlockID = 207;
    @MLProp
    public static int VineBlockID = 208;
    public static Block MDBlockDungeons;
    @MLProp
    public static int idBlockDungeons = 205;
}
