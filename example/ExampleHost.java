/*
 * Reads recipe JSON files named on the command line, sends each through its registered serializer
 * from JSON to a byte buffer and back, and prints the item and chance of each brushing or sniffing
 * recipe. It then prints every compat loot table with its name. Mod ids from the comma-separated
 * "mods" property are marked loaded first so CompatHandler sees them. The mod is constructed
 * before any lookup so that its serializers are registered.
 */
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cy.jdkdigital.jearchaeology.JEArchaeology;
import cy.jdkdigital.jearchaeology.compat.CompatHandler;
import cy.jdkdigital.jearchaeology.recipe.BrushingRecipe;
import cy.jdkdigital.jearchaeology.recipe.SniffRecipe;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

public class ExampleHost
{
    public static void main(String[] args) throws Exception {
        ModList.get().loaded.addAll(List.of(System.getProperty("mods", "").split(",")));
        new JEArchaeology();
        for (String file : args) {
            JsonObject json = JsonParser.parseString(Files.readString(Path.of(file))).getAsJsonObject();
            // The "type" member picks the serializer; a missing member or an unregistered type
            // leads to a NullPointerException.
            RecipeSerializer serializer = ForgeRegistries.RECIPE_SERIALIZERS.get(new ResourceLocation(json.get("type").getAsString()));
            ResourceLocation id = new ResourceLocation("example:" + file);
            FriendlyByteBuf buffer = new FriendlyByteBuf();
            // Writing the parsed recipe into a buffer and reading it back mimics a
            // server-to-client sync, so the printed values are what a client would get.
            serializer.m_6178_(buffer, serializer.m_6729_(id, json));
            Object recipe = serializer.m_8005_(id, buffer);
            if (recipe instanceof BrushingRecipe brushing) {
                System.out.println("brushing " + brushing.item + " chance " + brushing.chance);
            } else if (recipe instanceof SniffRecipe sniffing) {
                System.out.println("sniffing " + sniffing.item + " chance " + sniffing.chance);
            }
        }
        CompatHandler.getTables().forEach((table, name) -> System.out.println(table + " -> " + name));
    }
}
