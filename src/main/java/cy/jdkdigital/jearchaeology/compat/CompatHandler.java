/*
 * Combines the built-in table map with the allthemodium entries, adding the latter only when that
 * mod is present.
 */
package cy.jdkdigital.jearchaeology.compat;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModList;

public class CompatHandler
{
    public static Map<ResourceLocation, String> getTables() {
        // This map is newly built on each call, so the putAll below changes no shared state.
        var tables = MinecraftCompat.getTables();

        if (ModList.get().isLoaded("allthemodium")) {
            // Any key found in both maps ends up with the allthemodium value.
            tables.putAll(ATMCompat.getTables());
        }

        return tables;
    }
}
