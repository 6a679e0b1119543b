// Stand-in for JRMCore's JRMCoreH: reads and writes a player's JRMCore values in its entity data.
// The real stat tables can't be had, so stat() is this stand-in's own plain formula: ten per attribute point.
package JinRyuu.JRMCore;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class JRMCoreH {
    public static byte getByte(EntityPlayer player, String key) {
        return player.getEntityData().func_74771_c(key);
    }

    public static int getInt(EntityPlayer player, String key) {
        return player.getEntityData().func_74762_e(key);
    }

    public static void setInt(int value, EntityPlayer player, String key) {
        player.getEntityData().func_74768_a(key, value);
    }

    public static int[] PlyrAttrbts(EntityPlayer player) {
        return player.getEntityData().func_74759_k("jrmcAttrbts");
    }

    public static int stat(Entity entity, int attribute, int powerType, int output, int value, int race, int classID, float bonus) {
        return (int) (value * 10 * (1.0F + bonus));
    }
}
