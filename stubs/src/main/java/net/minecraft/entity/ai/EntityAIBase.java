// Stand-in for Minecraft 1.12.2's EntityAIBase, not the game's code: a task keeps the arguments it was built with.
package net.minecraft.entity.ai;

import java.util.Arrays;
import java.util.List;

public abstract class EntityAIBase {
	public final List<Object> arguments;

	protected EntityAIBase(Object... arguments) {
		this.arguments = Arrays.asList(arguments);
	}
}
