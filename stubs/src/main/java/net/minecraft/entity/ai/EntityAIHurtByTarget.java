// Stand-in for Minecraft 1.12.2's EntityAIHurtByTarget, not the game's code: it keeps its arguments.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIHurtByTarget extends EntityAIBase {
	public EntityAIHurtByTarget(EntityCreature creature, boolean callsForHelp, Class<?>... excludedReinforcementTypes) {
		super(creature, callsForHelp, excludedReinforcementTypes);
	}
}
