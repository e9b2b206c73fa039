/*
 * Vines that hang under dirt, grass, stone and leaves; the vine strand places them and the
 * generators hang them. Not solid, and broken they give back a vine strand.
 */
package net.minecraft.server;

import java.util.Random;

public class BlockVines extends Block
{

    protected BlockVines(int i, int j)
    {
        super(i, j, Material.PLANT);
    }

    public int a(int i, Random random)
    {
        return mod_moredungeons.vinesStrand.id;
    }
}
