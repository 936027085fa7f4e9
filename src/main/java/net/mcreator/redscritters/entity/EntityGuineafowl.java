/*
 * Adds a supplier to elements.entities that builds the guineafowl entry with id 7 and a spawn egg,
 * and on the client binds a renderer that draws ModelGuinea with one texture. EntityCustom builds
 * on EntityChicken and keeps what it inherits, adding wander, look, swim, panic and two avoid
 * tasks after super's own. It also refuses two damage sources and sets four attribute values after
 * super. ModelGuinea builds eight boxes with Crest and Beak under Head. It draws the six top parts
 * and swings the feet and wings from limbSwing each frame.
 */
package net.mcreator.redscritters.entity;

import java.util.ArrayList;
import java.util.Iterator;

import net.mcreator.redscritters.ElementsRedsCritters;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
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
public class EntityGuineafowl extends ElementsRedsCritters.ModElement {
	public static final int ENTITYID = 7;
	public static final int ENTITYID_RANGED = 8;

	public EntityGuineafowl(ElementsRedsCritters instance) {
		super(instance, 4);
	}

	@Override

	public void initElements() {

		// The supplier is lazy in the same way as the chuckwalla entry, under
		// redscritters:guineafowl with id 7 and the same tracker range, interval and velocity
		// flag.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)

				.id(new ResourceLocation("redscritters", "guineafowl"), ENTITYID).name("guineafowl")
				.tracker(64, 3, true)

				.egg(-15199726, -13025472).build());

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

		// The shadow size here is 0.2F, and each renderer the factory builds gets its own new
		// ModelGuinea.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,

				renderManager -> new RenderLiving(renderManager, new ModelGuinea(), 0.2F) {

					protected ResourceLocation func_110775_a(Entity entity) {

						return new ResourceLocation("redscritters:textures/uinea.png");

					}

				});

	}

	/**
	 * Extends EntityChicken rather than EntityCreature, so anything the overrides below leave
	 * alone comes from the chicken class, including the tasks super adds in func_184651_r.
	 */
	public static class EntityCustom extends EntityChicken {

		public EntityCustom(World world) {

			super(world);

			this.func_70105_a(0.5f, 0.5f);

			field_70728_aV = 3;

			field_70178_ae = false;

			this.func_94061_f(false);

			this.func_110163_bv();

		}

		@Override

		protected void func_184651_r() {

			// super adds its tasks first. These six follow with numbers 1 to 6.
			super.func_184651_r();

			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));

			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));

			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));

			this.field_70714_bg.func_75776_a(4, new EntityAIPanic(this, 1.2));

			// Each avoid task keeps away from its player class within 6 blocks, at speed 1 while
			// farther off and 1.2 when near.
			this.field_70714_bg.func_75776_a(5, new EntityAIAvoidEntity(this, EntityPlayer.class, 6F, 1, 1.2));

			this.field_70714_bg.func_75776_a(6, new EntityAIAvoidEntity(this, EntityPlayerMP.class, 6F, 1, 1.2));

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

			// Two DamageSource constants are matched by identity, and each returns false before
			// super is reached. Any other source goes to EntityChicken's handling.
			if (source == DamageSource.field_76379_h)

				return false;

			if (source == DamageSource.field_76367_g)

				return false;

			return super.func_70097_a(source, amount);

		}

		@Override
		protected void func_110147_ax() {

			// Runs after super, so 0, 0.32, 4 and 3, in order, replace what super set. A lookup
			// that returns null is skipped rather than dereferenced.
			super.func_110147_ax();

			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)

				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);

			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)

				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.32);

			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)

				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(4D);

			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)

				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3D);

		}

	}

	/**
	 * Six parts are top-level and drawn in func_78088_a. Crest and Beak hang under Head.
	 */
	public static class ModelGuinea extends ModelBase {

		public ModelRenderer LeftWing;

		public ModelRenderer RightFoot;

		public ModelRenderer RightWing;

		public ModelRenderer Head;

		public ModelRenderer Body;

		public ModelRenderer LeftFoot;

		public ModelRenderer Beak;

		public ModelRenderer Crest;

		/**
		 * Head must be created before Crest and Beak are attached at the end. Those children take
		 * pivots relative to Head, so Beak's (0, 0, 0) sits on Head's pivot.
		 */
		public ModelGuinea() {

			field_78090_t = 64;

			field_78089_u = 32;

			Crest = new ModelRenderer(this, 14, 25);

			// Once attached, this pivot is relative to Head. With Head's pivot at (0, 16, -4),
			// Crest's (0, -6, 2) lands at (0, 10, -2) in model space.
			Crest.func_78793_a(0.0F, -6.0F, 2.0F);

			Crest.func_78790_a(-0.5F, -4.0F, -4.0F, 1, 2, 2, 0.0F);

			LeftFoot = new ModelRenderer(this, 26, 0);

			LeftFoot.func_78793_a(-2.0F, 19.0F, 1.0F);

			LeftFoot.func_78790_a(-1.0F, 0.0F, -3.0F, 3, 5, 3, 0.0F);

			LeftWing = new ModelRenderer(this, 24, 13);

			// The wings sit at x -4 and 4. Each 1-wide box spans from the body's edge at ±3 out to
			// ±4, just outside Body's 6-wide box.
			LeftWing.func_78793_a(-4.0F, 13.0F, 0.0F);

			LeftWing.func_78790_a(0.0F, 0.0F, -3.0F, 1, 4, 6, 0.0F);

			Body = new ModelRenderer(this, 0, 9);

			Body.func_78793_a(0.0F, 16.0F, 0.0F);

			Body.func_78790_a(-3.0F, -4.0F, -3.0F, 6, 8, 6, 0.0F);

			// The x angle 1.5707964 is π/2, a quarter turn, so Body's box, 8 units along y, lies
			// along z instead.
			setRotateAngle(Body, 1.5707964F, 0.0F, 0.0F);

			Beak = new ModelRenderer(this, 14, 0);

			Beak.func_78793_a(0.0F, 0.0F, 0.0F);

			Beak.func_78790_a(-1.0F, -6.0F, -4.0F, 2, 2, 2, 0.0F);

			RightFoot = new ModelRenderer(this, 26, 0);

			RightFoot.func_78793_a(1.0F, 19.0F, 1.0F);

			RightFoot.func_78790_a(-1.0F, 0.0F, -3.0F, 3, 5, 3, 0.0F);

			Head = new ModelRenderer(this, 40, 0);

			Head.func_78793_a(0.0F, 16.0F, -4.0F);

			Head.func_78790_a(-2.0F, -8.0F, -2.0F, 4, 8, 3, 0.0F);

			RightWing = new ModelRenderer(this, 24, 13);

			RightWing.func_78793_a(4.0F, 13.0F, 0.0F);

			RightWing.func_78790_a(-1.0F, 0.0F, -3.0F, 1, 4, 6, 0.0F);

			// Crest and Beak now follow Head's yaw and pitch and are drawn by Head.
			Head.func_78792_a(Crest);

			Head.func_78792_a(Beak);

		}

		/**
		 * Crest and Beak are drawn only through Head, not on their own here.
		 */
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {

			LeftFoot.func_78785_a(scale);

			LeftWing.func_78785_a(scale);

			Body.func_78785_a(scale);

			RightFoot.func_78785_a(scale);

			Head.func_78785_a(scale);

			RightWing.func_78785_a(scale);

		}

		/**
		 * Only Body gets a rest angle through this. func_78087_a never writes Body's angles, so
		 * Body keeps its quarter turn on every frame.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {

			modelRenderer.field_78795_f = x;

			modelRenderer.field_78796_g = y;

			modelRenderer.field_78808_h = z;

		}

		/**
		 * Head angles convert degrees to radians as in the chuckwalla. The feet swing about x in
		 * opposite phase, scaled by limbSwingAmount. The wings swing about z. LeftWing uses factor
		 * 1.0, while RightWing uses 0.6662 plus π, so their phases differ as limbSwing grows.
		 */
		@Override

		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor, Entity e) {

			// super runs first. After it only Head, the feet and the wings are set, so Body keeps
			// its constructor angle.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, e);

			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);

			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);

			// At limbSwing 0 and limbSwingAmount 0.4, LeftFoot gets -0.4, RightFoot 0.4, LeftWing
			// -0.4 and RightWing cos(π)·0.4 = -0.4, so both wings start on the same side.
			this.LeftFoot.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

			this.LeftWing.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

			// At limbSwing π, LeftWing becomes 0.4 while RightWing is cos(0.6662π + π)·0.4 ≈ 0.2,
			// so the wing angles no longer match.
			this.RightWing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;

			// RightFoot uses the same cos(limbSwing) as LeftFoot with the sign flipped, so the two
			// feet always hold equal and opposite x angles.
			this.RightFoot.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;

		}

	}

}
