// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

public class MobEffects {
    /**
     * Both effects get colour 0 here; Minecraft gives each effect its own colour.
     */
    public static final MobEffect f_19615_ = new MobEffect(MobEffectCategory.HARMFUL, 0);
    public static final MobEffect f_19614_ = new MobEffect(MobEffectCategory.HARMFUL, 0);
}
