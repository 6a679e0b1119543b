// Stand-in for Minecraft 1.7.10's Entity, under its SRG names.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class Entity {
    private static int nextEntityID;

    public World field_70170_p;
    private final int entityId = nextEntityID++;
    private final NBTTagCompound customEntityData = new NBTTagCompound();

    public Entity(World world) {
        field_70170_p = world;
    }

    public int func_145782_y() {
        return entityId;
    }

    /** Forge's own NBT compound of the entity. */
    public NBTTagCompound getEntityData() {
        return customEntityData;
    }
}
