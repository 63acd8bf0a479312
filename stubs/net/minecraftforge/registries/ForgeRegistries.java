// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;

public class ForgeRegistries
{
    /**
     * These are plain empty maps, unlike Forge's registries, which already hold Minecraft's own
     * entries.
     */
    public static final Map<ResourceLocation, RecipeSerializer<?>> RECIPE_SERIALIZERS = new HashMap<>();
    public static final Map<ResourceLocation, RecipeType<?>> RECIPE_TYPES = new HashMap<>();
}
