// Stand-in for Minecraft's GsonHelper.
package net.minecraft.util;

import com.google.gson.JsonObject;

public class GsonHelper
{
    public static double m_144742_(JsonObject json, String memberName, double fallback) {
        return json.has(memberName) ? json.get(memberName).getAsDouble() : fallback;
    }
}
