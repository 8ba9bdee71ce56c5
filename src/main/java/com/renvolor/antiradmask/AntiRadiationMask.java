/*
 * Sets the mod up: its constructor attaches the effect and potion deferred registers to the mod
 * event bus, subscribes this instance to the Forge event bus, and queues two brewing recipes for
 * common setup. The recipes form a chain: an input potion (the existing comment names it Awkward)
 * plus a uranium block item gives the anti-radiation potion, and that potion plus the item the
 * comment names Redstone gives the long variant. Both recipes read registered values from
 * ModPotions, so they rely on the registers being attached here before setup runs.
 */
package com.renvolor.antiradmask;

import com.mojang.logging.LogUtils;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.slf4j.Logger;

@Mod("antiradpotion")
public class AntiRadiationMask {
    private static final Logger LOGGER = LogUtils.getLogger();

    public AntiRadiationMask() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Register effects and potions
        ModEffects.EFFECTS.register(modEventBus);
        // Potions are registered alongside effects because each potion supplier reads the
        // registered anti-radiation effect when it runs.
        ModPotions.POTIONS.register(modEventBus);

        // Register mod lifecycle events
        modEventBus.addListener(this::onCommonSetup);

        MinecraftForge.EVENT_BUS.register(this);

        LOGGER.info("Anti-Radiation Potion mod initialized");
    }

    private void onCommonSetup(final FMLCommonSetupEvent event) {
        // enqueueWork runs this block serially on the main thread instead of on the parallel setup
        // threads.
        event.enqueueWork(() -> {

            // 1. Awkward Potion -> Anti-Radiation Potion (using Block of Uranium)
            BrewingRecipeRegistry.addRecipe(new IBrewingRecipe() {
                @Override
                public boolean isInput(ItemStack input) {
                    return PotionUtils.m_43579_(input) == Potions.f_43602_; // Awkward Potion
                }

                @Override
                public boolean isIngredient(ItemStack ingredient) {
                    ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(ingredient.m_41720_());
                    // Comparing registry keys needs no item object from the mod that provides the
                    // block; if that mod is absent, no item has this key, and a null key also just
                    // fails the match.
                    return itemId != null && itemId.equals(new ResourceLocation("alexscaves", "block_of_uranium"));
                }

                @Override
                public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
                    // Both checks are repeated because getOutput can be called with any pair; a
                    // mismatch returns ItemStack.f_41583_ instead of a potion.
                    if (isInput(input) && isIngredient(ingredient)) {
                        ItemStack output = input.m_41777_();
                        // The output is built from the input stack, and the registered
                        // anti-radiation potion is then set on it.
                        PotionUtils.m_43549_(output, ModPotions.ANTI_RADIATION_POTION.get());
                        return output;
                    }
                    return ItemStack.f_41583_;
                }
            });

            // 2. Anti-Radiation Potion -> Long Anti-Radiation Potion (using Redstone)
            BrewingRecipeRegistry.addRecipe(new IBrewingRecipe() {
                @Override
                public boolean isInput(ItemStack input) {
                    // Identity comparison works because each registered potion is a single shared
                    // instance, the same one the first recipe sets on its output.
                    return PotionUtils.m_43579_(input) == ModPotions.ANTI_RADIATION_POTION.get();
                }

                @Override
                public boolean isIngredient(ItemStack ingredient) {
                    return ingredient.m_150930_(Items.f_42451_); // Redstone
                }

                @Override
                public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
                    if (isInput(input) && isIngredient(ingredient)) {
                        ItemStack output = input.m_41777_();
                        // Only the potion changes here, so the 3600-tick base potion becomes the
                        // 9600-tick long one defined in ModPotions.
                        PotionUtils.m_43549_(output, ModPotions.LONG_ANTI_RADIATION_POTION.get());
                        return output;
                    }
                    return ItemStack.f_41583_;
                }
            });

            LOGGER.info("Anti-Radiation potion brewing recipes registered (JEI/REI/EMI compatible)");
        });
    }
}
