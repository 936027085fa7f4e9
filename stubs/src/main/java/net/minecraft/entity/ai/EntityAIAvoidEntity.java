// Stand-in for Minecraft 1.12.2's EntityAIAvoidEntity, not the game's code: it keeps its arguments; no pathfinding.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;

public class EntityAIAvoidEntity<T extends Entity> extends EntityAIBase {
	public EntityAIAvoidEntity(EntityCreature creature, Class<T> classToAvoid, float avoidDistance, double farSpeed,
			double nearSpeed) {
		super(creature, classToAvoid, avoidDistance, farSpeed, nearSpeed);
	}
}
