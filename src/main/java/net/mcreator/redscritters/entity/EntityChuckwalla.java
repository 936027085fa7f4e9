/*
 * Adds a supplier to elements.entities that builds the chuckwalla entity entry with id 13 and a
 * spawn egg, and on the client binds a renderer that draws it with ModelChuckwalla and one
 * texture. EntityCustom builds on EntityCreature: func_184651_r adds wander, look, panic and swim
 * tasks after the superclass's own tasks. func_70097_a refuses one damage source, and
 * func_110147_ax sets four attribute values after super. ModelChuckwalla builds thirteen boxes and
 * hangs each foot under its leg. It draws the nine top parts with the head scaled up, and each
 * frame it swings the legs and tail from limbSwing.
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
public class EntityChuckwalla extends ElementsRedsCritters.ModElement {
	/**
	 * ENTITYID goes with the name redscritters:chuckwalla into the entry that initElements builds.
	 */
	public static final int ENTITYID = 13;
	public static final int ENTITYID_RANGED = 14;

	public EntityChuckwalla(ElementsRedsCritters instance) {
		super(instance, 7);
	}

	@Override

	public void initElements() {

		// The builder sits inside a lambda, so it runs only when the supplier in elements.entities
		// is called, not when initElements runs. The tracker call gives a range of 64, an update
		// interval of 3 and velocity updates.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)

				.id(new ResourceLocation("redscritters", "chuckwalla"), ENTITYID).name("chuckwalla").tracker(64, 3, true)

				.egg(-13030356, -9749701).build());

	}

	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {

		Iterator<Biome> itr = in.iterator();

		ArrayList<Biome> ls = new ArrayList<Biome>();

		while (itr.hasNext())
			ls.add(itr.next());

		return ls.toArray(new Biome[ls.size()]);

	}

	@Override

	@SideOnly(Side.CLIENT)

	public void preInit(FMLPreInitializationEvent event) {

		// The factory lambda builds a fresh RenderLiving, with its own new ModelChuckwalla, each
		// time RenderingRegistry calls it. The 0.3F is the renderer's shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,

				renderManager -> new RenderLiving(renderManager, new ModelChuckwalla(), 0.3F) {

					// Returns a new ResourceLocation for the same texture on every call, whatever
					// entity is passed.
					protected ResourceLocation func_110775_a(Entity entity) {

						return new ResourceLocation("redscritters:textures/huckwalla-texture.png");

					}

				});

	}

	/**
	 * The class named by EntityEntryBuilder in initElements and bound to the renderer in preInit.
	 */
	public static class EntityCustom extends EntityCreature {

		public EntityCustom(World world) {

			super(world);

			this.func_70105_a(0.6f, 0.5f);

			field_70728_aV = 5;

			field_70178_ae = false;

			this.func_94061_f(false);

			this.func_110163_bv();

		}

		@Override

		protected void func_184651_r() {

			// super runs first so the tasks it sets up stay. The four below follow with numbers 1
			// to 4, and panic gets speed 1.2 against wander's 1.0.
			super.func_184651_r();

			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));

			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));

			this.field_70714_bg.func_75776_a(3, new EntityAIPanic(this, 1.2));

			this.field_70714_bg.func_75776_a(4, new EntityAISwimming(this));

		}

		public EnumCreatureAttribute func_70668_bt() {

			return EnumCreatureAttribute.UNDEFINED;

		}

		protected boolean func_70692_ba() {

			return false;

		}

		protected Item func_146068_u() {

			return null;

		}

		public SoundEvent func_184639_G() {

			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));

		}

		public SoundEvent func_184601_bQ(DamageSource ds) {

			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));

		}

		public SoundEvent func_184615_bR() {

			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));

		}

		protected float func_70599_aP() {

			return 1;

		}

		@Override

		public boolean func_70097_a(DamageSource source, float amount) {

			// Identity comparison works because field_76367_g is a shared static constant of
			// DamageSource. That source returns false and never reaches super, while every other
			// source, with its amount, goes on to EntityCreature.
			if (source == DamageSource.field_76367_g)

				return false;

			return super.func_70097_a(source, amount);

		}

		@Override
		protected void func_110147_ax() {

			// Runs after super, so the four values set here (0, 0.3, 8 and 3, in order) replace
			// what super gave. Each lookup is null-checked, so an attribute that is not found is
			// skipped instead of throwing.
			super.func_110147_ax();

			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)

				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);

			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)

				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);

			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)

				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8D);

			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)

				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3D);

		}

	}

	/**
	 * Nine parts are top-level and drawn in func_78088_a. The four feet hang under the legs and
	 * are drawn through them.
	 */
	public static class ModelChuckwalla extends ModelBase {

		public ModelRenderer body2;

		public ModelRenderer LeftF;

		public ModelRenderer Head;

		public ModelRenderer body1;

		public ModelRenderer RightF;

		public ModelRenderer Tail;

		public ModelRenderer Tail2;

		public ModelRenderer LeftB;

		public ModelRenderer RightB;

		public ModelRenderer LeftFootF;

		public ModelRenderer RightFootF;

		public ModelRenderer LeftFootB;

		public ModelRenderer RightBFoot;

		public ModelChuckwalla() {

			field_78090_t = 64;

			field_78089_u = 32;

			// The two ints passed to ModelRenderer are texture offsets, so body2's faces are read
			// from the texture starting at 0, 0.
			body2 = new ModelRenderer(this, 0, 0);

			body2.func_78793_a(0.0F, 20.2F, -6.4F);

			body2.func_78790_a(-1.5F, -2.0F, 0.0F, 3, 3, 3, 0.0F);

			setRotateAngle(body2, -0.07435103F, 0.0F, 0.0F);

			Tail = new ModelRenderer(this, 46, 0);

			Tail.field_78809_i = true;

			Tail.func_78793_a(0.0F, 21.7F, 2.8F);

			Tail.func_78790_a(-1.5F, -2.0F, 0.0F, 3, 3, 3, 0.0F);

			setRotateAngle(Tail, -0.091106184F, 0.0F, 0.0F);

			RightF = new ModelRenderer(this, 12, 0);

			RightF.func_78793_a(-1.8F, 20.1F, -5.4F);

			RightF.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F);

			// The y angle -3.1415927 is -π, a half turn, and LeftF gets the same one.
			setRotateAngle(RightF, -0.045553092F, -3.1415927F, 0.0F);

			RightFootF = new ModelRenderer(this, -2, 6);

			// Once attached, a foot's pivot is relative to its leg, so (0, 3.0, 0) puts RightFootF
			// 3 units down RightF, whose box is 4 tall. The back feet use 1.8 on legs 3 tall.
			RightFootF.func_78793_a(0.0F, 3.0F, 0.0F);

			RightFootF.func_78790_a(-1.5F, 0.7F, 0.2F, 2, 0, 2, 0.0F);

			LeftF = new ModelRenderer(this, 12, 0);

			LeftF.func_78793_a(1.8F, 20.1F, -5.4F);

			LeftF.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F);

			setRotateAngle(LeftF, -0.034906585F, -3.1415927F, 0.0F);

			RightBFoot = new ModelRenderer(this, -2, 6);

			RightBFoot.func_78793_a(0.0F, 1.8F, 0.0F);

			RightBFoot.func_78790_a(-1.5F, 0.7F, 0.2F, 2, 0, 2, 0.0F);

			setRotateAngle(RightBFoot, -0.7285004F, 0.0F, 0.0F);

			Tail2 = new ModelRenderer(this, 5, 5);

			Tail2.func_78793_a(0.0F, 23.2F, 5.5F);

			Tail2.func_78790_a(-1.0F, -2.0F, 0.0F, 2, 2, 7, 0.0F);

			setRotateAngle(Tail2, -0.13665928F, 0.0F, 0.0F);

			RightB = new ModelRenderer(this, 16, 0);

			RightB.func_78793_a(-1.8F, 21.3F, 4.0F);

			RightB.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);

			setRotateAngle(RightB, 0.4553564F, 0.0F, 0.0F);

			Head = new ModelRenderer(this, 16, 0);

			Head.func_78793_a(0.0F, 19.1F, -6.0F);

			Head.func_78790_a(-1.5F, -1.5F, -3.5F, 3, 2, 4, 0.0F);

			setRotateAngle(Head, 0.2974041F, 0.0F, 0.0F);

			LeftB = new ModelRenderer(this, 16, 0);

			LeftB.func_78793_a(1.8F, 21.3F, 4.0F);

			LeftB.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);

			setRotateAngle(LeftB, 0.4537856F, 0.0F, 0.0F);

			body1 = new ModelRenderer(this, 22, 0);

			body1.func_78793_a(0.0F, 20.0F, -4.9F);

			body1.func_78790_a(-3.0F, -1.0F, 0.0F, 6, 3, 8, 0.0F);

			setRotateAngle(body1, -0.045553092F, 0.0F, 0.0F);

			LeftFootF = new ModelRenderer(this, -2, 6);

			LeftFootF.field_78809_i = true;

			LeftFootF.func_78793_a(0.0F, 3.0F, 0.0F);

			LeftFootF.func_78790_a(-0.5F, 0.7F, 0.2F, 2, 0, 2, 0.0F);

			LeftFootB = new ModelRenderer(this, -2, 6);

			LeftFootB.field_78809_i = true;

			LeftFootB.func_78793_a(0.0F, 1.8F, 0.0F);

			LeftFootB.func_78790_a(-0.5F, 0.7F, 0.2F, 2, 0, 2, 0.0F);

			setRotateAngle(LeftFootB, -0.7285004F, 0.0F, 0.0F);

			// The feet are attached only after both leg and foot exist. From here on each foot is
			// drawn when its leg is drawn, and it is never passed to func_78785_a on its own.
			RightF.func_78792_a(RightFootF);

			RightB.func_78792_a(RightBFoot);

			LeftF.func_78792_a(LeftFootF);

			LeftB.func_78792_a(LeftFootB);

		}

		/**
		 * RightF, LeftF, RightB and LeftB bring their feet along. Only Head is drawn inside the
		 * GlStateManager pair below.
		 */
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {

			body2.func_78785_a(scale);

			Tail.func_78785_a(scale);

			RightF.func_78785_a(scale);

			LeftF.func_78785_a(scale);

			Tail2.func_78785_a(scale);

			RightB.func_78785_a(scale);

			// The head is drawn scaled by 1.1 around its rotation point
			GlStateManager.func_179094_E();

			// Order matters: move to the head's pivot, scale, then move back, so the head grows
			// around its pivot. With scale = 0.0625, Head's y pivot 19.1 becomes 1.19375.
			GlStateManager.func_179109_b(Head.field_82906_o, Head.field_82908_p, Head.field_82907_q);

			GlStateManager.func_179109_b(Head.field_78800_c * scale, Head.field_78797_d * scale, Head.field_78798_e * scale);

			GlStateManager.func_179139_a(1.1, 1.1, 1.1);

			// These two negate the two forward translations, so after the scale the origin returns
			// and only Head's size changes.
			GlStateManager.func_179109_b(-Head.field_82906_o, -Head.field_82908_p, -Head.field_82907_q);

			GlStateManager.func_179109_b(-Head.field_78800_c * scale, -Head.field_78797_d * scale, -Head.field_78798_e * scale);

			Head.func_78785_a(scale);

			// Pairs with the call before the translations, so the 1.1 scale stays with Head and
			// does not reach LeftB or body1, drawn next.
			GlStateManager.func_179121_F();

			LeftB.func_78785_a(scale);

			body1.func_78785_a(scale);

		}

		/**
		 * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h. func_78087_a
		 * writes the same fields each frame, so for LeftF, RightF, RightB, LeftB and Head the x
		 * angles set here last only until the first frame.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {

			modelRenderer.field_78795_f = x;

			modelRenderer.field_78796_g = y;

			modelRenderer.field_78808_h = z;

		}

		/**
		 * Head yaw and pitch arrive in degrees. Dividing by 180/π ≈ 57.2958 turns 30 degrees into
		 * about 0.524 rad. Legs swing as cos(phase) × limbSwingAmount, so they rest when
		 * limbSwingAmount is 0 and peak at 0.5 rad when it is 0.5. Adding π to RightF and negating
		 * LeftB put each leg pair in opposite phase.
		 */
		@Override

		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor, Entity e) {

			// super runs first. The lines after overwrite only the angles they name, so body1,
			// body2 and Tail keep their constructor angles.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, e);

			// At limbSwing 0 and limbSwingAmount 0.5, LeftF gets 0.5, RightB 0.5, LeftB -0.5,
			// RightF cos(π)·0.5 = -0.5 and Tail2's yaw 0.5.
			this.LeftF.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);

			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);

			// The back legs use rate 1.0 against 0.6662 for the front legs, so the pairs drift
			// apart. At limbSwing π the back legs reach -1 times the amount while LeftF is near
			// cos(2.093) ≈ -0.5 times it.
			this.RightB.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;

			this.LeftB.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

			this.RightF.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;

			// Tail2 turns about y in step with LeftF, since both use cos(limbSwing × 0.6662), so
			// the tail sways side to side as that leg swings.
			this.Tail2.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

		}

	}

}
