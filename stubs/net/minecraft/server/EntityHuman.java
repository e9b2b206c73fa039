/*
 * Stand-in for the game server's EntityHuman: the player who uses an item.
 */
package net.minecraft.server;

public class EntityHuman
{
}
