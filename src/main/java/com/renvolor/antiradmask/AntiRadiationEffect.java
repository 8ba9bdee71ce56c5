/*
 * Defines the anti-radiation mob effect, categorized as beneficial, with a fixed display colour.
 */
package com.renvolor.antiradmask;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class AntiRadiationEffect extends MobEffect {
    public AntiRadiationEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x55FFAA);
    }
}
