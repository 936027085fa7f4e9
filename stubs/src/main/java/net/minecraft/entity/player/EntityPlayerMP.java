// Stand-in for Minecraft 1.12.2's EntityPlayerMP, not the game's code; critters name its class only.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public abstract class EntityPlayerMP extends EntityPlayer {
	public EntityPlayerMP(World world) {
		super(world);
	}
}
