/*
 * Stand-in for the game server's Block, not the game's own code: only the members this mod calls,
 * with the game's block ids. Each block registers itself in byId under its id, and the world reads
 * its material from there.
 */
package net.minecraft.server;

import java.util.Random;

/**
 * Each block registers itself in byId under its id, where the world looks up its material, and the
 * setters return the block for chaining.
 */
public class Block
{
    public static final Block[] byId = new Block[256];
    public static final StepSound h = new StepSound("stone");

    public static final Block STONE = new Block(1, Material.STONE);
    public static final Block GRASS = new Block(2, Material.EARTH);
    public static final Block DIRT = new Block(3, Material.EARTH);
    public static final Block COBBLESTONE = new Block(4, Material.STONE);
    public static final Block WOOD = new Block(5, Material.WOOD);
    public static final Block WATER = new Block(8, Material.WATER);
    public static final Block STATIONARY_WATER = new Block(9, Material.WATER);
    public static final Block LAVA = new Block(10, Material.LAVA);
    public static final Block SAND = new Block(12, Material.EARTH);
    public static final Block LOG = new Block(17, Material.WOOD);
    public static final Block LEAVES = new Block(18, Material.LEAVES);
    public static final Block GLASS = new Block(20, Material.GLASS);
    public static final Block LAPIS_BLOCK = new Block(22, Material.STONE);
    public static final Block SANDSTONE = new Block(24, Material.STONE);
    public static final Block NOTE_BLOCK = new Block(25, Material.WOOD);
    public static final Block BED = new Block(26, Material.WOOD);
    public static final Block GOLD_BLOCK = new Block(41, Material.STONE);
    public static final Block IRON_BLOCK = new Block(42, Material.STONE);
    public static final Block BRICK = new Block(45, Material.STONE);
    public static final Block TNT = new Block(46, Material.WOOD);
    public static final Block MOSSY_COBBLESTONE = new Block(48, Material.STONE);
    public static final Block OBSIDIAN = new Block(49, Material.STONE);
    public static final Block TORCH = new Block(50, Material.PLANT);
    public static final Block MOB_SPAWNER = new Block(52, Material.STONE);
    public static final Block CHEST = new Block(54, Material.WOOD);
    public static final Block DIAMOND_BLOCK = new Block(57, Material.STONE);
    public static final Block LADDER = new Block(65, Material.PLANT);
    public static final Block STONE_PLATE = new Block(70, Material.PLANT);
    public static final Block ICE = new Block(79, Material.ICE);
    public static final Block CLAY = new Block(82, Material.EARTH);
    public static final Block FENCE = new Block(85, Material.WOOD);
    public static final Block PUMPKIN = new Block(86, Material.WOOD);
    public static final Block NETHERRACK = new Block(87, Material.STONE);
    public static final Block SOUL_SAND = new Block(88, Material.EARTH);
    public static final Block GLOWSTONE = new Block(89, Material.GLASS);
    public static final Block LOCKED_CHEST = new Block(95, Material.WOOD);

    public final int id;
    public final Material material;
    public int textureId;
    public String name;
    public float strength;
    public float durability;
    public StepSound stepSound = h;

    protected Block(int id, Material material)
    {
        this.id = id;
        this.material = material;
        // The game throws when an id is already taken, but this stub overwrites the earlier block.
        byId[id] = this;
    }

    protected Block(int id, int textureId, Material material)
    {
        this(id, material);
        this.textureId = textureId;
    }

    protected Block c(float strength)
    {
        this.strength = strength;
        return this;
    }

    protected Block b(float durability)
    {
        this.durability = durability;
        return this;
    }

    protected Block a(StepSound stepSound)
    {
        this.stepSound = stepSound;
        return this;
    }

    public Block a(String name)
    {
        this.name = name;
        return this;
    }

    // The game's server keeps a flag here that nothing in this stand-in reads.
    protected Block g()
    {
        return this;
    }

    /** Texture for a side and a data value. */
    public int a(int side, int data)
    {
        return textureId;
    }

    /** How many items breaking the block drops. */
    public int a(Random random)
    {
        return 1;
    }

    /** The id of what breaking the block drops. */
    public int a(int data, Random random)
    {
        return id;
    }

    /** The data value of what breaking the block drops. */
    public int a_(int data)
    {
        return 0;
    }

    public boolean canPlace(World world, int x, int y, int z)
    {
        // The game only asks that the cell be air or a replaceable material, but this stub also
        // needs a solid block below.
        return world.isEmpty(x, y, z) && world.getMaterial(x, y - 1, z).isSolid();
    }
}
