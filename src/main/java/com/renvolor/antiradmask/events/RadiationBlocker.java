/*
 * Keeps chosen harmful effects off players who have the anti-radiation effect, using two Forge
 * effect events that share the same two block lists. While the effect is active, the applicable
 * handler denies any listed effect. When the anti-radiation effect is itself added, the added
 * handler strips listed effects the player already has. Effects from other mods are held by
 * registry id, so an absent mod only leaves its ids unresolved, while vanilla entries are held as
 * effect objects.
 */
package com.renvolor.antiradmask.events;

import com.renvolor.antiradmask.ModEffects;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "antiradpotion")
public class RadiationBlocker {

    // --- Radiation effects from other mods you want to block ---
    private static final List<ResourceLocation> RADIATION_EFFECTS = List.of(
        new ResourceLocation("crusty_chunks", "radiation"),
        new ResourceLocation("crusty_chunks", "contaminated"),
        new ResourceLocation("alexscaves", "irradiated"),
        new ResourceLocation("rise_of_the_khltchlands_do", "acute_radiation_poisoning"),
        new ResourceLocation("rise_of_the_khltchlands_do", "moderate_radiation_poisoning"),
        new ResourceLocation("rise_of_the_khltchlands_do", "substantial_radiation_poisoning")
    );

    // --- Blocked vanilla effects ---
    private static final List<MobEffect> BLOCKED_VANILLA_EFFECTS = List.of(
        MobEffects.f_19615_,
        MobEffects.f_19614_
    );

    // Prevent radiation effects from being applied if the player has Anti-Radiation
    @SubscribeEvent
    public static void onEffectApplicable(MobEffectEvent.Applicable event) {
        // Only players are handled; other living entities are unaffected even if they carry the
        // effect.
        if (!(event.getEntity() instanceof Player player)) return;
        if (!player.m_21023_(ModEffects.ANTI_RADIATION.get())) return;

        ResourceLocation effectId = ForgeRegistries.MOB_EFFECTS.getKey(event.getEffectInstance().m_19544_());
        // An effect with no registry key returns here, which also skips the vanilla check below.
        if (effectId == null) return;

        if (RADIATION_EFFECTS.contains(effectId)) {
            // DENY stops only this incoming effect instance; effects the player already has stay
            // until the added handler clears them.
            event.setResult(Event.Result.DENY);
            return;
        }

        // Vanilla effects are compared by object, since that list holds effect instances rather
        // than ids.
        MobEffect effect = event.getEffectInstance().m_19544_();
        if (BLOCKED_VANILLA_EFFECTS.contains(effect)) {
            event.setResult(Event.Result.DENY);
        }
    }

    // When Anti-Radiation is applied, clear any blocked effects the player already has
    @SubscribeEvent
    public static void onEffectAdded(MobEffectEvent.Added event) {
        if (!(event.getEntity() instanceof Player player)) return;
        // Cleanup reacts only to the anti-radiation effect being added, not to any other effect.
        if (event.getEffectInstance().m_19544_() != ModEffects.ANTI_RADIATION.get()) return;

        for (ResourceLocation effectId : RADIATION_EFFECTS) {
            // Ids whose effect is not registered yield no effect and are skipped by the null
            // check.
            MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(effectId);
            if (effect != null && player.m_21023_(effect)) {
                player.m_21195_(effect);
            }
        }

        for (MobEffect effect : BLOCKED_VANILLA_EFFECTS) {
            if (player.m_21023_(effect)) {
                player.m_21195_(effect);
            }
        }
    }
}
