/*
 * Stand-in for the game server's Item, not the game's own code: only the members this mod calls.
 * An item built with n takes the id n + 256 and registers itself in byId under it, as the game's
 * items do.
 */
package net.minecraft.server;

import java.util.Random;

public class Item
{
    protected static Random b = new Random();
    public static final Item[] byId = new Item[32000];

    public static final Item FLINT_AND_STEEL = new Item(3).c(1);
    public static final Item APPLE = new Item(4);
    public static final Item DIAMOND = new Item(8);
    public static final Item IRON_INGOT = new Item(9);
    public static final Item GOLD_INGOT = new Item(10);
    public static final Item DIAMOND_PICKAXE = new Item(22).c(1);
    public static final Item STICK = new Item(24);
    public static final Item BOWL = new Item(25);
    public static final Item STRING = new Item(31);
    public static final Item SULPHUR = new Item(33);
    public static final Item SEEDS = new Item(39);
    public static final Item WHEAT = new Item(40);
    public static final Item BREAD = new Item(41);
    public static final Item LEATHER_HELMET = new Item(42).c(1);
    public static final Item GOLD_HELMET = new Item(58).c(1);
    public static final Item PAINTING = new Item(65);
    public static final Item GOLDEN_APPLE = new Item(66).c(1);
    public static final Item BUCKET = new Item(69).c(1);
    public static final Item SADDLE = new Item(73).c(1);
    public static final Item REDSTONE = new Item(75);
    public static final Item PAPER = new Item(83);
    public static final Item SLIME_BALL = new Item(85);
    public static final Item INK_SACK = new Item(95);
    public static final Item CAKE = new Item(98).c(1);
    public static final Item COOKIE = new Item(101).c(8);
    public static final Item SHEARS = new Item(103).c(1);
    public static final Item GOLD_RECORD = new ItemRecord(2000, "13");
    public static final Item GREEN_RECORD = new ItemRecord(2001, "cat");

    public final int id;
    public String name;
    public int textureId;
    public int maxStackSize = 64;
    public boolean hasSubtypes;

    protected Item(int id)
    {
        this.id = id + 256;
        byId[this.id] = this;
    }

    public Item a(String name)
    {
        this.name = name;
        return this;
    }

    /** Sets the icon from its column and row in the item sheet. */
    public Item a(int column, int row)
    {
        textureId = column + row * 16;
        return this;
    }

    public Item c(int maxStackSize)
    {
        this.maxStackSize = maxStackSize;
        return this;
    }

    protected Item a(boolean hasSubtypes)
    {
        this.hasSubtypes = hasSubtypes;
        return this;
    }

    /** Using the item on the block at (x, y, z), clicked on the given face. */
    public boolean a(ItemStack itemstack, EntityHuman entityhuman, World world, int x, int y, int z, int face)
    {
        return false;
    }
}
