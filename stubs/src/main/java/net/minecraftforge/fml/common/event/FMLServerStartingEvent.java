// Stand-in for Forge's FMLServerStartingEvent, not Forge's code.
package net.minecraftforge.fml.common.event;

public class FMLServerStartingEvent {
}
