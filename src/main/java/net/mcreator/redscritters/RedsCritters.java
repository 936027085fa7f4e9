package net.mcreator.redscritters;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;

/**
 * The class Forge loads. Each FML event is handed on to the side's proxy.
 */
@Mod(modid = RedsCritters.MODID)
public class RedsCritters {
	/**
	 * Also the resource domain of the critters' registry names and textures.
	 */
	public static final String MODID = "redscritters";

	@SidedProxy(clientSide = "net.mcreator.redscritters.ClientProxyRedsCritters", serverSide = "net.mcreator.redscritters.ServerProxyRedsCritters")
	public static IProxyRedsCritters proxy;

	public final ElementsRedsCritters elements = new ElementsRedsCritters();

	public RedsCritters() {
		// Registered here so the registry events that follow pre-init reach this mod.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		elements.preInit(event);
		elements.getElements().forEach(element -> element.preInit(event));
		proxy.preInit(event);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		proxy.init(event);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		proxy.postInit(event);
	}

	@Mod.EventHandler
	public void serverLoad(FMLServerStartingEvent event) {
		proxy.serverLoad(event);
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityEntry> event) {
		elements.entities.forEach(entry -> event.getRegistry().register(entry.get()));
	}
}
