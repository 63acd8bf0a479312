/*
 * Checks that brushing and sniffing recipes survive the JSON-to-buffer-to-recipe path a client
 * sync takes, and that an omitted chance comes back as 0.05. It also checks that each recipe
 * reports the registered type and serializer instances, and that a missing item or an empty buffer
 * fails. Two extra allthemodium tables must appear only while that mod is marked loaded. The mod
 * is constructed once before all tests so the registry lookups resolve.
 */
package cy.jdkdigital.jearchaeology;

import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import cy.jdkdigital.jearchaeology.compat.CompatHandler;
import cy.jdkdigital.jearchaeology.recipe.BrushingRecipe;
import cy.jdkdigital.jearchaeology.recipe.SniffRecipe;

import java.util.Map;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class JEArchaeologyTest
{
    static final ResourceLocation BRUSHING = new ResourceLocation("jearchaeology:brushing");
    static final ResourceLocation SNIFFING = new ResourceLocation("jearchaeology:sniffing");

    @BeforeAll
    static void load() {
        new JEArchaeology();
    }

    /**
     * Uses the type id as the recipe id too, and the unchecked cast lets the caller's declared
     * variable type pick the recipe class.
     */
    static <T> T sendToClient(ResourceLocation type, String json) {
        RecipeSerializer serializer = ForgeRegistries.RECIPE_SERIALIZERS.get(type);
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        serializer.m_6178_(buffer, serializer.m_6729_(type, JsonParser.parseString(json).getAsJsonObject()));
        return (T) serializer.m_8005_(type, buffer);
    }

    @Test
    void brushingRecipeReachesClient() {
        // Gson's parseString is lenient, so unquoted keys and single quotes are accepted.
        BrushingRecipe recipe = sendToClient(BRUSHING, "{item:{item:'stick'},chance:0.3}");
        BrushingRecipe plain = sendToClient(BRUSHING, "{item:{item:'stick'}}");
        // The ingredient writes its JSON back compactly with double quotes, so 'stick' comes out
        // as "stick".
        assertEquals("{\"item\":\"stick\"}", recipe.item.toString());
        assertEquals(0.3, recipe.chance);
        assertEquals(0.05, plain.chance);
        assertSame(JEArchaeology.BRUSH_TYPE.get(), recipe.m_6671_());
        assertSame(JEArchaeology.BRUSH.get(), recipe.m_7707_());
    }

    @Test
    void sniffingRecipeReachesClientAndNeedsItem() {
        SniffRecipe recipe = sendToClient(SNIFFING, "{item:{item:'moss'}}");
        assertEquals("{\"item\":\"moss\"}", recipe.item.toString());
        assertEquals(0.05, recipe.chance);
        assertSame(JEArchaeology.SNIFF_TYPE.get(), recipe.m_6671_());
        assertSame(JEArchaeology.SNIFF.get(), recipe.m_7707_());
        // Without an item member the ingredient parser is given null and throws.
        assertThrows(JsonSyntaxException.class, () -> sendToClient(SNIFFING, "{chance:0.3}"));
    }

    @Test
    void packetCutShortIsThrownOn() {
        assertThrows(IndexOutOfBoundsException.class, () -> JEArchaeology.BRUSH.get().m_8005_(BRUSHING, new FriendlyByteBuf()));
    }

    @Test
    void allTheModiumTablesOnlyWhenLoaded() {
        assertEquals(6, CompatHandler.getTables().size());
        ModList.get().loaded.add("allthemodium");
        Map<ResourceLocation, String> tables = CompatHandler.getTables();
        // The set is cleared before asserting, so a failed check can't leave allthemodium loaded
        // for other tests.
        ModList.get().loaded.clear();
        assertEquals(8, tables.size());
        assertEquals("bastion", tables.get(new ResourceLocation("allthemodium:arch2")));
    }
}
