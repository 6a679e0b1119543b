/*
 * Sets up limb loss when the game loads. Pre-initialisation reads the limb loss chance from the
 * config file and opens a network channel. Initialisation registers the attack, update and death
 * event handler on the Forge event bus, and registers the render handler only when running on the
 * client.
 */
package com.example.limblossmod;

import com.example.limblossmod.network.LimbLossStatusPacket;
import com.example.limblossmod.network.PacketHandler;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;

@Mod(modid = LimbLossMod.MODID, version = LimbLossMod.VERSION)
public class LimbLossMod {
    public static final String MODID = "limblossmod";
    public static final String VERSION = "1.0";

    /**
     * A percentage from 0 to 100 that the attack handler compares with nextInt(100): 10 matches
     * the draws 0 to 9, giving a 10% chance, while 0 never matches and 100 always does.
     */
    public static int limbLossChance;

    public static SimpleNetworkWrapper network;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Setup configuration
        Configuration config = new Configuration(event.getSuggestedConfigurationFile());
        config.load();

        // Load limb loss chance from config
        limbLossChance = config.getInt("LimbLossChance", "general", 10, 0, 100, "Chance (percentage) to lose a limb when hurt by ki");

        // Register network channel
        network = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
        // Discriminator 0 identifies the limb status packet on this channel, and its handler is
        // registered for messages arriving on the server side.
        network.registerMessage(LimbLossStatusPacket.Handler.class, LimbLossStatusPacket.class, 0, Side.SERVER);

        // Save configuration
        config.save();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        PacketHandler.init();

        // Register event handler
        MinecraftForge.EVENT_BUS.register(new LimbLossEventHandler());

        // Register client-only handlers
        if (event.getSide() == Side.CLIENT) {
            registerClientHandlers();
        }
    }

    @SideOnly(Side.CLIENT)
    private void registerClientHandlers() {
        MinecraftForge.EVENT_BUS.register(new LimbRenderHandler());
    }
}
