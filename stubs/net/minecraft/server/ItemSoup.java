/*
 * Stand-in for the game server's ItemSoup: a bowl of food that heals the given amount.
 */
package net.minecraft.server;

public class ItemSoup extends Item
{
    public final int healAmount;

    public ItemSoup(int id, int healAmount)
    {
        super(id);
        this.healAmount = healAmount;
        maxStackSize = 1;
    }
}
