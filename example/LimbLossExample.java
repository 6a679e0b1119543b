// The start: plays Forge's part and the game's. Args: config folder, JRMCore race, ki blasts, punches.

import JinRyuu.JRMCore.entity.EntityEnergyAtt;

import com.example.limblossmod.LimbLossMod;
import com.example.limblossmod.LimbStatus;
import com.example.limblossmod.LimbStatusHandler;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.relauncher.Side;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderPlayer;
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

/**
 * Runs the mod once outside the game, printing the limb state, body, debuffs and any chat after
 * each hit, each change during regrowth, and the death.
 */
public class LimbLossExample {
    private static final WorldClient world = new WorldClient();
    private static final AbstractClientPlayer player = new AbstractClientPlayer(world, "Player");
    /**
     * Index of the first chat line that print() has not yet shown.
     */
    private static int chatShown;

    public static void main(String[] args) {
        // Too few arguments, or text that is not a number where a number is parsed, ends the run
        // with an exception.
        File configFile = new File(args[0], "limblossmod.cfg");
        int blasts = Integer.parseInt(args[2]);

        // FML's part
        LimbLossMod mod = new LimbLossMod();
        // preInit reads the config before init readies the mod for the client side, so the printed
        // chance is already the configured one.
        mod.preInit(new FMLPreInitializationEvent(configFile));
        mod.init(new FMLInitializationEvent(Side.CLIENT));
        System.out.println("LimbLossChance " + LimbLossMod.limbLossChance + ", config " + configFile);

        // The game's part: the joined world and one player in it, max body 100 x 10 = 1000
        Minecraft.func_71410_x().field_71441_e = world;
        NBTTagCompound data = player.getEntityData();
        data.func_74774_a("jrmcRace", Byte.parseByte(args[1]));
        // Body starts at half of its maximum, so a heal at regrowth shows in the body value.
        data.func_74768_a("jrmcBdy", 500);
        data.func_74783_a("jrmcAttrbts", new int[] {10, 10, 100, 10, 10, 10});
        world.func_72838_d(player);

        // Blasts come first, then punches. With args 3 and 2, i runs from 1 to 5: steps 1 to 3 are
        // ki blasts, and steps 4 and 5 print as punch 1 and punch 2.
        for (int i = 1; i <= blasts + Integer.parseInt(args[3]); i++) {
            post(new LivingAttackEvent(player, new DamageSource("mob",
                    i <= blasts ? new EntityEnergyAtt(world) : new AbstractClientPlayer(world, "Attacker"))));
            // A new renderer at each step starts with no part hidden, so the frame shows only what
            // this Pre hides.
            RenderPlayer renderer = new RenderPlayer();
            ModelBiped model = renderer.field_77109_a;
            post(new RenderPlayerEvent.Pre(player, renderer));
            // Read between Pre and Post, while parts are hidden and any lowering matrix is still
            // pushed; Post undoes both.
            String frame = limbs(model.field_78113_g.field_78807_k, model.field_78112_f.field_78807_k, model.field_78124_i.field_78807_k,
                    model.field_78123_h.field_78807_k) + ", matrix depth " + GL11.stackDepth() + ", y " + GL11.translation()[1];
            post(new RenderPlayerEvent.Post(player, renderer));
            print((i <= blasts ? "blast " + i : "punch " + (i - blasts)) + ": " + state() + "; frame hides " + frame);
        }
        // Only changes are printed, so the 200 ticks show just the steps where regrowth or debuffs
        // alter the state.
        String last = state();
        for (int tick = 1; tick <= 200; tick++) {
            // The clock moves before the update event, so that event sees the tick against which
            // RestoreTime is compared.
            world.func_82738_a(tick);
            post(new LivingEvent.LivingUpdateEvent(player));
            if (!state().equals(last)) {
                last = state();
                print("tick " + tick + ": " + last);
            }
        }
        // A death with no source entity brings every limb back.
        post(new LivingDeathEvent(player, new DamageSource("generic", null)));
        print("after death: " + state());
    }

    private static void post(Event event) {
        MinecraftForge.EVENT_BUS.post(event);
    }

    /**
     * Prints the line, then each chat line received since the last call, in order.
     */
    private static void print(String line) {
        System.out.println(line);
        while (chatShown < player.receivedChat.size()) {
            System.out.println("  chat: " + player.receivedChat.get(chatShown++).func_150260_c());
        }
    }

    /**
     * One line holding the missing limbs, RestoreTime or none, body and active debuffs; the tick
     * loop compares these strings to spot a change.
     */
    private static String state() {
        LimbStatus status = LimbStatusHandler.getLimbStatus(player);
        NBTTagCompound data = player.getEntityData();
        return "missing " + limbs(!status.hasLeftArm(), !status.hasRightArm(), !status.hasLeftLeg(), !status.hasRightLeg())
                + ", RestoreTime " + (data.func_74764_b("RestoreTime") ? data.func_74763_f("RestoreTime") : "none")
                + ", body " + data.func_74762_e("jrmcBdy") + ", debuffs [" + debuff(Potion.field_76421_d, " slowness ")
                + debuff(Potion.field_76437_t, " weakness ") + " ]";
    }

    /**
     * Empty when the potion is not active; otherwise its name, amplifier and remaining ticks, such
     * as " slowness 30 for 1000000 ticks".
     */
    private static String debuff(Potion potion, String name) {
        PotionEffect effect = player.func_70660_b(potion);
        return effect == null ? "" : name + effect.func_76458_c() + " for " + effect.func_76459_b() + " ticks";
    }

    /** Left arm, right arm, left leg, right leg: the names of those given as true. */
    private static String limbs(boolean... limbs) {
        // Needs at least four values, given in the order of names. limbs(true, false, false, true)
        // gives "[ left arm right leg ]", and no true value gives "[ ]".
        String[] names = {" left arm", " right arm", " left leg", " right leg"};
        String list = "[";
        for (int i = 0; i < 4; i++) {
            list += limbs[i] ? names[i] : "";
        }
        return list + " ]";
    }
}
