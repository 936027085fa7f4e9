// Stand-in for Minecraft 1.12.2's GlStateManager, not the game's code: a matrix stack of scale and translation, no OpenGL.
package net.minecraft.client.renderer;

import java.util.ArrayDeque;
import java.util.Deque;

public class GlStateManager {
	/** Scale along x, y and z, then the translation. */
	private static double[] matrix = {1, 1, 1, 0, 0, 0};
	private static final Deque<double[]> stack = new ArrayDeque<>();
	private static int depth;

	public static void func_179094_E() {
		stack.push(matrix.clone());
		depth++;
	}

	/** A pop with nothing pushed leaves the matrix as it is, and the depth below zero. */
	public static void func_179121_F() {
		if (!stack.isEmpty())
			matrix = stack.pop();
		depth--;
	}

	public static void func_179109_b(float x, float y, float z) {
		matrix[3] += matrix[0] * x;
		matrix[4] += matrix[1] * y;
		matrix[5] += matrix[2] * z;
	}

	public static void func_179139_a(double x, double y, double z) {
		matrix[0] *= x;
		matrix[1] *= y;
		matrix[2] *= z;
	}

	public static double[] scale() {
		return new double[] {matrix[0], matrix[1], matrix[2]};
	}

	/** Pushes less pops so far. */
	public static int depth() {
		return depth;
	}
}
