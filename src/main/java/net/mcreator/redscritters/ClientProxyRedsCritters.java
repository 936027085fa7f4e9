/*
 * Client-side version of the mod's lifecycle hooks. Of the four, only pre-initialization does any
 * work: it registers the mod's namespace with the OBJ model loader.
 */
package net.mcreator.redscritters;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class ClientProxyRedsCritters implements IProxyRedsCritters {
	@Override
	public void init(FMLInitializationEvent event) {
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// This runs in pre-initialization so that OBJ models under this namespace can be resolved
		// when models are loaded later.
		net.minecraftforge.client.model.obj.OBJLoader.INSTANCE.addDomain("redscritters");
	}

	@Override
	public void postInit(FMLPostInitializationEvent event) {
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
	}
}
