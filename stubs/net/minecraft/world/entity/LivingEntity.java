// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;

public class LivingEntity {
    /**
     * Only the effect is kept, in a set, so duration is dropped; Minecraft keeps the whole
     * instance for each effect.
     */
    private final Set<MobEffect> effects = new HashSet<>();

    public boolean m_21023_(MobEffect effect) {
        return effects.contains(effect);
    }

    public boolean m_21195_(MobEffect effect) {
        return effects.remove(effect);
    }

    public boolean addEffect(MobEffectInstance instance) {
        MobEffectEvent.Applicable applicable = new MobEffectEvent.Applicable(this, instance);
        MinecraftForge.EVENT_BUS.post(applicable);
        if (applicable.getResult() == Event.Result.DENY) return false;
        MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Added(this, instance));
        return effects.add(instance.m_19544_());
    }
}
