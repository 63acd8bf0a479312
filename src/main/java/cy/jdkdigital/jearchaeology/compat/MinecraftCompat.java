/*
 * Returns a new mutable map from six built-in loot tables to string keys, which CompatHandler uses
 * as its base.
 */
package cy.jdkdigital.jearchaeology.compat;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;

public class MinecraftCompat
{
    public static Map<ResourceLocation, String> getTables() {
        // The anonymous HashMap subclass fills itself in an instance initializer and is rebuilt on
        // every call, so callers may change the result.
        return new HashMap<>() {{
            put(BuiltInLootTables.f_276662_, "desert_well");
            put(BuiltInLootTables.f_276661_, "desert_pyramid");
            // Trail ruins get two separate keys, one common and one rare.
            put(BuiltInLootTables.f_279573_, "trail_ruins_common");
            put(BuiltInLootTables.f_279604_, "trail_ruins_rare");
            put(BuiltInLootTables.f_276611_, "warm_ocean_ruin");
            put(BuiltInLootTables.f_276614_, "cold_ocean_ruin");
        }};
    }
}
