/*
 * Registers a four-legged creature with cat sounds and supplies its behaviour, stats and
 * client-side look. initElements queues a deferred builder that ties EntityCustom to the "serval"
 * id, and the client-only preInit hooks a RenderLiving that draws ModelServal with a fixed
 * texture. EntityCustom configures size, persistence, AI that wanders and strikes back at whatever
 * hurt it, sounds, damage filtering and base attributes. ModelServal builds separate legs, body,
 * tail and a head carrying snout and ears, poses them each frame from limb swing and head angles,
 * and renders them under one model-wide scale.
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
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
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
public class EntityServal extends ElementsRedsCritters.ModElement {
	/**
	 * Numeric id paired with "serval" in the entity entry; it has to differ from the snake's 1.
	 */
	public static final int ENTITYID = 3;
	public static final int ENTITYID_RANGED = 4;

	public EntityServal(ElementsRedsCritters instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		// The builder runs only when the supplier is invoked. The entry binds EntityCustom to
		// redscritters:serval with ENTITYID, a 64-block tracking range and 3-tick updates with
		// velocity, plus two packed-int spawn-egg colours.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("redscritters", "serval"), ENTITYID).name("serval").tracker(64, 3, true)
				.egg(-1255292, -11190483).build());
	}

	/**
	 * Returns the registry's biomes as an array in iterator order, sized exactly to the count
	 * collected; with no biomes the result is empty.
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
	 * Registered only on the client. Each factory call makes a RenderLiving with a 0.5 shadow
	 * radius and a getter that returns the same texture for every serval.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelServal(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("redscritters:textures/erval.png");
					}
				});
	}

	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			// The hitbox is 1.0 wide and 2.0 tall. The entity gives 5 experience on death, is not
			// fire-immune, keeps its AI enabled and is persistent.
			func_70105_a(1.0F, 2.0F);
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			// Movement tasks go on the task list, while hurt-by-target goes on the target list and
			// selects the attacker as the attack target. Its false flag calls no nearby allies,
			// and the empty class array excludes no types. Leaping at 0.8 only has something to
			// jump at once that target is set.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(5, new EntityAILeapAtTarget(this, 0.8F));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		/**
		 * Together with the constructor's persistence flag, returning false keeps the serval
		 * loaded when players leave.
		 */
		protected boolean func_70692_ba() {
			return false;
		}

		protected Item func_146068_u() {
			return null;
		}

		/**
		 * Ambient, hurt and death sounds reuse vanilla cat events fetched from the sound registry
		 * by name. The damage source does not change the hurt sound.
		 */
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.cat.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.cat.hiss"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.cat.death"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Only the one listed damage source is cancelled with false; all others pass to the
			// superclass unchanged.
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Base values are set only for attributes registered on this entity, since the lookup
			// returns null otherwise: armour 0, speed 0.3, max health 15 and attack damage 3.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	public static class ModelServal extends ModelBase {
		/**
		 * The render method scales by 1/0.9, about 1.11, so the model draws roughly 11% larger
		 * than its boxes.
		 */
		public double[] modelScale = new double[] {0.9D, 0.9D, 0.9D};
		public ModelRenderer FrontLeft;
		public ModelRenderer FrontRight;
		public ModelRenderer Backleft;
		public ModelRenderer BackRight;
		public ModelRenderer Body;
		public ModelRenderer Tail;
		public ModelRenderer Head;
		public ModelRenderer Snoot;
		public ModelRenderer RightEar;
		public ModelRenderer LeftEar;

		public ModelServal() {
			field_78090_t = 64;
			field_78089_u = 32;

			BackRight = new ModelRenderer(this, 0, 0);
			// Every leg shares texture origin 0,0 and a 2x7x2 box hanging down from a pivot at y
			// 15. The left legs set the mirror flag so the same texture is flipped.
			BackRight.func_78793_a(-2.0F, 15.0F, 5.0F);
			BackRight.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 7, 2, 0.0F);

			Head = new ModelRenderer(this, 0, 16);
			Head.func_78793_a(0.0F, 11.5F, -4.0F);
			Head.func_78790_a(-2.5F, -5.0F, -4.0F, 5, 5, 4, 0.0F);

			Backleft = new ModelRenderer(this, 0, 0);
			Backleft.field_78809_i = true;
			Backleft.func_78793_a(2.0F, 15.0F, 5.0F);
			Backleft.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 7, 2, 0.0F);

			Snoot = new ModelRenderer(this, 0, 26);
			Snoot.func_78793_a(0.0F, 0.1F, -4.0F);
			Snoot.func_78790_a(-1.5F, -3.0F, -2.0F, 3, 3, 2, 0.0F);

			Tail = new ModelRenderer(this, 6, 5);
			Tail.func_78793_a(0.0F, 10.5F, 5.1F);
			Tail.func_78790_a(-1.0F, 0.0F, 0.0F, 2, 2, 8, 0.0F);
			// -0.4089306253 rad is about 23.4 degrees of pitch. The animation only changes the
			// tail's Y angle, so this tilt stays for good.
			setRotateAngle(Tail, -0.4089306253F, -0.0F, 0.0F);

			RightEar = new ModelRenderer(this, 19, 25);
			RightEar.func_78793_a(-1.1F, -5.0F, -2.5F);
			RightEar.func_78790_a(-1.05F, -3.0F, -1.0F, 2, 3, 1, 0.0F);
			// 0.4363323129 rad is 25 degrees. LeftEar uses the negative angle so the ears splay
			// symmetrically.
			setRotateAngle(RightEar, 0.0F, 0.4363323129F, 0.0F);

			FrontLeft = new ModelRenderer(this, 0, 0);
			FrontLeft.field_78809_i = true;
			FrontLeft.func_78793_a(2.0F, 15.0F, -3.0F);
			FrontLeft.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 7, 2, 0.0F);

			LeftEar = new ModelRenderer(this, 19, 25);
			LeftEar.func_78793_a(1.0F, -5.0F, -2.5F);
			LeftEar.func_78790_a(-0.75F, -3.0F, -1.0F, 2, 3, 1, 0.0F);
			setRotateAngle(LeftEar, 0.0F, -0.4363323129F, 0.0F);

			FrontRight = new ModelRenderer(this, 0, 0);
			FrontRight.func_78793_a(-2.0F, 15.0F, -3.0F);
			FrontRight.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 7, 2, 0.0F);

			Body = new ModelRenderer(this, 23, 7);
			Body.func_78793_a(0.0F, 10.0F, -4.0F);
			Body.func_78790_a(-3.0F, 0.0F, 0.0F, 6, 5, 10, 0.0F);

			// Snout and both ears are children of Head, so they turn with its yaw and pitch and
			// are drawn by Head's render call, not separately.
			Head.func_78792_a(Snoot);
			Head.func_78792_a(RightEar);
			Head.func_78792_a(LeftEar);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			GlStateManager.func_179094_E();
			// The push/pop pair confines the 1/modelScale enlargement to this model's draw calls.
			GlStateManager.func_179139_a(1 / modelScale[0], 1 / modelScale[1], 1 / modelScale[2]);

			// Body, legs, tail and head are independent roots with no parent links, so each must
			// be rendered here to appear at all.
			BackRight.func_78785_a(scale);
			Head.func_78785_a(scale);
			Backleft.func_78785_a(scale);
			Tail.func_78785_a(scale);
			FrontLeft.func_78785_a(scale);
			FrontRight.func_78785_a(scale);
			Body.func_78785_a(scale);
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
			// Degrees are divided by 180/pi to get radians; for example, a headPitch of 45 gives
			// about 0.785.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Adding pi negates the cosine, so FrontRight always mirrors FrontLeft. With limbSwing
			// 0 and amount 1, FrontLeft is 1 and FrontRight is -1.
			this.FrontRight.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI * 1.0F)
					* limbSwingAmount;
			// The tail takes the same wave on its Y angle, swinging side to side while leaving the
			// constructor's pitch untouched.
			this.Tail.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.FrontLeft.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// The back legs use limbSwing at factor 1.0 instead of 0.6662, so they run on a
			// different period from the front pair. The -1 factor makes Backleft oppose BackRight,
			// giving -1 and 1 at limbSwing 0 with amount 1.
			this.Backleft.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.BackRight.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
