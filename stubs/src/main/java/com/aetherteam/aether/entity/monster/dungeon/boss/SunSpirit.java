// Stand-in for The Aether's Sun Spirit boss: its own rule makes it always immune.
package com.aetherteam.aether.entity.monster.dungeon.boss;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class SunSpirit extends LivingEntity {
    @Override
    public boolean m_6673_(DamageSource source) { return true; }
}
