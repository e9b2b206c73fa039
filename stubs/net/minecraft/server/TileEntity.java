/*
 * Stand-in for the game server's TileEntity: the extra state a block keeps in its cell.
 */
package net.minecraft.server;

public class TileEntity
{
}
