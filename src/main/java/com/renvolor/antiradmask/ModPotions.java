/*
 * Declares the deferred register for potions and two potions that both apply the anti-radiation
 * effect and differ only in duration.
 */
package com.renvolor.antiradmask;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModPotions {
    public static final DeferredRegister<Potion> POTIONS =
            DeferredRegister.create(ForgeRegistries.POTIONS, "antiradpotion");

    /**
     * 3600 ticks is three minutes at 20 ticks per second; this supplier runs during registration,
     * after the effect exists.
     */
    public static final RegistryObject<Potion> ANTI_RADIATION_POTION =
            POTIONS.register("anti_radiation_potion", () ->
                    new Potion(new MobEffectInstance(ModEffects.ANTI_RADIATION.get(), 3600)));

    /**
     * 9600 ticks is eight minutes; this is the output of the second brewing recipe.
     */
    public static final RegistryObject<Potion> LONG_ANTI_RADIATION_POTION =
            POTIONS.register("long_anti_radiation_potion", () ->
                    new Potion(new MobEffectInstance(ModEffects.ANTI_RADIATION.get(), 9600)));
}
