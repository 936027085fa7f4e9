// Stand-in for Minecraft 1.12.2's World, not the game's code: the place an entity is made in.
package net.minecraft.world;

public class World {
}
