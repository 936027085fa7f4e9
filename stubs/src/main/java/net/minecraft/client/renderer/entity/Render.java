// Stand-in for Minecraft 1.12.2's Render, not the game's code: an entity's renderer with its texture and shadow.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
	public final float shadowSize;

	protected Render(RenderManager renderManager, float shadowSize) {
		this.shadowSize = shadowSize;
	}

	protected abstract ResourceLocation func_110775_a(T entity);
}
