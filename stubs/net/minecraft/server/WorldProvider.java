/*
 * Stand-in for the game server's WorldProvider: which world it is (0 the overworld, -1 the nether).
 */
package net.minecraft.server;

public class WorldProvider
{
    public int dimension;
}
