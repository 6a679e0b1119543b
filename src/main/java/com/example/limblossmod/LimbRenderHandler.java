package com.example.limblossmod;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraftforge.client.event.RenderPlayerEvent;

import org.lwjgl.opengl.GL11;

/**
 * Client only. Parts are hidden in Pre and unhidden in Post. The model is shared by every player
 * this renderer draws, so without the reset a hidden part would carry over to the next player.
 */
@SideOnly(Side.CLIENT)
public class LimbRenderHandler {

    @SubscribeEvent
    public void onPlayerRenderPre(RenderPlayerEvent.Pre event) {
        if (event.entity instanceof AbstractClientPlayer) {
            AbstractClientPlayer player = (AbstractClientPlayer) event.entity;
            // Reads this client's copy by player name. An unseen player gets a fresh status with
            // all limbs.
            LimbStatus limbStatus = LimbStatusHandler.getLimbStatus(player);

            // Get the player's model
            ModelBiped model = event.renderer.field_77109_a;

            // Hide missing limbs
            if (!limbStatus.hasLeftArm()) {
                model.field_78113_g.field_78807_k = true; // Left arm
            }
            if (!limbStatus.hasRightArm()) {
                model.field_78112_f.field_78807_k = true; // Right arm
            }
            if (!limbStatus.hasLeftLeg()) {
                model.field_78124_i.field_78807_k = true; // Left leg
            }
            if (!limbStatus.hasRightLeg()) {
                model.field_78123_h.field_78807_k = true; // Right leg
            }


            // Translate for crawling animation
            if(!limbStatus.hasRightLeg() && !limbStatus.hasLeftLeg()) {
                // Post pops under the same both-legs-missing test. The status must not change
                // between Pre and Post, or the GL matrix stack becomes unbalanced.
                GL11.glPushMatrix();
                // Lowers the whole model by 0.2 blocks.
                GL11.glTranslated(0.0, -0.2, 0.0); // Adjust the height to simulate crawling
            }
        }
    }

    @SubscribeEvent
    public void onPlayerRenderPost(RenderPlayerEvent.Post event) {
        if (event.entity instanceof AbstractClientPlayer) {
            AbstractClientPlayer player = (AbstractClientPlayer) event.entity;
            LimbStatus limbStatus = LimbStatusHandler.getLimbStatus(player);

            // Get the player's model
            ModelBiped model = event.renderer.field_77109_a;

            // Reset the crawling translation
            if(!limbStatus.hasRightLeg() && !limbStatus.hasLeftLeg()) GL11.glPopMatrix();

            // Reset the model part visibility
            model.field_78113_g.field_78807_k = false; // Left arm
            model.field_78112_f.field_78807_k = false; // Right arm
            model.field_78124_i.field_78807_k = false; // Left leg
            model.field_78123_h.field_78807_k = false; // Right leg

        }
    }
}
