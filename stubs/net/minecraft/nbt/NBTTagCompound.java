// Stand-in for Minecraft 1.7.10's NBTTagCompound, under its SRG names. Absent keys read as 0, empty or new.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> tagMap = new HashMap<>();

    public void func_74757_a(String key, boolean value) {
        func_74774_a(key, (byte) (value ? 1 : 0));
    }

    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    public void func_74772_a(String key, long value) {
        tagMap.put(key, value);
    }

    public long func_74763_f(String key) {
        return number(key).longValue();
    }

    public void func_74768_a(String key, int value) {
        tagMap.put(key, value);
    }

    public int func_74762_e(String key) {
        return number(key).intValue();
    }

    public void func_74774_a(String key, byte value) {
        tagMap.put(key, value);
    }

    public byte func_74771_c(String key) {
        return number(key).byteValue();
    }

    public void func_74783_a(String key, int[] value) {
        tagMap.put(key, value);
    }

    public int[] func_74759_k(String key) {
        Object value = tagMap.get(key);
        // A stored value of another type gives an empty array here, where Minecraft throws a
        // ReportedException.
        return value instanceof int[] ? (int[]) value : new int[0];
    }

    public void func_74782_a(String key, NBTBase value) {
        tagMap.put(key, value);
    }

    public NBTTagCompound func_74775_l(String key) {
        Object value = tagMap.get(key);
        // A stored value that is not a compound likewise gives a new compound here, where
        // Minecraft throws.
        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }

    public boolean func_74764_b(String key) {
        return tagMap.containsKey(key);
    }

    public void func_82580_o(String key) {
        tagMap.remove(key);
    }

    private Number number(String key) {
        Object value = tagMap.get(key);
        return value instanceof Number ? (Number) value : 0;
    }
}
