/*
 * Holds the mod's deferred register for mob effects under the antiradpotion namespace and declares
 * its single entry, built by AntiRadiationEffect's constructor when registration fires.
 */
package com.renvolor.antiradmask;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "antiradpotion");

    /**
     * get() on this handle only succeeds after registration; ModPotions and RadiationBlocker both
     * read it.
     */
    public static final RegistryObject<MobEffect> ANTI_RADIATION =
            EFFECTS.register("anti_radiation", AntiRadiationEffect::new);
}
