package com.example.limblossmod;

import JinRyuu.JRMCore.JRMCoreH;
import JinRyuu.JRMCore.entity.EntityEnergyAtt;

import com.example.limblossmod.network.LimbLossStatusPacket;
import com.example.limblossmod.network.PacketHandler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * Forge event subscriber. A hit can take a random limb, and for JRMCore races 5 and 3 a timed
 * regrowth is scheduled in the player's entity data.
 */
public class LimbLossEventHandler {

    /**
     * One Random shared by all players and both damage paths.
     */
    private static final Random random = new Random();

    @SubscribeEvent
    public void onLivingAttack(LivingAttackEvent event) {
        if (event.entity instanceof EntityPlayer) {
            // Check if the damage source is from JRMCore ki attack
            if (event.source.func_76364_f() instanceof EntityEnergyAtt) {
                EntityPlayer player = (EntityPlayer) event.entity;
                LimbStatus limbStatus = LimbStatusHandler.getLimbStatus(player);

                // Chance to lose a limb
                if (random.nextInt(100) < LimbLossMod.limbLossChance) { // Chance to lose a limb
                    // Randomly determine which limb to lose
                    loseRandomLimb(player, limbStatus);

                    // Save limb status to NBT and sync with clients
                    LimbStatusHandler.saveLimbStatus(player);
                    // Goes to every client, not only those near the player.
                    PacketHandler.INSTANCE.sendToAll(new LimbLossStatusPacket(player, limbStatus));
                    // Only one race check can match. A new loss overwrites any pending
                    // RestoreTime, so repeated hits push regrowth further out.
                    if (JRMCoreH.getByte(player, "jrmcRace") == 5) {
                        player.getEntityData().func_74772_a("RestoreTime", player.field_70170_p.func_82737_E() + 100L); // 5 seconds later (20 ticks per second)
                    }
                    if (JRMCoreH.getByte(player, "jrmcRace") == 3) {
                        player.getEntityData().func_74772_a("RestoreTime", player.field_70170_p.func_82737_E() + 200L); // 10 seconds later (20 ticks per second)
                    }
                }
            }
            // A direct player hit has a fixed 1% roll that ignores limbLossChance. Only one of the
            // two branches runs, because the source is a single entity.
            if (event.source.func_76364_f() instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) event.entity;
                LimbStatus limbStatus = LimbStatusHandler.getLimbStatus(player);

                // Chance to lose a limb
                if (random.nextInt(100) < 1) { // 1% chance to lose a limb
                    // Randomly determine which limb to lose
                    loseRandomLimb(player, limbStatus);

                    // Save limb status to NBT and sync with clients
                    LimbStatusHandler.saveLimbStatus(player);
                    PacketHandler.INSTANCE.sendToAll(new LimbLossStatusPacket(player, limbStatus));
                    if (JRMCoreH.getByte(player, "jrmcRace") == 5) {
                        player.getEntityData().func_74772_a("RestoreTime", player.field_70170_p.func_82737_E() + 100L); // 5 seconds later (20 ticks per second)
                    }
                    if (JRMCoreH.getByte(player, "jrmcRace") == 3) {
                        player.getEntityData().func_74772_a("RestoreTime", player.field_70170_p.func_82737_E() + 200L); // 10 seconds later (20 ticks per second)
                    }
                }
            }
        }
    }

    /**
     * Fires each tick per living entity. It acts only when a stored RestoreTime has been reached
     * in world total time.
     */
    @SubscribeEvent
    public void onPlayerUpdate(LivingEvent.LivingUpdateEvent event) {
        if (event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entity;
            NBTTagCompound tag = player.getEntityData();
            if (tag.func_74764_b("RestoreTime")) {
                long restoreTime = tag.func_74763_f("RestoreTime");
                // The restoreTime > 0 check means a zero value never triggers a restore.
                if (restoreTime > 0 && player.field_70170_p.func_82737_E() >= restoreTime) {
                    LimbStatusHandler.restoreAllLimbs(player);
                    LimbStatusHandler.saveLimbStatus(player);
                    PacketHandler.INSTANCE.sendToAll(new LimbLossStatusPacket(player, LimbStatusHandler.getLimbStatus(player)));
                    // Regrowth also heals 20% of max body, capped at max. With max 1000 and 500
                    // current, the result is 700. With 900 current, 1100 exceeds the max, so it
                    // becomes 1000.
                    int maxhp = getMaxHealth(player);
                    int curBody = JRMCoreH.getInt(player, "jrmcBdy");
                    if (curBody + (maxhp * 0.2) <= maxhp) {
                        // The cast truncates. With max 1003 the heal is 200.6, so current 500
                        // becomes 700.
                        JRMCoreH.setInt((int)(curBody + (maxhp * 0.2)), player, "jrmcBdy");
                    } else {
                        JRMCoreH.setInt(maxhp, player, "jrmcBdy");
                    }
                    // Removing the key stops the restore and heal from repeating every tick.
                    tag.func_82580_o("RestoreTime");
                }
            }
        }
    }

    /**
     * Max body value from JRMCoreH.stat, using the attribute at index 2 plus the player's power
     * type, race and class. It is the ceiling for the regrowth heal.
     */
    private int getMaxHealth(EntityPlayer player) {
        int[] playerAttributes = JRMCoreH.PlyrAttrbts(player);


        // Get player's powertype (pwr), race (rce), and class (cls) using JRMCoreH
        byte pwr = JRMCoreH.getByte(player, "jrmcPwrtyp");
        byte rce = JRMCoreH.getByte(player, "jrmcRace");
        byte cls = JRMCoreH.getByte(player, "jrmcClass");

        // Calculate max body health using JRMCoreH
        return JRMCoreH.stat(player, 2, pwr, 2, playerAttributes[2], rce, cls, 0.0F);

    }

    @SubscribeEvent
    public void onPlayerDeath(LivingDeathEvent event) {
        if (event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entity;
            // Restore all limbs and update the player
            LimbStatusHandler.restoreAllLimbs(player);

            // Save limb status to NBT and sync with clients
            LimbStatusHandler.saveLimbStatus(player);
            PacketHandler.INSTANCE.sendToAll(new LimbLossStatusPacket(player, LimbStatusHandler.getLimbStatus(player)));
        }
    }

    /**
     * Four equally likely outcomes. Outcome 3 loses nothing, and a roll on a limb already gone
     * also loses nothing. A chat message is sent only when a limb actually goes.
     */
    private void loseRandomLimb(EntityPlayer player, LimbStatus limbStatus) {
        int limb = random.nextInt(4); // Randomly select a limb to lose

        switch (limb) {
            // Both arms share one outcome, so each leg is as likely to go as either arm. With both
            // arms gone nothing happens.
            case 0: // Lose left arm, or right arm if the left one is already gone
                if (limbStatus.hasLeftArm()) {
                    limbStatus.loseLeftArm();
                    player.func_145747_a(new ChatComponentText("You have lost your left arm!"));
                } else if (limbStatus.hasRightArm()) {
                    limbStatus.loseRightArm();
                    player.func_145747_a(new ChatComponentText("You have lost your right arm!"));                }
                break;
            case 1: // Lose left leg
                if (limbStatus.hasLeftLeg()) {
                    limbStatus.loseLeftLeg();
                    player.func_145747_a(new ChatComponentText("You have lost your left leg!"));
                }
                break;
            case 2: // Lose right leg
                if (limbStatus.hasRightLeg()) {
                    limbStatus.loseRightLeg();
                    player.func_145747_a(new ChatComponentText("You have lost your right leg!"));
                }
                break;
            default:
                break;
        }
    }
}
