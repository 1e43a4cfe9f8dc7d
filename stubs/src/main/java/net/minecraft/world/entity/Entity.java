// Stand-in for Minecraft's Entity: removal and the invulnerability rule.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;

public class Entity {
    private boolean removed;
    public boolean m_213877_() { return removed; }
    public void discard() { removed = true; }
    public boolean m_6673_(DamageSource source) { return false; }
}
