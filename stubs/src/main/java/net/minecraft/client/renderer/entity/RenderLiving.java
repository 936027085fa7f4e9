// Stand-in for Minecraft 1.12.2's RenderLiving, not the game's code: draws its model for a pose.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLiving;

public abstract class RenderLiving<T extends EntityLiving> extends Render<T> {
	public final ModelBase model;

	public RenderLiving(RenderManager renderManager, ModelBase model, float shadowSize) {
		super(renderManager, shadowSize);
		this.model = model;
	}

	/** As the game does: the model's angles for the pose first, then the model at 1/16 of a block a unit. */
	public void draw(T entity, float limbSwing, float limbSwingAmount, float netHeadYaw, float headPitch) {
		model.func_78087_a(limbSwing, limbSwingAmount, 0F, netHeadYaw, headPitch, 0.0625F, entity);
		model.func_78088_a(entity, limbSwing, limbSwingAmount, 0F, netHeadYaw, headPitch, 0.0625F);
	}
}
