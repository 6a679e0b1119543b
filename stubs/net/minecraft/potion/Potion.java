// Stand-in for Minecraft 1.7.10's Potion, with the two potions the mod gives, under their SRG names.
package net.minecraft.potion;

public class Potion {
    public static final Potion field_76421_d = new Potion(2); // slowness
    public static final Potion field_76437_t = new Potion(18); // weakness

    public final int field_76415_H;

    protected Potion(int id) {
        field_76415_H = id;
    }
}
