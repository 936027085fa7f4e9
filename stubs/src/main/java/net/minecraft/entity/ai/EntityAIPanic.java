// Stand-in for Minecraft 1.12.2's EntityAIPanic, not the game's code: it keeps its arguments; no pathfinding.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIPanic extends EntityAIBase {
	public EntityAIPanic(EntityCreature creature, double speed) {
		super(creature, speed);
	}
}
