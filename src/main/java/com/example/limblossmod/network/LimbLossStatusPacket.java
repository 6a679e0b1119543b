/*
 * Sends one player's four limb flags from the server to the client and applies them there. The
 * constructor copies the flags from a LimbStatus, toBytes and fromBytes carry them as an int
 * followed by four booleans, and Handler writes them into the client-side LimbStatus of the
 * matching player.
 */
package com.example.limblossmod.network;

import com.example.limblossmod.LimbStatus;
import com.example.limblossmod.LimbStatusHandler;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class LimbLossStatusPacket implements IMessage {
    private int playerId;
    private boolean hasLeftArm;
    private boolean hasRightArm;
    private boolean hasLeftLeg;
    private boolean hasRightLeg;

    /**
     * Left empty so the channel can build an instance on receipt before fromBytes fills in its
     * fields.
     */
    public LimbLossStatusPacket() {}

    public LimbLossStatusPacket(EntityPlayer player, LimbStatus limbStatus) {
        this.playerId = player.func_145782_y();
        this.hasLeftArm = limbStatus.hasLeftArm();
        this.hasRightArm = limbStatus.hasRightArm();
        this.hasLeftLeg = limbStatus.hasLeftLeg();
        this.hasRightLeg = limbStatus.hasRightLeg();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // The reads in fromBytes must follow this exact order: int, left arm, right arm, left leg,
        // right leg; that is 4 + 4 × 1 = 8 bytes.
        buf.writeInt(playerId);
        buf.writeBoolean(hasLeftArm);
        buf.writeBoolean(hasRightArm);
        buf.writeBoolean(hasLeftLeg);
        buf.writeBoolean(hasRightLeg);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        playerId = buf.readInt();
        hasLeftArm = buf.readBoolean();
        hasRightArm = buf.readBoolean();
        hasLeftLeg = buf.readBoolean();
        hasRightLeg = buf.readBoolean();
    }

    public static class Handler implements IMessageHandler<LimbLossStatusPacket, IMessage> {
        @Override
        public IMessage onMessage(LimbLossStatusPacket message, MessageContext ctx) {
            EntityPlayer player = (EntityPlayer) Minecraft.func_71410_x().field_71441_e.func_73045_a(message.playerId);
            // If no player is found, the message is dropped with no change.
            if (player != null) {
                LimbStatus limbStatus = LimbStatusHandler.getLimbStatus(player);
                limbStatus.setLeftArm(message.hasLeftArm);
                limbStatus.setRightArm(message.hasRightArm);
                limbStatus.setLeftLeg(message.hasLeftLeg);
                limbStatus.setRightLeg(message.hasRightLeg);
            }
            // Returning null sends no reply.
            return null;
        }
    }
}
