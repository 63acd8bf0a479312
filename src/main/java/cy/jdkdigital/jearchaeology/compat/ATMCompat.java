/*
 * Builds a fresh two-entry map from allthemodium loot table locations to string keys, which
 * CompatHandler merges in only when that mod is loaded.
 */
package cy.jdkdigital.jearchaeology.compat;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ATMCompat
{
    public static Map<ResourceLocation, String> getTables() {
        return new HashMap<>() {{
            put(new ResourceLocation("allthemodium:arch"), "trail_ruins");
            put(new ResourceLocation("allthemodium:arch2"), "bastion");
        }};
    }
}
