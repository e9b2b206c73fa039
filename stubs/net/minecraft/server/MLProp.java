/*
 * Stand-in for the mod loader's MLProp: marks a static field of a mod that the loader fills from
 * the mod's settings file before the mod is constructed.
 */
package net.minecraft.server;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MLProp
{
}
