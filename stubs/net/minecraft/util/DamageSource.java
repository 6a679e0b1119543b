// Stand-in for Minecraft 1.7.10's DamageSource, here with the entity that dealt the damage directly.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    private final Entity damageSourceEntity;

    public DamageSource(String type, Entity source) {
        damageSourceEntity = source;
    }

    public Entity func_76364_f() {
        return damageSourceEntity;
    }
}
