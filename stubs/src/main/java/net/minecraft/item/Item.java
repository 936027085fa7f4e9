// Stand-in for Minecraft 1.12.2's Item, not the game's code; critters name the type only.
package net.minecraft.item;

public class Item {
}
