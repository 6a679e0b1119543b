/*
 * Checks the limb-loss mod end to end. Each test gets its players from player(), then drives the
 * mod by posting Forge events on MinecraftForge.EVENT_BUS or by sending status packets through
 * PacketHandler. It reads the outcome from LimbStatusHandler, the player's chat and entity data,
 * its potion effects, the model's hidden flags and GL11's matrix state. Mod start-up, the
 * registered handlers, the joined WorldClient and the player counter are static and shared by all
 * tests. For that reason player() starts the mod on its first call, whichever test runs first, and
 * sets LimbLossMod.limbLossChance anew for every player it makes.
 */
package com.example.limblossmod;

import static org.junit.Assert.*;

import JinRyuu.JRMCore.entity.EntityEnergyAtt;

import com.example.limblossmod.network.LimbLossStatusPacket;
import com.example.limblossmod.network.PacketHandler;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.junit.Test;
import org.lwjgl.opengl.GL11;

/** The mod starts once per test JVM, and each player has a name of its own, since status is kept by name. */
public class LimbLossModTest {
    /**
     * WHOLE means every limb is present when compared with limbs(). NONE means no limb is present,
     * or no part is hidden when compared with hidden().
     */
    private static final boolean[] WHOLE = {true, true, true, true};
    private static final boolean[] NONE = {false, false, false, false};
    /**
     * Count of players made so far; while it is 0, player() knows the mod has not been started.
     */
    private static int players;

    /**
     * A fresh temporary folder has no config, so the first preInit writes the default of 10. A
     * second mod then reads the 55 written over that file.
     */
    @Test
    public void preInitReadsLimbLossChanceAndWritesTheDefault() throws Exception {
        File config = new File(Files.createTempDirectory("config").toFile(), "limblossmod.cfg");
        new LimbLossMod().preInit(new FMLPreInitializationEvent(config));
        assertEquals(10, LimbLossMod.limbLossChance);
        assertTrue(new String(Files.readAllBytes(config.toPath())).contains("I:LimbLossChance=10"));

        Files.write(config.toPath(), "general {\n    I:LimbLossChance=55\n}\n".getBytes());
        new LimbLossMod().preInit(new FMLPreInitializationEvent(config));
        assertEquals(55, LimbLossMod.limbLossChance);
    }

    /**
     * At chance 100, blasts run until the first chat line, which is a lost limb. Pre then hiding
     * some part shows that rendering is handled as well.
     */
    @Test
    public void initRegistersTheEventAndRenderHandlers() {
        AbstractClientPlayer player = player(0, 100);
        while (player.receivedChat.isEmpty()) {
            blast(player);
        }
        RenderPlayer renderer = new RenderPlayer();
        post(new RenderPlayerEvent.Pre(player, renderer));
        assertFalse(Arrays.equals(NONE, hidden(renderer.field_77109_a)));
    }

    /**
     * With the clock at 1000 and chance 100, 100 blasts must take all four limbs with one chat
     * line each, the left arm before the right. RestoreTime must come out at 1100 for race 5 and
     * 1200 for race 3, a delay of 100 or 200 ticks.
     */
    @Test
    public void kiBlastsTakeEveryLimbLeftArmFirstAndScheduleRegrowthByRace() {
        for (int race : new int[] {5, 3}) {
            AbstractClientPlayer player = player(race, 100);
            player.field_70170_p.func_82738_a(1000);
            for (int i = 0; i < 100; i++) {
                blast(player);
            }
            assertArrayEquals(NONE, limbs(player));
            String chat = "";
            for (IChatComponent line : player.receivedChat) {
                chat += line.func_150260_c() + "\n";
            }
            assertEquals(4, player.receivedChat.size());
            assertTrue(chat.contains("left arm!") && chat.contains("left leg!") && chat.contains("right leg!"));
            assertTrue(chat.indexOf("left arm!") < chat.indexOf("right arm!"));
            assertTrue(player.getEntityData().func_74764_b("LimbStatus"));
            assertEquals(race == 5 ? 1100 : 1200, player.getEntityData().func_74763_f("RestoreTime"));
        }
    }

    /**
     * With the chance at 0, 100 ki blasts take nothing, yet hits from a player still take a limb
     * within 3000 tries. The loop stops at the first chat line, so exactly one line is expected.
     */
    @Test
    public void aPlayersHitTakesALimbWhateverTheConfiguredChance() {
        AbstractClientPlayer player = player(0, 0);
        for (int i = 0; i < 100; i++) {
            blast(player);
        }
        assertArrayEquals(WHOLE, limbs(player));
        for (int i = 0; i < 3000 && player.receivedChat.isEmpty(); i++) {
            post(new LivingAttackEvent(player, new DamageSource("player", new EntityPlayer(player.field_70170_p, "Attacker"))));
        }
        assertEquals(1, player.receivedChat.size());
    }

    /**
     * Race 5 at time 0 puts regrowth at tick 100: at tick 99 nothing changes, and at tick 100 the
     * limbs return and RestoreTime is removed. Body 500 rises to 700, while 900 stops at 1000, the
     * maximum for an attribute of 100.
     */
    @Test
    public void regrowthAtRestoreTimeBringsTheLimbsBackAndHealsUpToTheMaximum() {
        for (int[] body : new int[][] {{500, 700}, {900, 1000}}) {
            AbstractClientPlayer player = player(5, 100);
            NBTTagCompound data = player.getEntityData();
            data.func_74768_a("jrmcBdy", body[0]);
            data.func_74783_a("jrmcAttrbts", new int[] {10, 10, 100});
            player.field_70170_p.func_82738_a(0);
            while (player.receivedChat.isEmpty()) {
                blast(player);
            }
            player.field_70170_p.func_82738_a(99);
            post(new LivingEvent.LivingUpdateEvent(player));
            assertFalse(Arrays.equals(WHOLE, limbs(player)));
            assertEquals(body[0], data.func_74762_e("jrmcBdy"));

            player.field_70170_p.func_82738_a(100);
            post(new LivingEvent.LivingUpdateEvent(player));
            assertArrayEquals(WHOLE, limbs(player));
            assertEquals(body[1], data.func_74762_e("jrmcBdy"));
            assertFalse(data.func_74764_b("RestoreTime"));
        }
    }

    /**
     * Death brings every limb back at once, without waiting for RestoreTime.
     */
    @Test
    public void deathRestoresEveryLimb() {
        AbstractClientPlayer player = player(0, 100);
        while (player.receivedChat.isEmpty()) {
            blast(player);
        }
        post(new LivingDeathEvent(player, new DamageSource("generic", null)));
        assertArrayEquals(WHOLE, limbs(player));
    }

    /**
     * Losing both legs gives slowness with amplifier 30 for 1000000 ticks. Losing both arms gives
     * weakness with amplifier 10 for 100 ticks, flagged as maximum duration. One leg lost, set
     * directly and saved with no attack event, gives neither effect.
     */
    @Test
    public void bothLegsGoneSlowsAndBothArmsGoneWeakens() {
        AbstractClientPlayer legless = player(0, 100);
        while (limbs(legless)[2] || limbs(legless)[3]) {
            blast(legless);
        }
        PotionEffect slowness = legless.func_70660_b(Potion.field_76421_d);
        assertEquals(30, slowness.func_76458_c());
        assertEquals(1000000, slowness.func_76459_b());

        AbstractClientPlayer armless = player(0, 100);
        while (limbs(armless)[0] || limbs(armless)[1]) {
            blast(armless);
        }
        PotionEffect weakness = armless.func_70660_b(Potion.field_76437_t);
        assertEquals(10, weakness.func_76458_c());
        assertEquals(100, weakness.func_76459_b());
        assertTrue(weakness.func_100011_g());

        AbstractClientPlayer oneLegged = player(0, 100);
        LimbStatusHandler.getLimbStatus(oneLegged).loseLeftLeg();
        LimbStatusHandler.saveLimbStatus(oneLegged);
        assertNull(oneLegged.func_70660_b(Potion.field_76421_d));
        assertNull(oneLegged.func_70660_b(Potion.field_76437_t));
    }

    /**
     * Each packet sets all four limbs, so the second packet brings the right arm back. A player
     * outside the joined world keeps every limb.
     */
    @Test
    public void aPacketSetsTheClientsStatusLimbByLimbOnlyForAPlayerItsWorldHas() {
        AbstractClientPlayer player = player(0, 0);
        LimbStatus sent = new LimbStatus();
        sent.loseRightArm();
        sent.loseLeftLeg();
        PacketHandler.INSTANCE.sendToAll(new LimbLossStatusPacket(player, sent));
        assertArrayEquals(new boolean[] {true, false, false, true}, limbs(player));
        sent.restoreAll();
        sent.loseLeftLeg();
        sent.loseRightLeg();
        PacketHandler.INSTANCE.sendToAll(new LimbLossStatusPacket(player, sent));
        assertArrayEquals(new boolean[] {true, true, false, false}, limbs(player));

        AbstractClientPlayer stranger = new AbstractClientPlayer(new WorldClient(), "Stranger");
        PacketHandler.INSTANCE.sendToAll(new LimbLossStatusPacket(stranger, sent));
        assertArrayEquals(WHOLE, limbs(stranger));
    }

    /**
     * One lost leg hides just that leg and pushes no matrix. With both legs gone, Pre also pushes
     * one matrix lowered by 0.2, and Post then unhides every part and pops that matrix.
     */
    @Test
    public void preHidesTheMissingPartsAndLowersALeglessPlayerAndPostUndoesIt() {
        AbstractClientPlayer player = player(0, 0);
        LimbStatus status = LimbStatusHandler.getLimbStatus(player);
        RenderPlayer renderer = new RenderPlayer();
        // getLimbStatus gives the stored status, so changing it here is what the next Pre reads.
        status.loseRightLeg();
        post(new RenderPlayerEvent.Pre(player, renderer));
        assertArrayEquals(new boolean[] {false, false, false, true}, hidden(renderer.field_77109_a));
        assertEquals(0, GL11.stackDepth());
        post(new RenderPlayerEvent.Post(player, renderer));

        status.loseLeftArm();
        status.loseLeftLeg();
        post(new RenderPlayerEvent.Pre(player, renderer));
        assertArrayEquals(new boolean[] {true, false, true, true}, hidden(renderer.field_77109_a));
        assertEquals(1, GL11.stackDepth());
        assertEquals(-0.2, GL11.translation()[1], 1e-9);
        post(new RenderPlayerEvent.Post(player, renderer));
        assertArrayEquals(NONE, hidden(renderer.field_77109_a));
        assertEquals(0, GL11.stackDepth());
    }

    /**
     * A saved status survives restoreAllLimbs and comes back on load; a player that was never
     * saved loads with every limb.
     */
    @Test
    public void saveThenLoadRoundTripsAndALoadWithNoSavedTagKeepsEveryLimb() {
        AbstractClientPlayer player = player(0, 0);
        LimbStatusHandler.getLimbStatus(player).loseLeftArm();
        LimbStatusHandler.getLimbStatus(player).loseRightLeg();
        LimbStatusHandler.saveLimbStatus(player);
        LimbStatusHandler.restoreAllLimbs(player);
        LimbStatusHandler.loadLimbStatus(player);
        assertArrayEquals(new boolean[] {false, true, true, false}, limbs(player));

        AbstractClientPlayer unsaved = player(0, 0);
        LimbStatusHandler.loadLimbStatus(unsaved);
        assertArrayEquals(WHOLE, limbs(unsaved));
    }

    /**
     * The first call also starts the mod and joins a fresh WorldClient that later players share.
     * Every call sets the chance and the race for a new player and spawns that player there.
     */
    private static AbstractClientPlayer player(int race, int limbLossChance) {
        if (players == 0) {
            LimbLossMod mod = new LimbLossMod();
            mod.preInit(new FMLPreInitializationEvent(new File("target/config/limblossmod.cfg")));
            mod.init(new FMLInitializationEvent(Side.CLIENT));
            Minecraft.func_71410_x().field_71441_e = new WorldClient();
        }
        LimbLossMod.limbLossChance = limbLossChance;
        WorldClient world = Minecraft.func_71410_x().field_71441_e;
        AbstractClientPlayer player = new AbstractClientPlayer(world, "Player" + players++);
        player.getEntityData().func_74774_a("jrmcRace", (byte) race);
        world.func_72838_d(player);
        return player;
    }

    /**
     * A ki blast is damage whose source entity is an EntityEnergyAtt in the player's world.
     */
    private static void blast(EntityPlayer player) {
        post(new LivingAttackEvent(player, new DamageSource("mob", new EntityEnergyAtt(player.field_70170_p))));
    }

    private static void post(Event event) {
        MinecraftForge.EVENT_BUS.post(event);
    }

    /** Left arm, right arm, left leg, right leg: true where present. */
    private static boolean[] limbs(EntityPlayer player) {
        LimbStatus status = LimbStatusHandler.getLimbStatus(player);
        return new boolean[] {status.hasLeftArm(), status.hasRightArm(), status.hasLeftLeg(), status.hasRightLeg()};
    }

    /**
     * Parts are read as left arm, right arm, left leg, right leg, true where hidden. This matches
     * the order of limbs(), so both arrays compare against WHOLE and NONE.
     */
    private static boolean[] hidden(ModelBiped model) {
        return new boolean[] {model.field_78113_g.field_78807_k, model.field_78112_f.field_78807_k,
            model.field_78124_i.field_78807_k, model.field_78123_h.field_78807_k};
    }
}
