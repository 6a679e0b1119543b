// Stand-in for Minecraft 1.7.10's WorldClient, the world a client sees.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

public class WorldClient extends World {}
