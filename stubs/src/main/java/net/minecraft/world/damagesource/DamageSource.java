// Stand-in for Minecraft's DamageSource: the direct entity and the causing entity.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Entity direct;
    private final Entity causing;
    public DamageSource(Entity direct, Entity causing) { this.direct = direct; this.causing = causing; }
    public Entity m_7640_() { return direct; }
    public Entity m_7639_() { return causing; }
}
