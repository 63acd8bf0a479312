// Stand-in for Minecraft's Ingredient.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

import io.netty.buffer.ByteBufUtil;

import java.nio.charset.StandardCharsets;

import net.minecraft.network.FriendlyByteBuf;

/**
 * This stub keeps the raw JSON and sends it as a length-prefixed UTF-8 string, where Minecraft
 * resolves item stacks.
 */
public class Ingredient
{
    private final String json;

    private Ingredient(String json)
    {
        this.json = json;
    }

    public static Ingredient m_43917_(JsonElement json) {
        if (json == null || json.isJsonNull()) {
            throw new JsonSyntaxException("Item cannot be null");
        }
        return new Ingredient(json.toString());
    }

    public static Ingredient m_43940_(FriendlyByteBuf buffer) {
        return new Ingredient(buffer.readCharSequence(buffer.readInt(), StandardCharsets.UTF_8).toString());
    }

    public void m_43923_(FriendlyByteBuf buffer) {
        buffer.writeInt(ByteBufUtil.utf8Bytes(json));
        buffer.writeCharSequence(json, StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return json;
    }
}
