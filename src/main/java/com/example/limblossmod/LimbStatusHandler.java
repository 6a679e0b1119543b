package com.example.limblossmod;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

/**
 * Status per player name, held in a static map. No entry is removed here.
 */
public class LimbStatusHandler {

    private static final Map<String, LimbStatus> limbStatusMap = new HashMap<>();

    public static LimbStatus getLimbStatus(EntityPlayer player) {
        // Creates an all-limbs status on first lookup, so this never returns null.
        return limbStatusMap.computeIfAbsent(player.func_70005_c_(), k -> new LimbStatus());
    }

    public static void restoreAllLimbs(EntityPlayer player) {
        getLimbStatus(player).restoreAll();
    }

    public static void saveLimbStatus(EntityPlayer player) {
        LimbStatus limbStatus = getLimbStatus(player);
        NBTTagCompound playerData = new NBTTagCompound();
        limbStatus.writeToNBT(playerData);
        // Replaces any earlier LimbStatus compound on the entity data.
        player.getEntityData().func_74782_a("LimbStatus", playerData);
        applyLimbDebuffs(player, limbStatus);
    }

    public static void loadLimbStatus(EntityPlayer player) {
        // Without a saved LimbStatus tag the status is left as it is, all limbs for a new player.
        NBTTagCompound playerData = player.getEntityData().func_74775_l("LimbStatus");
        LimbStatus limbStatus = getLimbStatus(player);
        if (player.getEntityData().func_74764_b("LimbStatus")) {
            limbStatus.readFromNBT(playerData);
        }
    }

    private static void applyLimbDebuffs(EntityPlayer player, LimbStatus limbStatus) {
        // Apply effects based on missing limbs
        if (!limbStatus.hasLeftLeg() && !limbStatus.hasRightLeg()) {
            // If both legs are missing, apply strong slowness
            player.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 1000000, 30, true)); // Level 31 slowness
        }
        // Lasts 100 ticks, which is 5 seconds at 20 ticks per second. The slowness above lasts
        // 1000000 ticks, about 13.9 hours.
        if (!limbStatus.hasRightArm() && !limbStatus.hasLeftArm()) {
            // If both arms are missing, apply weak
            PotionEffect maxWeakEffect = new PotionEffect(Potion.field_76437_t.field_76415_H, 100, 10, true); // Level 11 weak
            maxWeakEffect.func_100012_b(true);
            player.func_70690_d(maxWeakEffect);
        }
    }
}
