// Stand-in for Minecraft 1.7.10's PotionEffect, under its SRG names.
package net.minecraft.potion;

public class PotionEffect {
    private final int potionID;
    private final int duration;
    private final int amplifier;
    private boolean isPotionDurationMax;

    /**
     * The ambient flag is ignored, while Minecraft's PotionEffect keeps it.
     */
    public PotionEffect(int id, int duration, int amplifier, boolean ambient) {
        this.potionID = id;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public int func_76456_a() {
        return potionID;
    }

    public int func_76459_b() {
        return duration;
    }

    public int func_76458_c() {
        return amplifier;
    }

    /** Shows the duration as its maximum. */
    public void func_100012_b(boolean max) {
        isPotionDurationMax = max;
    }

    public boolean func_100011_g() {
        return isPotionDurationMax;
    }
}
