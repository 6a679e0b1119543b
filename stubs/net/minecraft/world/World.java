// Stand-in for Minecraft 1.7.10's World, under its SRG names: keeps its total time and its entities by id.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class World {
    private long totalTime;
    private final Map<Integer, Entity> entitiesById = new HashMap<>();

    public long func_82737_E() {
        return totalTime;
    }

    public void func_82738_a(long time) {
        totalTime = time;
    }

    public boolean func_72838_d(Entity entity) {
        entitiesById.put(entity.func_145782_y(), entity);
        return true;
    }

    public Entity func_73045_a(int id) {
        return entitiesById.get(id);
    }
}
