// Stand-in for Minecraft 1.12.2's EntityAISwimming, not the game's code: it keeps its argument.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAISwimming extends EntityAIBase {
	public EntityAISwimming(EntityLiving entity) {
		super(entity);
	}
}
