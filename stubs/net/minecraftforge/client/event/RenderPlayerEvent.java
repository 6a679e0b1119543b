// Stand-in for Forge's RenderPlayerEvent (1.7.10), posted before (Pre) and after (Post) a player is drawn.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class RenderPlayerEvent extends LivingEvent {
    public final RenderPlayer renderer;

    /**
     * Unlike Forge's, this stub has no partial render tick argument or field.
     */
    public RenderPlayerEvent(EntityPlayer player, RenderPlayer renderer) {
        super(player);
        this.renderer = renderer;
    }

    public static class Pre extends RenderPlayerEvent {
        public Pre(EntityPlayer player, RenderPlayer renderer) {
            super(player, renderer);
        }
    }

    public static class Post extends RenderPlayerEvent {
        public Post(EntityPlayer player, RenderPlayer renderer) {
            super(player, renderer);
        }
    }
}
