/*
 * Stand-in for the mod loader's ModLoader: registers a block with its item (an ItemBlock, or the
 * item class given, built with the block's id - 256 so that Item.byId[block.id] is that item) and
 * keeps the recipes added, in order, where the server and the tests can read them.
 */
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

public class ModLoader
{
    public static final List<Recipe> recipes = new ArrayList<Recipe>();

    public static class Recipe
    {
        public final ItemStack result;
        public final Object[] ingredients;
        public final boolean shaped;

        Recipe(ItemStack result, Object[] ingredients, boolean shaped)
        {
            this.result = result;
            this.ingredients = ingredients;
            this.shaped = shaped;
        }
    }

    public static void RegisterBlock(Block block)
    {
        RegisterBlock(block, ItemBlock.class);
    }

    public static void RegisterBlock(Block block, Class<? extends ItemBlock> itemClass)
    {
        try
        {
            itemClass.getConstructor(int.class).newInstance(block.id - 256);
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalArgumentException("cannot build the item of block " + block.id, e);
        }
    }

    public static void AddRecipe(ItemStack result, Object[] ingredients)
    {
        recipes.add(new Recipe(result, ingredients, true));
    }

    public static void AddShapelessRecipe(ItemStack result, Object[] ingredients)
    {
        recipes.add(new Recipe(result, ingredients, false));
    }
}
