/*
 * Registers the mod's two recipe kinds, brushing and sniffing, each as a serializer plus a recipe
 * type under the "jearchaeology" namespace. The static fields only queue the entries in deferred
 * registers. The constructor hands both registers to the mod event bus, and the returned registry
 * objects resolve only after that. The tests and the example host therefore construct the mod
 * before any lookup.
 */
package cy.jdkdigital.jearchaeology;

import cy.jdkdigital.jearchaeology.recipe.BrushingRecipe;
import cy.jdkdigital.jearchaeology.recipe.SniffRecipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(JEArchaeology.MODID)
public class JEArchaeology
{
    public static final String MODID = "jearchaeology";
    public static final Logger LOGGER = LogManager.getLogger();

    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, MODID);
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, MODID);

    /**
     * Each serializer gets its recipe's constructor as the factory it builds recipes with.
     */
    public static final RegistryObject<RecipeSerializer<?>> BRUSH = RECIPE_SERIALIZERS.register("brushing", () -> new BrushingRecipe.Serializer<>(BrushingRecipe::new));
    /**
     * Each registration gets a single anonymous type instance, so recipes can be matched by
     * identity, as the tests do with assertSame.
     */
    public static final RegistryObject<RecipeType<BrushingRecipe>> BRUSH_TYPE = RECIPE_TYPES.register("brushing", () -> new RecipeType<>() {});
    public static final RegistryObject<RecipeSerializer<?>> SNIFF = RECIPE_SERIALIZERS.register("sniffing", () -> new SniffRecipe.Serializer<>(SniffRecipe::new));
    public static final RegistryObject<RecipeType<SniffRecipe>> SNIFF_TYPE = RECIPE_TYPES.register("sniffing", () -> new RecipeType<>() {});

    public JEArchaeology()
    {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        RECIPE_SERIALIZERS.register(modEventBus);
        RECIPE_TYPES.register(modEventBus);
    }
}
