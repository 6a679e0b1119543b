/*
 * Opens a channel named after LimbLossMod.MODID and registers the limb-status message under
 * discriminator 0 for the client side; init must run before any message is sent.
 */
package com.example.limblossmod.network;

import com.example.limblossmod.LimbLossMod;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

public class PacketHandler {
    public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel(LimbLossMod.MODID);

    public static void init() {
        INSTANCE.registerMessage(LimbLossStatusPacket.Handler.class, LimbLossStatusPacket.class, 0, Side.CLIENT);
    }
}
