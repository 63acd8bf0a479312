// Stand-in for Minecraft's BuiltInLootTables.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;

/**
 * This stub holds only six archaeology tables, whereas Minecraft's class lists every built-in loot
 * table.
 */
public class BuiltInLootTables
{
    public static final ResourceLocation f_276662_ = new ResourceLocation("archaeology/desert_well");
    public static final ResourceLocation f_276661_ = new ResourceLocation("archaeology/desert_pyramid");
    public static final ResourceLocation f_279573_ = new ResourceLocation("archaeology/trail_ruins_common");
    public static final ResourceLocation f_279604_ = new ResourceLocation("archaeology/trail_ruins_rare");
    public static final ResourceLocation f_276611_ = new ResourceLocation("archaeology/ocean_ruin_warm");
    public static final ResourceLocation f_276614_ = new ResourceLocation("archaeology/ocean_ruin_cold");
}
