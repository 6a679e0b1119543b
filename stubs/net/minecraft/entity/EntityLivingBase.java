// Stand-in for Minecraft 1.7.10's EntityLivingBase, under its SRG names: keeps its active potion effects.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    private final Map<Integer, PotionEffect> activePotionsMap = new HashMap<>();

    public EntityLivingBase(World world) {
        super(world);
    }

    /** Adds the effect, replacing any active effect of the same potion. */
    public void func_70690_d(PotionEffect effect) {
        activePotionsMap.put(effect.func_76456_a(), effect);
    }

    public PotionEffect func_70660_b(Potion potion) {
        return activePotionsMap.get(potion.field_76415_H);
    }
}
