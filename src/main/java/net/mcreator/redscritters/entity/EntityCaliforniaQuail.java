/*
 * Registers a small passive quail creature and, on the client, its renderer and model.
 * Initialization adds an entity entry to the shared element list, and client pre-initialization
 * binds the entity class to a living renderer that draws the nested model with a fixed texture.
 * The entity extends the chicken, adds wander, panic and player-avoidance tasks, never despawns,
 * refuses two damage sources and sets its own attribute bases. The model builds its boxes once in
 * its constructor, and its angle setter writes animation into the boxes' rotation fields.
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
public class EntityCaliforniaQuail extends ElementsRedsCritters.ModElement {
	/**
	 * The numeric id passed with the registry name when the entity entry is built.
	 */
	public static final int ENTITYID = 11;
	public static final int ENTITYID_RANGED = 12;

	public EntityCaliforniaQuail(ElementsRedsCritters instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		// The entry is added as a supplier, so it is built only when that supplier is called. The
		// tracker arguments give a 64-block range, an update every 3 ticks and velocity updates.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("redscritters", "californiaquail"), ENTITYID).name("californiaquail")
				.tracker(64, 3, true).egg(-9195566, -5249811).build());
	}

	/**
	 * Copies every biome yielded by the registry iterator into an array sized to the count, so an
	 * empty registry gives an empty array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only: binds the entity class to a living renderer with a 0.2 shadow size, and the
		// texture lookup always returns the same resource.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelCaliforniaQuail(), 0.2f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("redscritters:textures/odelaliforniauail2-texture.png");
					}
				});
	}
	public static class EntityCustom extends EntityChicken {
		public EntityCustom(World world) {
			super(world);
			// Sets a hitbox 0.5 wide and 0.5 tall and an experience value of 3, turns fire
			// immunity off, keeps the AI on and enables persistence.
			func_70105_a(0.5f, 0.5f);
			field_70728_aV = 3;
			field_70178_ae = false;
			this.func_94061_f(false);

			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// These tasks are added after the chicken's own ones, and lower numbers win when tasks
			// conflict. Panic runs at 1.2 times speed. Each avoid task flees players within 6
			// blocks at speed 1.0 when far and 1.2 when near.
			field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			field_70714_bg.func_75776_a(4, new EntityAIPanic(this, 1.2));
			this.field_70714_bg.func_75776_a(5, new EntityAIAvoidEntity(this, EntityPlayer.class, 6.0F, 1.0D, 1.2D));
			this.field_70714_bg.func_75776_a(6, new EntityAIAvoidEntity(this, EntityPlayerMP.class, 6.0F, 1.0D, 1.2D));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			// Returning false stops despawning, which matches the persistence set in the
			// constructor.
			return false;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}



		@Override
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The hurt and death sounds are the generic entity sounds, looked up in the sound
			// registry by name.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			// Full volume for every sound this entity plays.
			return 1F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from these two sources is refused by returning false, so no health is lost.
			// All other damage goes through the chicken's normal handling.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// The super call registers the attributes first. Each base value is then set only if
			// its attribute exists, so a missing one is skipped instead of throwing. The values
			// are armor 0, movement speed 0.32, max health 4 and attack damage 3.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.32);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}


	}


	public static class ModelCaliforniaQuail extends ModelBase {
		public ModelRenderer LeftLeg;
		public ModelRenderer Chest;
		public ModelRenderer Head;
		public ModelRenderer RightLeg;
		public ModelRenderer Tail;
		public ModelRenderer LeftWing;
		public ModelRenderer RightWing;
		public ModelRenderer Body;
		public ModelRenderer Crest;
		public ModelRenderer Beak;

		public ModelCaliforniaQuail() {
			// The texture sheet is 32 by 32 pixels, and each box's two integer arguments are its
			// texture offset on that sheet.
			field_78090_t = 32;
			field_78089_u = 32;

			this.LeftWing = new ModelRenderer(this, 16, 22);
			// Mirroring flips the texture area at 16,22 that the left wing shares with the right
			// wing. Angles are in radians: 0.08726646 is 5 degrees of yaw, with the opposite sign
			// on each wing.
			this.LeftWing.field_78809_i = true;
			this.LeftWing.func_78793_a(1.7F, 18.2F, 0.2F);
			this.LeftWing.func_78790_a(0.0F, -1.0F, -2.0F, 1, 5, 4, 0.0F);
			setRotateAngle(LeftWing, 0.9948377F, -0.08726646F, 0.0F);
			this.Crest = new ModelRenderer(this, 12, 15);
			this.Crest.func_78793_a(0.0F, -2.0F, -1.0F);
			this.Crest.func_78790_a(0.0F, -2.5F, -1.5F, 0, 2, 2, 0.0F);
			setRotateAngle(Crest, 0.3642502F, 0.0F, 0.0F);
			this.RightWing = new ModelRenderer(this, 16, 22);
			this.RightWing.func_78793_a(-1.7F, 18.2F, 0.2F);
			this.RightWing.func_78790_a(-1.0F, -1.0F, -2.0F, 1, 5, 4, 0.0F);
			setRotateAngle(RightWing, 0.9948377F, 0.08726646F, 0.0F);
			this.LeftLeg = new ModelRenderer(this, 16, 8);
			this.LeftLeg.func_78793_a(0.8F, 20.9F, 2.0F);
			this.LeftLeg.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
			this.Head = new ModelRenderer(this, 20, 13);
			this.Head.func_78793_a(0.0F, 16.6F, -0.9F);
			this.Head.func_78790_a(-1.5F, -2.5F, -1.5F, 3, 3, 3, 0.0F);
			this.Tail = new ModelRenderer(this, 0, 22);
			this.Tail.func_78793_a(0.0F, 19.2F, 3.6F);
			this.Tail.func_78790_a(-1.5F, 0.0F, 0.0F, 3, 3, 1, 0.0F);
			setRotateAngle(Tail, 0.95609134F, 0.0F, 0.0F);
			this.Beak = new ModelRenderer(this, 0, 26);
			this.Beak.func_78793_a(0.0F, -0.8F, 0.1F);
			this.Beak.func_78790_a(-1.0F, -1.0F, -2.3F, 2, 1, 2, 0.0F);
			setRotateAngle(Beak, 0.27314404F, 0.0F, 0.0F);
			this.Chest = new ModelRenderer(this, 0, 0);
			this.Chest.func_78793_a(0.0F, 16.5F, -0.2F);
			this.Chest.func_78790_a(-1.5F, 0.0F, -2.4F, 3, 3, 4, 0.0F);
			setRotateAngle(Chest, 0.63739425F, 0.0F, 0.0F);
			this.RightLeg = new ModelRenderer(this, 20, 8);
			this.RightLeg.func_78793_a(-0.8F, 20.9F, 2.0F);
			this.RightLeg.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
			this.Body = new ModelRenderer(this, 0, 7);
			this.Body.func_78793_a(0.0F, 19.4F, -0.4F);
			this.Body.func_78790_a(-2.0F, 0.3F, -1.9F, 4, 5, 4, 0.0F);
			setRotateAngle(Body, 1.5934856F, 0.0F, 0.0F);
			// The crest and beak are children of the head, so their pivots are relative to it and
			// they render and turn with the head instead of being drawn separately.
			this.Head.func_78792_a(Crest);
			this.Head.func_78792_a(Beak);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			LeftWing.func_78785_a(scale);
			RightWing.func_78785_a(scale);
			LeftLeg.func_78785_a(scale);
			Head.func_78785_a(scale);
			Tail.func_78785_a(scale);
			// The chest is drawn 1.2 times wider on X about its own pivot: translate to it, scale,
			// translate back, render, then pop so the scale does not carry over to the legs and
			// body drawn afterwards.
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(Chest.field_82906_o, Chest.field_82908_p, Chest.field_82907_q);
			GlStateManager.func_179109_b(Chest.field_78800_c * scale, Chest.field_78797_d * scale,
					Chest.field_78798_e * scale);
			GlStateManager.func_179139_a(1.2, 1, 1);
			GlStateManager.func_179109_b(-Chest.field_82906_o, -Chest.field_82908_p, -Chest.field_82907_q);
			GlStateManager.func_179109_b(-Chest.field_78800_c * scale, -Chest.field_78797_d * scale,
					-Chest.field_78798_e * scale);
			Chest.func_78785_a(scale);
			GlStateManager.func_179121_F();
			RightLeg.func_78785_a(scale);
			Body.func_78785_a(scale);
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Sets the model's rotation angles from limb swing and head orientation.
		 */
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
			// The legs swing in opposite phase. With limbSwing 0 and limbSwingAmount 0.5, the left
			// leg tilts -0.5 radians and the right +0.5.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Converts degrees to radians: dividing by 180/π turns a yaw of 90 degrees into about
			// 1.571.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// The wings roll on Z at the slower 0.6662 rate, and adding π negates the cosine. At
			// limbSwing 0 and amount 0.5, the left wing rolls +0.5 and the right -0.5.
			this.LeftWing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
			this.RightWing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F
					* limbSwingAmount;
		}
	}

}
