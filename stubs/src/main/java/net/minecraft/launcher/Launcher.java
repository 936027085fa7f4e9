// Stand-in for the game, not its code: it loads a Forge mod as the game and Forge do.
package net.minecraft.launcher;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ScanResult;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class Launcher {
	/**
	 * Starts the game on the side named in the first argument, "client" or "server".
	 */
	public static void main(String[] args) throws Throwable {
		if (args.length != 1 || !args[0].matches("client|server"))
			throw new IllegalArgumentException("usage: Launcher client|server");
		Side side = Side.valueOf(args[0].toUpperCase(Locale.ROOT));
		if (!(Launcher.class.getClassLoader() instanceof SidedLoader)) {
			// Every start loads the game and the mod anew, as a new process would.
			try {
				new SidedLoader(side.name(), Launcher.class.getClassLoader()).loadClass(Launcher.class.getName())
						.getMethod("main", String[].class).invoke(null, (Object) args);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			return;
		}
		try (ScanResult scan = new ClassGraph().enableAnnotationInfo()
				.overrideClassLoaders(Launcher.class.getClassLoader().getParent()).ignoreParentClassLoaders().scan()) {
			List<String> mods = scan.getClassesWithAnnotation(Mod.class.getName()).getNames();
			if (mods.isEmpty())
				throw new IllegalStateException("no @Mod class on the class path");
			Class<?> modClass = Class.forName(mods.get(0));
			Object mod = modClass.getConstructor().newInstance();
			Object proxy = null;
			for (Field field : modClass.getFields()) {
				SidedProxy sided = field.getAnnotation(SidedProxy.class);
				if (sided != null) {
					proxy = Class.forName(side == Side.CLIENT ? sided.clientSide() : sided.serverSide()).getConstructor()
							.newInstance();
					field.set(null, proxy);
				}
			}
			// Forge's order: pre-init, the registry events, init, post-init, then the server starts.
			EventBus.dispatch(mod, Mod.EventHandler.class, new FMLPreInitializationEvent(new ASMDataTable(scan)));
			Map<ResourceLocation, EntityEntry> entities = new LinkedHashMap<>();
			MinecraftForge.EVENT_BUS
					.post(new RegistryEvent.Register<EntityEntry>(entry -> entities.put(entry.registryName, entry)));
			for (Object event : new Object[] {new FMLInitializationEvent(), new FMLPostInitializationEvent(),
					new FMLServerStartingEvent()})
				EventBus.dispatch(mod, Mod.EventHandler.class, event);
			RenderManager renders = new RenderManager();
			RenderingRegistry.loadEntityRenderers(renders);

			System.out.println("mod " + modClass.getAnnotation(Mod.class).modid());
			System.out.println("side " + args[0]);
			System.out.println("proxy " + (proxy == null ? "none" : proxy.getClass().getName()));
			System.out.println("obj domains " + OBJLoader.INSTANCE.domains);
			for (EntityEntry entry : entities.values())
				System.out.printf("entity %s id %d name %s tracker %d %d %b egg %06x %06x renderer %s%n", entry.registryName,
						entry.networkId, entry.name, entry.trackingRange, entry.updateFrequency, entry.sendsVelocityUpdates,
						entry.eggPrimary & 0xFFFFFF, entry.eggSecondary & 0xFFFFFF,
						renders.entityRenderMap.containsKey(entry.entityClass) ? "yes" : "no");
		}
	}

	/**
	 * Loads the classes built here from their folders, leaving out the methods marked @SideOnly for
	 * the other side, as Forge does; libraries and the JDK come from the parent.
	 */
	public static class SidedLoader extends ClassLoader {
		private final String side;

		SidedLoader(String side, ClassLoader parent) {
			super(parent);
			this.side = side;
		}

		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			synchronized (getClassLoadingLock(name)) {
				Class<?> loaded = findLoadedClass(name);
				URL file = getParent().getResource(name.replace('.', '/') + ".class");
				if (loaded == null && file != null && file.getProtocol().equals("file")
						&& !name.equals(SidedLoader.class.getName()))
					loaded = define(name, file);
				return loaded != null ? loaded : super.loadClass(name, resolve);
			}
		}

		private Class<?> define(String name, URL file) throws ClassNotFoundException {
			ClassNode node = new ClassNode();
			try (InputStream in = file.openStream()) {
				new ClassReader(in).accept(node, 0);
			} catch (IOException e) {
				throw new ClassNotFoundException(name, e);
			}
			node.methods.removeIf(method -> method.visibleAnnotations != null
					&& method.visibleAnnotations.stream().anyMatch(this::forOtherSide));
			ClassWriter writer = new ClassWriter(0);
			node.accept(writer);
			byte[] code = writer.toByteArray();
			return defineClass(name, code, 0, code.length);
		}

		/** An annotation's values list its names and values in turn; an enum value is its type and name. */
		private boolean forOtherSide(AnnotationNode annotation) {
			return annotation.desc.equals(Type.getDescriptor(SideOnly.class))
					&& !((String[]) annotation.values.get(1))[1].equals(side);
		}
	}
}
