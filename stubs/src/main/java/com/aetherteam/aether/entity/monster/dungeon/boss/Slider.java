// Stand-in for The Aether's Slider boss: its own rule accepts no attacker.
package com.aetherteam.aether.entity.monster.dungeon.boss;

import java.util.Optional;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class Slider extends LivingEntity {
    public Optional<LivingEntity> canDamageSlider(DamageSource source) { return Optional.empty(); }
}
