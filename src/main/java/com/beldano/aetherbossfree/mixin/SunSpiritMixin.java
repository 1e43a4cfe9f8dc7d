/*
 * Replaces the Sun Spirit's invulnerability check at its head with the entity's removed check, so
 * damage from any source is accepted while the entity is still present.
 */
package com.beldano.aetherbossfree.mixin;

import com.beldano.aetherbossfree.AetherBossFreeMod;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * {@code SunSpirit} 的无敌判定 {@code m_6673_(DamageSource)}（mojmap 名 {@code isInvulnerableTo}）：
 * 在方法开头直接给出结果，只有实体已被移除（{@code m_213877_()}）时才免伤，对任何伤害来源都一样。
 */
@Mixin(targets = AetherBossFreeMod.SUN_SPIRIT_CLASS)
public class SunSpiritMixin {
    @Inject(method = "m_6673_", at = @At("HEAD"), cancellable = true, remap = false, require = 0)
    private void aetherBossFreeAlwaysDamageable(DamageSource source, CallbackInfoReturnable<Boolean> info) {
        // Setting the return value on a cancellable callback returns at once, so the original body
        // never runs and the source argument is never read.
        info.setReturnValue(((Entity) (Object) this).m_213877_());
    }
}
