// Stand-in for Minecraft's Projectile: an entity with the owner that shot it.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;

public class Projectile extends Entity {
    private final Entity owner;
    public Projectile(Entity owner) { this.owner = owner; }
    public Entity m_19749_() { return owner; }
}
