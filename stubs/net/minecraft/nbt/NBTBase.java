// Stand-in for Minecraft 1.7.10's NBTBase, the base of every NBT tag.
package net.minecraft.nbt;

public abstract class NBTBase {}
