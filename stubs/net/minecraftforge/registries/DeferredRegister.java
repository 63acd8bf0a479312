// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T>
{
    private final Map<ResourceLocation, T> registry;
    private final String modid;
    private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(Map<ResourceLocation, T> registry, String modid)
    {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(Map<ResourceLocation, T> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> entry) {
        ResourceLocation id = new ResourceLocation(modid + ":" + name);
        entries.put(id, entry);
        return () -> (I) registry.get(id);
    }

    /**
     * Ignores the bus and fills the registry at once, whereas Forge adds entries when the bus
     * fires its register event.
     */
    public void register(IEventBus bus) {
        entries.forEach((id, entry) -> registry.put(id, entry.get()));
    }
}
