// Stand-in for Minecraft 1.12.2's Entity, not the game's code: it keeps the size and fire immunity.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class Entity {
	public float width = 0.6F;
	public float height = 1.8F;
	protected boolean field_70178_ae;

	public Entity(World world) {
	}

	protected void func_70105_a(float width, float height) {
		this.width = width;
		this.height = height;
	}
}
