/*
 * Stand-in for the game server's StepSound: the name of the sound a block makes when walked on.
 */
package net.minecraft.server;

public class StepSound
{
    public final String name;

    public StepSound(String name)
    {
        this.name = name;
    }
}
