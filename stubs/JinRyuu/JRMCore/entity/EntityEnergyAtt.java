// Stand-in for JRMCore's EntityEnergyAtt, a ki blast.
package JinRyuu.JRMCore.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityEnergyAtt extends Entity {
    public EntityEnergyAtt(World world) {
        super(world);
    }
}
