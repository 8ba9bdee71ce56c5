/*
 * Checks the mod's brewing recipes and effect blocking after loading it once through
 * ModLoader.load. load() first registers the alexscaves uranium block, the alexscaves irradiated
 * effect and an unrelated othermod effect, then runs the loader and reads back the effect and the
 * two potions registered under antiradpotion. brew() puts a potion on a new stack and asks
 * BrewingRecipeRegistry for the result. give() adds a 100-tick effect and reports whether it was
 * accepted. The static fields are shared by every test, so each test makes its own entities.
 */
package com.renvolor.antiradmask;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AntiRadiationMaskTest {
    static final Item URANIUM = new Item();
    /**
     * The empty bodies make anonymous subclasses, because the MobEffect constructor is protected;
     * OTHER is a harmful effect from another namespace, used to show that unrelated effects still
     * get through.
     */
    static final MobEffect IRRADIATED = new MobEffect(MobEffectCategory.HARMFUL, 0) {}, OTHER = new MobEffect(MobEffectCategory.HARMFUL, 0) {};
    static MobEffect protection;
    static Potion potion, longPotion;

    @BeforeAll
    static void load() throws Exception {
        // These registrations come before ModLoader.load, so the entries already exist while the
        // mod is loading.
        ForgeRegistries.ITEMS.register(new ResourceLocation("alexscaves", "block_of_uranium"), URANIUM);
        ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("alexscaves", "irradiated"), IRRADIATED);
        ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("othermod", "other"), OTHER);
        ModLoader.load();
        protection = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("antiradpotion", "anti_radiation"));
        potion = ForgeRegistries.POTIONS.getValue(new ResourceLocation("antiradpotion", "anti_radiation_potion"));
        longPotion = ForgeRegistries.POTIONS.getValue(new ResourceLocation("antiradpotion", "long_anti_radiation_potion"));
    }

    static Potion brew(Potion input, Item ingredient) {
        // The container is a new plain Item. When no recipe matches, getOutput returns
        // ItemStack.f_41583_, whose potion field was never set, so brew returns null.
        return PotionUtils.m_43579_(BrewingRecipeRegistry.getOutput(PotionUtils.m_43549_(new ItemStack(new Item()), input), new ItemStack(ingredient)));
    }

    static boolean give(LivingEntity entity, MobEffect effect) {
        // The duration of 100 is in ticks. The result is false when an Applicable listener set
        // DENY, or when the entity already has the effect.
        return entity.addEffect(new MobEffectInstance(effect, 100));
    }

    @Test
    void loadingRegistersEffectAndPotions() {
        // MobEffectInstance is a record, so equality compares effect and duration: 3600 ticks for
        // the normal potion and 9600 for the long one.
        assertEquals(new MobEffectInstance(protection, 3600), potion.effects()[0]);
        assertEquals(new MobEffectInstance(protection, 9600), longPotion.effects()[0]);
    }

    @Test
    void uraniumBrewsOnlyAwkwardIntoPotion() {
        // Potions.f_43602_ is registered as minecraft:awkward, so only that base plus uranium may
        // give the potion; any other ingredient, or uranium on the finished potion, must give
        // null.
        assertSame(potion, brew(Potions.f_43602_, URANIUM));
        assertNull(brew(Potions.f_43602_, new Item()));
        assertNull(brew(potion, URANIUM));
    }

    @Test
    void redstoneExtendsOnlyTheStandardPotion() {
        // Items.f_42451_ is registered as minecraft:redstone; the long potion must not be
        // extendable again.
        assertSame(longPotion, brew(potion, Items.f_42451_));
        assertNull(brew(longPotion, Items.f_42451_));
    }

    @Test
    void protectedPlayerIsRefusedRadiationAndWitherOnly() {
        Player player = new Player();
        // A non-player entity with the same protection shows that the blocking applies only to
        // Player instances.
        LivingEntity mob = new LivingEntity();
        give(player, protection);
        give(mob, protection);
        assertFalse(give(player, IRRADIATED));
        // MobEffects.f_19615_ is registered as minecraft:wither.
        assertFalse(give(player, MobEffects.f_19615_));
        assertTrue(give(player, OTHER));
        // A new, unprotected player accepts it, so the refusal above comes from the protection.
        assertTrue(give(new Player(), MobEffects.f_19615_));
        assertTrue(give(mob, MobEffects.f_19615_));
    }

    @Test
    void gainingProtectionCleansBlockedEffectsPastMissingMods() {
        Player player = new Player();
        give(player, IRRADIATED);
        give(player, MobEffects.f_19614_);
        // Confirms the effect was really applied, so the later false shows that it was removed,
        // not refused.
        assertTrue(player.m_21023_(IRRADIATED));
        give(player, protection);
        assertFalse(player.m_21023_(IRRADIATED));
        assertFalse(player.m_21023_(MobEffects.f_19614_));
    }
}
