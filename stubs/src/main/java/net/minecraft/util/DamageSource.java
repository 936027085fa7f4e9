// Stand-in for Minecraft 1.12.2's DamageSource, not the game's code: shared sources told apart by type.
package net.minecraft.util;

public class DamageSource {
	public static final DamageSource field_76379_h = new DamageSource("fall");
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource GENERIC = new DamageSource("generic");

	public final String type;

	public DamageSource(String type) {
		this.type = type;
	}
}
