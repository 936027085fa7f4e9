// Stand-in for Minecraft 1.12.2's EntityAILookIdle, not the game's code: it keeps its argument.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAILookIdle extends EntityAIBase {
	public EntityAILookIdle(EntityLiving entity) {
		super(entity);
	}
}
