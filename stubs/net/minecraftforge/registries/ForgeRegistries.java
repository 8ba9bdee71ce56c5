// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import java.util.HashMap;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.Potions;

public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = new Registry<>();
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new Registry<>();
    public static final IForgeRegistry<Potion> POTIONS = new Registry<>();

    static {
        // Only these four vanilla entries exist in advance.
        ITEMS.register(new ResourceLocation("minecraft", "redstone"), Items.f_42451_);
        MOB_EFFECTS.register(new ResourceLocation("minecraft", "wither"), MobEffects.f_19615_);
        MOB_EFFECTS.register(new ResourceLocation("minecraft", "poison"), MobEffects.f_19614_);
        POTIONS.register(new ResourceLocation("minecraft", "awkward"), Potions.f_43602_);
    }

    static class Registry<V> extends HashMap<ResourceLocation, V> implements IForgeRegistry<V> {
        public void register(ResourceLocation key, V value) {
            put(key, value);
        }

        public ResourceLocation getKey(V value) {
            for (ResourceLocation key : keySet()) if (get(key) == value) return key;
            return null;
        }

        /**
         * Gives null for an unknown key; Forge's item and potion registries give their default
         * entry instead.
         */
        public V getValue(ResourceLocation key) {
            return get(key);
        }
    }
}
