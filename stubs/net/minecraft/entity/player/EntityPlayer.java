// Stand-in for Minecraft 1.7.10's EntityPlayer, under its SRG names; it keeps the chat lines it is sent.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    private final String name;
    /** Stand-in only: for a run to read. */
    public final List<IChatComponent> receivedChat = new ArrayList<>();

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
    }

    public String func_70005_c_() {
        return name;
    }

    public void func_145747_a(IChatComponent message) {
        receivedChat.add(message);
    }
}
