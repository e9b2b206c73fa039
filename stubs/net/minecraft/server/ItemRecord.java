/*
 * Stand-in for the game server's ItemRecord: a music disc that keeps its record's name.
 */
package net.minecraft.server;

public class ItemRecord extends Item
{
    public final String record;

    protected ItemRecord(int id, String record)
    {
        super(id);
        this.record = record;
        maxStackSize = 1;
    }
}
