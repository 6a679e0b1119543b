/*
 * Holds which of a player's four limbs are present as boolean flags, all true when created. The
 * lose and set methods change one flag at a time, and restoreAll sets all four back to true. The
 * flags round-trip through an NBT compound under the keys leftArm, rightArm, leftLeg and rightLeg,
 * so writeToNBT and readFromNBT must keep those keys identical.
 */
package com.example.limblossmod;

import net.minecraft.nbt.NBTTagCompound;

public class LimbStatus {
    private boolean leftArm = true;
    private boolean rightArm = true;
    private boolean leftLeg = true;
    private boolean rightLeg = true;

    public boolean hasLeftArm() {
        return leftArm;
    }

    public boolean hasRightArm() {
        return rightArm;
    }

    public boolean hasLeftLeg() {
        return leftLeg;
    }

    public boolean hasRightLeg() {
        return rightLeg;
    }

    public void loseLeftArm() {
        leftArm = false;
    }

    public void loseRightArm() {
        rightArm = false;
    }

    public void loseLeftLeg() {
        leftLeg = false;
    }

    public void loseRightLeg() {
        rightLeg = false;
    }

    public void restoreAll() {
        leftArm = true;
        rightArm = true;
        leftLeg = true;
        rightLeg = true;
    }

    public void setLeftArm(boolean hasLeftArm) {
        this.leftArm = hasLeftArm;
    }

    public void setRightArm(boolean hasRightArm) {
        this.rightArm = hasRightArm;
    }

    public void setLeftLeg(boolean hasLeftLeg) {
        this.leftLeg = hasLeftLeg;
    }

    public void setRightLeg(boolean hasRightLeg) {
        this.rightLeg = hasRightLeg;
    }

    public void writeToNBT(NBTTagCompound nbt) {
        nbt.func_74757_a("leftArm", leftArm);
        nbt.func_74757_a("rightArm", rightArm);
        nbt.func_74757_a("leftLeg", leftLeg);
        nbt.func_74757_a("rightLeg", rightLeg);
    }

    /**
     * A key missing from the compound reads as false, so reading a compound that was never written
     * marks every limb as missing; loadLimbStatus checks that the saved tag exists before calling
     * this.
     */
    public void readFromNBT(NBTTagCompound nbt) {
        leftArm = nbt.func_74767_n("leftArm");
        rightArm = nbt.func_74767_n("rightArm");
        leftLeg = nbt.func_74767_n("leftLeg");
        rightLeg = nbt.func_74767_n("rightLeg");
    }

}
