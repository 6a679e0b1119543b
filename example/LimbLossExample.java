// The start. Forge would load the mod and the game would fire its events; this plays both parts, and no more:
// args are a config folder, a JRMCore race, a number of ki blasts and a number of punches.

import JinRyuu.JRMCore.entity.EntityEnergyAtt;

import com.example.limblossmod.LimbLossMod;
import com.example.limblossmod.LimbStatus;
import com.example.limblossmod.LimbStatusHandler;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.lwjgl.opengl.GL11;

public class LimbLossExample {
    private static int chatShown;

    public static void main(String[] args) {
        File configFile = new File(args[0], "limblossmod.cfg");
        int blasts = Integer.parseInt(args[2]);
        int punches = Integer.parseInt(args[3]);

        // FML's part
        LimbLossMod mod = new LimbLossMod();
        mod.preInit(new FMLPreInitializationEvent(configFile));
        mod.init(new FMLInitializationEvent(Side.CLIENT));
        System.out.println("LimbLossChance " + LimbLossMod.limbLossChance + ", config " + configFile);

        // The game's part: a joined world with one player, max body 100 x 10 = 1000
        WorldClient world = new WorldClient();
        Minecraft.func_71410_x().field_71441_e = world;
        AbstractClientPlayer player = new AbstractClientPlayer(world, "Player");
        NBTTagCompound data = player.getEntityData();
        data.func_74774_a("jrmcRace", Byte.parseByte(args[1]));
        data.func_74768_a("jrmcBdy", 500);
        data.func_74783_a("jrmcAttrbts", new int[] {10, 10, 100, 10, 10, 10});
        world.func_72838_d(player);

        for (int i = 1; i <= blasts + punches; i++) {
            Entity source = i <= blasts ? new EntityEnergyAtt(world) : new AbstractClientPlayer(world, "Attacker");
            MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(player, new DamageSource("mob", source)));
            RenderPlayer renderer = new RenderPlayer();
            MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, renderer));
            String frame = hidden(renderer.field_77109_a) + ", matrix depth " + GL11.stackDepth() + ", y " + GL11.translation()[1];
            MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(player, renderer));
            print((i <= blasts ? "blast " + i : "punch " + (i - blasts)) + ": " + state(player) + "; frame hides " + frame, player);
        }
        String last = state(player);
        for (int tick = 1; tick <= 200; tick++) {
            world.func_82738_a(world.func_82737_E() + 1);
            MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(player));
            if (!state(player).equals(last)) {
                last = state(player);
                print("tick " + tick + ": " + last, player);
            }
        }
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player, new DamageSource("generic", null)));
        print("after death: " + state(player), player);
    }

    private static void print(String line, EntityPlayer player) {
        System.out.println(line);
        while (chatShown < player.receivedChat.size()) {
            System.out.println("  chat: " + player.receivedChat.get(chatShown++).func_150260_c());
        }
    }

    private static String state(EntityPlayer player) {
        LimbStatus limbs = LimbStatusHandler.getLimbStatus(player);
        NBTTagCompound data = player.getEntityData();
        return "missing [" + (limbs.hasLeftArm() ? "" : " left arm") + (limbs.hasRightArm() ? "" : " right arm")
                + (limbs.hasLeftLeg() ? "" : " left leg") + (limbs.hasRightLeg() ? "" : " right leg")
                + " ], RestoreTime " + (data.func_74764_b("RestoreTime") ? data.func_74763_f("RestoreTime") : "none")
                + ", body " + data.func_74762_e("jrmcBdy")
                + ", debuffs [" + debuff(player, Potion.field_76421_d, "slowness") + debuff(player, Potion.field_76437_t, "weakness") + " ]";
    }

    private static String debuff(EntityPlayer player, Potion potion, String name) {
        PotionEffect effect = player.func_70660_b(potion);
        return effect == null ? "" : " " + name + " " + effect.func_76458_c() + " for " + effect.func_76459_b() + " ticks";
    }

    private static String hidden(ModelBiped model) {
        return "[" + (model.field_78113_g.field_78807_k ? " left arm" : "") + (model.field_78112_f.field_78807_k ? " right arm" : "")
                + (model.field_78124_i.field_78807_k ? " left leg" : "") + (model.field_78123_h.field_78807_k ? " right leg" : "") + " ]";
    }
}
