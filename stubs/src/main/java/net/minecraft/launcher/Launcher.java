// Stand-in for the game, not its code: it loads a Forge mod as the game and Forge do, then summons, hurts and draws its critters.
package net.minecraft.launcher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ScanResult;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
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
			// Only the first @Mod class found is constructed, whereas Forge constructs every mod
			// it finds.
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
			// Server starting fires right after post-init on both sides, whereas in the game it
			// fires only when a server starts, which on the client means when a world is opened.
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

			play(side, entities, renders);
		}
	}

	/** Reads commands, one a line, until the input ends; a line it cannot carry out prints an error. */
	private static void play(Side side, Map<ResourceLocation, EntityEntry> entities, RenderManager renders)
			throws IOException {
		World world = new World();
		EntityLiving critter = null;
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = input.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			try {
				if (words[0].equals("summon")) {
					EntityEntry entry = entities.get(new ResourceLocation(word(words, 1, "entity name")));
					if (entry == null)
						throw new IllegalArgumentException("unknown entity " + words[1]);
					critter = (EntityLiving) entry.newInstance(world);
					describe(critter);
				} else if (words[0].equals("damage")) {
					DamageSource source = null;
					for (DamageSource known : new DamageSource[] {DamageSource.field_76379_h, DamageSource.field_76367_g,
							DamageSource.GENERIC})
						if (known.type.equals(word(words, 1, "damage type")))
							source = known;
					if (source == null)
						throw new IllegalArgumentException("unknown damage type " + words[1]);
					float amount = number(words, 2);
					boolean taken = summoned(critter).func_70097_a(source, amount);
					System.out.println("taken " + taken + " health " + critter.getHealth());
				} else if (words[0].equals("render")) {
					float[] pose = {number(words, 1), number(words, 2), number(words, 3), number(words, 4)};
					if (side != Side.CLIENT)
						throw new IllegalArgumentException("render needs the client");
					render(renders, summoned(critter), pose);
				} else if (!words[0].isEmpty()) {
					throw new IllegalArgumentException("unknown command " + words[0]);
				}
			} catch (Exception e) {
				System.out.println("error: " + e.getMessage());
			}
		}
	}

	/** Prints what the critter's own code set, as the game would read it. */
	private static void describe(EntityLiving critter) throws ReflectiveOperationException {
		System.out.println("size " + critter.width + " x " + critter.height);
		System.out.println("experience " + member(critter, "field_70728_aV"));
		System.out.println("immune to fire " + member(critter, "field_70178_ae"));
		System.out.println("no AI " + critter.noAI);
		System.out.println("persistent " + critter.persistenceRequired);
		System.out.println("despawns " + member(critter, "func_70692_ba"));
		Object drop = member(critter, "func_146068_u");
		System.out.println("drop " + (drop == null ? "none" : drop));
		System.out.println("creature attribute " + critter.func_70668_bt());
		System.out.println("health " + critter.getHealth());
		for (IAttribute attribute : new IAttribute[] {SharedMonsterAttributes.field_111267_a,
				SharedMonsterAttributes.field_111263_d, SharedMonsterAttributes.field_188791_g,
				SharedMonsterAttributes.field_111264_e}) {
			IAttributeInstance instance = critter.func_110148_a(attribute);
			System.out.println(attribute.name + " " + (instance == null ? "none" : instance.value()));
		}
		for (EntityAITasks.Entry entry : critter.field_70714_bg.entries)
			System.out.println("task " + entry.priority + " " + argument(entry.task));
		for (EntityAITasks.Entry entry : critter.field_70715_bh.entries)
			System.out.println("target task " + entry.priority + " " + argument(entry.task));
		System.out.println("ambient sound " + sound(member(critter, "func_184639_G")));
		System.out.println("hurt sound " + sound(member(critter, "func_184601_bQ", DamageSource.GENERIC)));
		System.out.println("death sound " + sound(member(critter, "func_184615_bR")));
		System.out.println("volume " + member(critter, "func_70599_aP"));
	}

	/** Draws the critter with its renderer for the pose, and prints each public part of the model. */
	@SuppressWarnings("unchecked")
	private static void render(RenderManager renders, EntityLiving critter, float[] pose)
			throws ReflectiveOperationException {
		Render<?> render = renders.entityRenderMap.get(critter.getClass());
		if (!(render instanceof RenderLiving))
			throw new IllegalArgumentException("no living renderer for " + critter.getClass().getName());
		ResourceLocation texture = (ResourceLocation) member(render, "func_110775_a", critter);
		System.out.println("texture " + texture + " found "
				+ (Launcher.class.getClassLoader().getResource("assets/" + texture.domain + "/" + texture.path) != null));
		System.out.println("shadow " + render.shadowSize);
		RenderLiving<EntityLiving> living = (RenderLiving<EntityLiving>) render;
		Map<String, ModelRenderer> parts = new LinkedHashMap<>();
		for (Field field : living.model.getClass().getFields())
			if (field.getType() == ModelRenderer.class) {
				parts.put(field.getName(), (ModelRenderer) field.get(living.model));
				parts.get(field.getName()).drawn = 0;
			}
		int depth = GlStateManager.depth();
		living.draw(critter, pose[0], pose[1], pose[2], pose[3]);
		parts.forEach((name, part) -> System.out.println("part " + name + " angles " + part.field_78795_f + " "
				+ part.field_78796_g + " " + part.field_78808_h + " drawn " + part.drawn + " scale "
				+ (part.drawnScale == null ? "none" : Arrays.toString(part.drawnScale))));
		System.out.println("paired " + (GlStateManager.depth() == depth));
	}

	/**
	 * Reads a member that the game reaches from inside its own packages: a method taking these
	 * arguments, or else a field, from the entity's class up.
	 */
	private static Object member(Object owner, String name, Object... arguments) throws ReflectiveOperationException {
		for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
			for (Method method : type.getDeclaredMethods())
				if (method.getName().equals(name) && method.getParameterCount() == arguments.length) {
					method.setAccessible(true);
					return method.invoke(owner, arguments);
				}
			for (Field field : type.getDeclaredFields())
				if (field.getName().equals(name)) {
					field.setAccessible(true);
					return field.get(owner);
				}
		}
		throw new NoSuchFieldException(name);
	}

	/** A task as its class and the arguments it holds; the entity and classes by their simple names. */
	private static String argument(Object value) {
		if (value instanceof EntityAIBase)
			return value.getClass().getSimpleName()
					+ ((EntityAIBase) value).arguments.stream().map(Launcher::argument).collect(Collectors.joining(", ", "(", ")"));
		if (value instanceof Object[])
			return Arrays.stream((Object[]) value).map(Launcher::argument).collect(Collectors.joining(", ", "[", "]"));
		if (value instanceof Entity || value instanceof Class)
			return (value instanceof Class ? (Class<?>) value : value.getClass()).getSimpleName();
		return String.valueOf(value);
	}

	private static String sound(Object sound) {
		return sound == null ? "none" : ((SoundEvent) sound).soundName.toString();
	}

	private static EntityLiving summoned(EntityLiving critter) {
		if (critter == null)
			throw new IllegalArgumentException("nothing summoned yet");
		return critter;
	}

	private static String word(String[] words, int index, String what) {
		if (index >= words.length)
			throw new IllegalArgumentException("missing " + what);
		return words[index];
	}

	private static float number(String[] words, int index) {
		try {
			return Float.parseFloat(word(words, index, "number"));
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException("bad number " + words[index]);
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
			// Only methods are stripped, whereas Forge also strips fields marked for the other
			// side and refuses to load a whole class marked for it.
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
