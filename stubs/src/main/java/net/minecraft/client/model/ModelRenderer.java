// Stand-in for Minecraft 1.12.2's ModelRenderer, not the game's code: a part's boxes, placement and children; drawing counts.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.GlStateManager;

public class ModelRenderer {
	public float field_78800_c, field_78797_d, field_78798_e;
	public float field_82906_o, field_82908_p, field_82907_q;
	public float field_78795_f, field_78796_g, field_78808_h;
	public boolean field_78809_i;
	/** Each box as x, y, z, width, height, depth and its inflation. */
	private final List<float[]> boxes = new ArrayList<>();
	private final List<ModelRenderer> children = new ArrayList<>();
	/** How often the boxes were drawn, and the scale in force the last time. */
	public int drawn;
	public double[] drawnScale;

	public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
	}

	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	public void func_78790_a(float x, float y, float z, int width, int height, int depth, float scaleFactor) {
		boxes.add(new float[] {x, y, z, width, height, depth, scaleFactor});
	}

	public void func_78792_a(ModelRenderer child) {
		children.add(child);
	}

	/** Draws the boxes at the part's offset and pivot, then the children from there. */
	public void func_78785_a(float scale) {
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(field_82906_o, field_82908_p, field_82907_q);
		GlStateManager.func_179109_b(field_78800_c * scale, field_78797_d * scale, field_78798_e * scale);
		if (!boxes.isEmpty()) {
			drawn++;
			drawnScale = GlStateManager.scale();
		}
		for (ModelRenderer child : children)
			child.func_78785_a(scale);
		GlStateManager.func_179121_F();
	}
}
