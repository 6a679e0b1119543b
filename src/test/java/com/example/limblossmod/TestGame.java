package com.example.limblossmod;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.multiplayer.WorldClient;

/**
 * Plays FML's and the game's part for the tests: the mod is started once per test JVM, since init
 * registers on static buses, and each player gets a name of its own, since status is kept by name.
 */
final class TestGame {
    private static boolean started;
    private static int players;

    static synchronized void start() throws IOException {
        if (!started) {
            LimbLossMod mod = new LimbLossMod();
            File configFolder = Files.createTempDirectory("config").toFile();
            mod.preInit(new FMLPreInitializationEvent(new File(configFolder, "limblossmod.cfg")));
            mod.init(new FMLInitializationEvent(Side.CLIENT));
            Minecraft.func_71410_x().field_71441_e = new WorldClient();
            started = true;
        }
    }

    /** A player of that JRMCore race, spawned in the client's world. */
    static AbstractClientPlayer player(int race) throws IOException {
        start();
        WorldClient world = Minecraft.func_71410_x().field_71441_e;
        AbstractClientPlayer player = new AbstractClientPlayer(world, "Player" + players++);
        player.getEntityData().func_74774_a("jrmcRace", (byte) race);
        world.func_72838_d(player);
        return player;
    }
}
