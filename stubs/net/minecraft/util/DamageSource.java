// Stand-in for Minecraft 1.7.10's DamageSource, here with the entity that dealt the damage directly.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    public final String field_76373_n;
    private final Entity damageSourceEntity;

    public DamageSource(String type, Entity source) {
        field_76373_n = type;
        damageSourceEntity = source;
    }

    public Entity func_76364_f() {
        return damageSourceEntity;
    }
}
