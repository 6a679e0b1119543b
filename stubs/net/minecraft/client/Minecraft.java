// Stand-in for Minecraft 1.7.10's client, under its SRG names: the one instance and the world it has joined.
package net.minecraft.client;

import net.minecraft.client.multiplayer.WorldClient;

public class Minecraft {
    private static final Minecraft theMinecraft = new Minecraft();

    /** Null until a world is joined. */
    public WorldClient field_71441_e;

    public static Minecraft func_71410_x() {
        return theMinecraft;
    }
}
