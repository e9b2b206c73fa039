/*
 * Stand-in for the game server's WorldGenerator: builds a feature around a position.
 */
package net.minecraft.server;

import java.util.Random;

public abstract class WorldGenerator
{
    public abstract boolean a(World world, Random random, int x, int y, int z);
}
