/*
 * Head injection into the Slider's attacker check that returns a living attacker taken from the
 * damage source whenever one can be found, and lets the Aether's own check run only when none is
 * found.
 */
package com.beldano.aetherbossfree.mixin;

import java.util.Optional;

import com.beldano.aetherbossfree.AetherBossFreeMod;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * {@code Slider.canDamageSlider(DamageSource)}：不看钥匙，依次把直接攻击者、投射物的射手、伤害来源实体当作攻击者返回；
 * 三者都不是生物时才交回原判定。{@code require = 0} 让目标方法对不上时不报错。
 */
@Mixin(targets = AetherBossFreeMod.SLIDER_CLASS)
public class SliderMixin {
    @Inject(method = "canDamageSlider", at = @At("HEAD"), cancellable = true, remap = false, require = 0)
    private void aetherBossFreeAcceptAnyWeapon(DamageSource source, CallbackInfoReturnable<Optional<LivingEntity>> info) {
        // Order matters: a living direct entity wins, then a projectile's living shooter, then the
        // source's causing entity, so an arrow fired by a player resolves to the player in the
        // second branch.
        Entity direct = source.m_7640_();
        if (direct instanceof LivingEntity livingAttacker) {
            info.setReturnValue(Optional.of(livingAttacker));
        } else if (direct instanceof Projectile projectile && projectile.m_19749_() instanceof LivingEntity shooter) {
            info.setReturnValue(Optional.of(shooter));
        } else if (source.m_7639_() instanceof LivingEntity owner) {
            info.setReturnValue(Optional.of(owner));
        }
    }
}
