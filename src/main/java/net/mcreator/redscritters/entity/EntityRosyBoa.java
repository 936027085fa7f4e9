/*
 * Registers a small snake-like creature with the mod and supplies its behaviour, stats and
 * client-side look. initElements queues a deferred builder that ties EntityCustom to the "rosyboa"
 * id, while the client-only preInit hooks a RenderLiving that draws ModelRosyBoa with a fixed
 * texture. EntityCustom sets its size, persistence, AI tasks, sounds, damage filtering and base
 * attributes, and the game calls those hooks on its own schedule. ModelRosyBoa builds a chain of
 * body segments hanging off Torso, animates them each frame with alternating cosine waves, and
 * renders Torso plus a narrowed Head.
 */
package net.mcreator.redscritters.entity;

import java.util.ArrayList;
import java.util.Iterator;

import net.mcreator.redscritters.ElementsRedsCritters;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsRedsCritters.ModElement.Tag
public class EntityRosyBoa extends ElementsRedsCritters.ModElement {
	/**
	 * Numeric id paired with the registry name in the entity entry; Forge needs each entity id
	 * within the mod to be distinct, and the serval uses 3.
	 */
	public static final int ENTITYID = 1;
	public static final int ENTITYID_RANGED = 2;

	public EntityRosyBoa(ElementsRedsCritters instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		// The lambda defers building the entry until the supplier is invoked. The entry pairs the
		// namespaced name with ENTITYID and tracks the entity within 64 blocks, sending updates
		// every 3 ticks with velocity sync. The two spawn-egg colours are given as packed ints.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("redscritters", "rosyboa"), ENTITYID).name("rosyboa").tracker(64, 3, true)
				.egg(-15133419, -2766905).build());
	}

	/**
	 * Copies every biome the registry iterator yields into a fresh array, in iteration order and
	 * sized to the count collected; an empty registry gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * Client-only, so the render classes are never loaded on a dedicated server. Each factory call
	 * builds a RenderLiving with a 0.3 shadow radius and a texture getter that returns the same
	 * file for every snake.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelRosyBoa(), 0.3f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("redscritters:textures/osy_oa-texture.png");
					}
				});
	}

	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			// The hitbox is 0.4 wide and 0.2 tall. The entity gives 5 experience, is not
			// fire-immune, keeps its AI enabled and is marked persistent.
			func_70105_a(0.4F, 0.2F);
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 0.8));
			this.field_70714_bg.func_75776_a(2, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(4, new EntityAIPanic(this, 1));
		}

		/**
		 * UNDEFINED means neither undead nor arthropod, so weapon enchantments keyed to those
		 * groups get no bonus against it.
		 */
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		/**
		 * Returning false here, together with the persistence flag set in the constructor, keeps
		 * the snake from despawning when players move away.
		 */
		protected boolean func_70692_ba() {
			return false;
		}

		protected Item func_146068_u() {
			return null;
		}

		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by name in the sound registry on every call, and the hurt
			// sound does not depend on which damage source applied.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The two listed damage sources are refused by returning false before the superclass
			// can apply health loss or knockback. Every other source goes through normally.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each base value is set only when the attribute is registered on this entity, because
			// the lookup returns null otherwise: armour 0, movement speed 0.2, max health 8 and
			// attack damage 3.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	public static class ModelRosyBoa extends ModelBase {
		/**
		 * The render method divides 1 by each component, so 1.2 draws the mesh at about 0.83 of
		 * its built size.
		 */
		public double[] modelScale = new double[] {1.2D, 1.2D, 1.2D};
		public ModelRenderer Head;
		public ModelRenderer Torso;
		public ModelRenderer Snoot;
		public ModelRenderer TorsoTailbodytransition;
		public ModelRenderer TorsoTailmiddle;
		public ModelRenderer TorsoTailENd;

		public ModelRosyBoa() {
			// The 64 by 32 sheet size is what each ModelRenderer uses to map its u,v offset into
			// texture coordinates.
			field_78090_t = 64;
			field_78089_u = 32;

			Snoot = new ModelRenderer(this, 20, 0);
			Snoot.func_78793_a(0.0F, 0.0F, -3.3F);
			Snoot.func_78790_a(-1.5F, -2.5F, -3.0F, 3, 3, 4, 0.0F);

			TorsoTailENd = new ModelRenderer(this, 43, 4);
			TorsoTailENd.field_78809_i = true;
			TorsoTailENd.func_78793_a(0.0F, 0.0F, 8.0F);
			TorsoTailENd.func_78790_a(-0.4F, -0.8F, 0.0F, 2, 2, 7, 0.0F);
			// 0.0872664626 rad is 5 degrees. Segments alternate plus and minus 5 degrees of pitch,
			// but the animation method overwrites these X angles, and Torso's, every frame.
			setRotateAngle(TorsoTailENd, 0.0872664626F, 0.0F, 0.0F);

			Torso = new ModelRenderer(this, 28, 0);
			Torso.field_78809_i = true;
			Torso.func_78793_a(0.0F, 27.0F, -6.8F);
			Torso.func_78790_a(-1.5F, -1.5F, 0.0F, 3, 3, 8, 0.0F);
			// Torso is rolled pi/2 (90 degrees) about Z, which turns its 3x3 cross-section on its
			// side while its length still runs along Z.
			setRotateAngle(Torso, -0.0872664626F, 0.0F, 1.5707963268F);

			TorsoTailbodytransition = new ModelRenderer(this, 28, 0);
			TorsoTailbodytransition.field_78809_i = true;
			// Each tail segment pivots at z 8 in its parent's space, which is the far end of the
			// parent's 8-long box. That puts Torso, transition, middle and end end to end.
			TorsoTailbodytransition.func_78793_a(0.0F, 0.0F, 8.0F);
			TorsoTailbodytransition.func_78790_a(-1.5F, -1.5F, 0.0F, 3, 3, 8, 0.0F);
			setRotateAngle(TorsoTailbodytransition, 0.0872664626F, 0.0F, 0.0F);

			TorsoTailmiddle = new ModelRenderer(this, 0, 11);
			TorsoTailmiddle.field_78809_i = true;
			TorsoTailmiddle.func_78793_a(0.0F, 0.0F, 8.0F);
			TorsoTailmiddle.func_78790_a(-1.5F, -0.8F, 0.0F, 3, 2, 8, 0.0F);
			setRotateAngle(TorsoTailmiddle, -0.0872664626F, 0.0F, 0.0F);

			Head = new ModelRenderer(this, 0, 1);
			Head.func_78793_a(0.0F, 27.7F, -6.4F);
			Head.func_78790_a(-2.0F, -2.7F, -3.0F, 4, 3, 3, 0.0F);

			// Only Torso and Head are rendered directly. Attaching the other parts as children
			// makes them draw during their parent's render and inherit its transforms.
			Head.func_78792_a(Snoot);
			TorsoTailmiddle.func_78792_a(TorsoTailENd);
			Torso.func_78792_a(TorsoTailbodytransition);
			TorsoTailbodytransition.func_78792_a(TorsoTailmiddle);

		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			GlStateManager.func_179094_E();
			// Dividing by modelScale shrinks the model, 1/1.2 ≈ 0.833 on each axis. The outer
			// push/pop keeps that scale from leaking into later draws.
			GlStateManager.func_179139_a(1 / modelScale[0], 1 / modelScale[1], 1 / modelScale[2]);

			Torso.func_78785_a(scale);
			{
				// Narrow the head around its own pivot
				GlStateManager.func_179094_E();
				// Translating to the head's offset and scaled pivot, scaling by 0.9 x 0.9, and
				// translating back keeps the pivot fixed, so the head narrows in place with depth
				// left at 1.
				GlStateManager.func_179109_b(Head.field_82906_o, Head.field_82908_p, Head.field_82907_q);
				GlStateManager.func_179109_b(Head.field_78800_c * scale, Head.field_78797_d * scale, Head.field_78798_e * scale);
				GlStateManager.func_179139_a(0.9D, 0.9D, 1D);
				GlStateManager.func_179109_b(-Head.field_82906_o, -Head.field_82908_p, -Head.field_82907_q);
				GlStateManager.func_179109_b(-Head.field_78800_c * scale, -Head.field_78797_d * scale, -Head.field_78798_e * scale);

				Head.func_78785_a(scale);
				// This inner pop must come before the outer one, so the head squeeze is undone
				// while the model-wide scale stays active until the final pop.
				GlStateManager.func_179121_F();
			}
			GlStateManager.func_179121_F();
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor, Entity e) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, e);
			// The cosine of limbSwing*0.6662, times limbSwingAmount, gives a swing of zero while
			// standing still. For example, limbSwing 0 and amount 0.5 give 0.5 rad.
			this.Torso.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

			// Dividing degrees by 180/pi converts them to radians, so a 90-degree head yaw becomes
			// about 1.571.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);

			// Adding pi flips the cosine's sign, so the transition and end segments bend opposite
			// to Torso and middle. With limbSwing 0 and amount 1, the chain gets 1, -1, 1, -1 rad.
			this.TorsoTailbodytransition.field_78795_f = MathHelper
					.func_76134_b(limbSwing * 0.6662F + (float) Math.PI * 1.0F) * limbSwingAmount;
			this.TorsoTailmiddle.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.TorsoTailENd.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI * 1.0F)
					* limbSwingAmount;
		}
	}
}
