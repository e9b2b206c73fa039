/*
 * Stand-in for the game server's Material: whether blocks of a kind are solid. Air, liquids and
 * plants are not.
 */
package net.minecraft.server;

public class Material
{
    public static final Material AIR = new Material(false);
    public static final Material WATER = new Material(false);
    public static final Material LAVA = new Material(false);
    public static final Material PLANT = new Material(false);
    public static final Material STONE = new Material(true);
    public static final Material WOOD = new Material(true);
    public static final Material EARTH = new Material(true);
    public static final Material LEAVES = new Material(true);
    public static final Material GLASS = new Material(true);
    public static final Material ICE = new Material(true);

    private final boolean solid;

    private Material(boolean solid)
    {
        this.solid = solid;
    }

    public boolean isSolid()
    {
        return solid;
    }
}
