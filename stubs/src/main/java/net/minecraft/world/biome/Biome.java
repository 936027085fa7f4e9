// Stand-in for Minecraft 1.12.2's Biome, not the game's code; critters name the type only.
package net.minecraft.world.biome;

public class Biome {
}
