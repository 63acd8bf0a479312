/*
 * Holds a sniffing entry with an id, an Ingredient and a chance, stored as a Recipe so it can be
 * read from JSON and sent in packets. The nested Serializer builds instances through a factory and
 * writes them as an Ingredient followed by a double. Since the recipe never matches and only
 * returns the ItemStack constant f_41583_, callers use its public fields.
 */
package cy.jdkdigital.jearchaeology.recipe;

import com.google.gson.JsonObject;

import cy.jdkdigital.jearchaeology.JEArchaeology;

import javax.annotation.Nonnull;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class SniffRecipe implements Recipe<Container>
{
    private final ResourceLocation id;
    public final Ingredient item;
    /**
     * Kept as parsed, with no bounds check, so negative or above-1 values pass through unchanged.
     */
    public final double chance;

    public SniffRecipe(ResourceLocation id, Ingredient item, double chance)
    {
        this.id = id;
        this.item = item;
        this.chance = chance;
    }

    /**
     * Always false, whatever the container holds or the level is.
     */
    @Override
    public boolean m_5818_(Container inv, Level levelIn) {
        return false;
    }

    @Nonnull
    @Override
    public ItemStack m_5874_(Container inv, RegistryAccess registryAccess) {
        return ItemStack.f_41583_;
    }

    /**
     * Always false for every grid size.
     */
    @Override
    public boolean m_8004_(int width, int height) {
        return false;
    }

    @Nonnull
    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        return ItemStack.f_41583_;
    }

    @Nonnull
    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Nonnull
    @Override
    public RecipeSerializer<?> m_7707_() {
        // Ties the recipe to JEArchaeology.SNIFF, keeping it apart from BrushingRecipe, which uses
        // JEArchaeology.BRUSH.
        return JEArchaeology.SNIFF.get();
    }

    @Nonnull
    @Override
    public RecipeType<?> m_6671_() {
        return JEArchaeology.SNIFF_TYPE.get();
    }

    public static class Serializer<T extends SniffRecipe> implements RecipeSerializer<T> {
        /**
         * Supplies the concrete T, letting subclasses of SniffRecipe share this JSON and packet
         * handling.
         */
        final IRecipeFactory<T> factory;

        public Serializer(IRecipeFactory<T> factory) {
            this.factory = factory;
        }

        @Nonnull
        @Override
        public T m_6729_(@Nonnull ResourceLocation recipeId, @Nonnull JsonObject json) {
            final Ingredient ingredient = Ingredient.m_43917_(json.get("item"));
            // A JSON object lacking "chance" gets 0.05 from the fallback argument, for example
            // {"item": ...} alone yields chance 0.05.
            final double chance = GsonHelper.m_144742_(json, "chance", 0.05d);

            return factory.create(recipeId, ingredient, chance);
        }

        @Override
        public T m_8005_(@Nonnull ResourceLocation recipeId, @Nonnull FriendlyByteBuf buffer) {
            try {
                // The order is the Ingredient, then one double, mirroring the writer; any change
                // on one side must be made on both.
                return factory.create(
                        recipeId,
                        Ingredient.m_43940_(buffer),
                        buffer.readDouble()
                );
            } catch (Exception e) {
                // Logs with the recipe id so the failing entry can be found, then rethrows so the
                // failure still reaches the caller.
                JEArchaeology.LOGGER.error("Error reading sniff recipe from packet. " + recipeId, e);
                throw e;
            }
        }

        @Override
        public void m_6178_(@Nonnull FriendlyByteBuf buffer, T recipe) {
            try {
                // Writes the ingredient then the chance, in the order the reader above expects.
                recipe.item.m_43923_(buffer);
                buffer.writeDouble(recipe.chance);
            } catch (Exception e) {
                JEArchaeology.LOGGER.error("Error writing sniff recipe to packet. " + recipe.m_6423_(), e);
                throw e;
            }
        }

        /**
         * Matches the SniffRecipe constructor's parameter list, so its constructor reference or a
         * subclass's fits here.
         */
        public interface IRecipeFactory<T extends SniffRecipe> {
            T create(ResourceLocation id, Ingredient item, double chance);
        }
    }
}
