/*
 * Summons each of the five critters in a fresh client launch, gives it fall, cactus and generic
 * damage and one walking pose, and checks the printed lines. Each test uses lines to filter the
 * launcher's output by prefix and compares the values, tasks and sounds as whole lists. It then
 * checks the render lines with assertDrawn and assertPart. Expected angles are computed here in
 * float and matched as Float.toString text, so the model must produce the very same float, bit for
 * bit.
 */
package net.mcreator.redscritters;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * Each critter summoned, hurt by fall, cactus and generic damage, and drawn walking, through the
 * launcher as a user runs it.
 */
class CrittersTest {
	/** The walking pose drawn: limb swing 1, swing amount 0.5, head yaw 30 and pitch 10 degrees. */
	private static final String POSE = "render 1 0.5 30 10";
	/**
	 * Leg swing expected for limb swing 1 and amount 0.5: cos(1 × 0.6662) × 0.5 ≈ 0.786 × 0.5 ≈
	 * 0.393 radians. FRONT_OPPOSITE adds π to the phase, giving about −0.393 for the leg on the
	 * other side.
	 */
	private static final float FRONT = (float) Math.cos(0.6662F) * 0.5F;
	private static final float FRONT_OPPOSITE = (float) Math.cos(0.6662F + (float) Math.PI) * 0.5F;
	/**
	 * The same swing at a phase rate of 1.0: cos(1.0) × 0.5 ≈ 0.540 × 0.5 ≈ 0.270. The tests
	 * negate it for one side of each pair.
	 */
	private static final float BACK = (float) Math.cos(1.0F) * 0.5F;
	/**
	 * The pose's degrees turned into radians in float: 30 gives about 0.5236 and 10 about 0.1745,
	 * the head yaw and pitch every critter is expected to take straight from the pose.
	 */
	private static final float YAW = 30F / (180F / (float) Math.PI);
	private static final float PITCH = 10F / (180F / (float) Math.PI);
	/**
	 * The scale line printed for a part drawn while no scaling is in force.
	 */
	private static final String UNSCALED = "[1.0, 1.0, 1.0]";

	/**
	 * Each call starts the client anew. The damage lines run in this order, so each later "taken"
	 * line shows the health left after the earlier hits.
	 */
	private static String play(String critter) throws Throwable {
		return Launch.run("client", "summon redscritters:" + critter, "damage fall 2", "damage cactus 1",
				"damage generic 3", POSE);
	}

	/**
	 * Keeps, in printed order, the lines that start with any of the prefixes. Callers compare
	 * whole lists, so an extra line with a matching prefix, or a change in order, fails the test.
	 */
	private static List<String> lines(String printed, String... starts) {
		return Arrays.stream(printed.split("\n"))
				.filter(line -> Arrays.stream(starts).anyMatch(line::startsWith)).collect(Collectors.toList());
	}

	/**
	 * Expects no ambient sound and the generic hurt and death sounds.
	 */
	private static void assertGenericSounds(String printed) {
		assertEquals(asList("ambient sound none", "hurt sound minecraft:entity.generic.hurt",
				"death sound minecraft:entity.generic.death"), lines(printed, "ambient", "hurt", "death"));
	}

	/** The texture is there, every part was drawn exactly once, and pushes and pops paired. */
	private static void assertDrawn(String printed, String texture, int parts) {
		// The launcher prints whether the texture path exists under assets/redscritters on the
		// class path.
		assertTrue(printed.contains("texture redscritters:textures/" + texture + " found true\n"), printed);
		List<String> drawn = lines(printed, "part ");
		// The launcher prints one "part " line for each public ModelRenderer field of the model.
		// Adding or removing such a field therefore changes the expected count.
		assertEquals(parts, drawn.size(), printed);
		assertTrue(drawn.stream().allMatch(line -> line.contains(" drawn 1 scale [")), printed);
		// Render is the last command, so its "paired" line must end the output.
		assertTrue(printed.endsWith("paired true\n"), printed);
	}

	private static void assertPart(String printed, String part, float x, float y, float z, String scale) {
		// Adding a float to a string uses Float.toString, so x, y and z must equal the model's
		// angles exactly, and 0F must print as 0.0.
		String line = "part " + part + " angles " + x + " " + y + " " + z + " drawn 1 scale " + scale + "\n";
		assertTrue(printed.contains(line), line + " in\n" + printed);
	}

	@Test
	void rosyBoa() throws Throwable {
		String printed = play("rosyboa");
		assertEquals(asList("health 8.0", "generic.maxHealth 8.0", "generic.movementSpeed 0.2", "generic.armor 0.0",
				"generic.attackDamage none"), lines(printed, "health", "generic."));
		// The rosy boa has no target tasks, so only plain "task " lines are expected.
		assertEquals(asList("task 1 EntityAIWander(EntityCustom, 0.8)", "task 2 EntityAISwimming(EntityCustom)",
				"task 3 EntityAILookIdle(EntityCustom)", "task 4 EntityAIPanic(EntityCustom, 1.0)"),
				lines(printed, "task ", "target task "));
		assertGenericSounds(printed);
		// Fall and cactus damage are expected to be refused, leaving 8.0. Generic damage 3 is
		// taken: 8 − 3 = 5.0.
		assertEquals(asList("taken false health 8.0", "taken false health 8.0", "taken true health 5.0"),
				lines(printed, "taken"));
		assertDrawn(printed, "osy_oa-texture.png", 6);
		// The scale expected while the four body segments are drawn. The head is expected smaller
		// on x and y than on z.
		String body = "[0.8333333333333334, 0.8333333333333334, 0.8333333333333334]";
		// The torso keeps a fixed roll (1.5707963268F rounds to the float nearest π/2) while its x
		// angle swings. The segments after it alternate between the two phases.
		assertPart(printed, "Torso", FRONT, 0F, 1.5707963268F, body);
		assertPart(printed, "TorsoTailbodytransition", FRONT_OPPOSITE, 0F, 0F, body);
		assertPart(printed, "TorsoTailmiddle", FRONT, 0F, 0F, body);
		assertPart(printed, "TorsoTailENd", FRONT_OPPOSITE, 0F, 0F, body);
		assertPart(printed, "Head", PITCH, YAW, 0F, "[0.75, 0.75, 0.8333333333333334]");
	}

	@Test
	void serval() throws Throwable {
		String printed = play("serval");
		assertEquals(asList("health 15.0", "generic.maxHealth 15.0", "generic.movementSpeed 0.3", "generic.armor 0.0",
				"generic.attackDamage none"), lines(printed, "health", "generic."));
		// The launcher prints target tasks after the ordinary ones, so priority 4 comes last. The
		// empty [] is the array of excluded reinforcement classes.
		assertEquals(asList("task 1 EntityAIWander(EntityCustom, 1.0)", "task 2 EntityAILookIdle(EntityCustom)",
				"task 3 EntityAISwimming(EntityCustom)", "task 5 EntityAILeapAtTarget(EntityCustom, 0.8)",
				"target task 4 EntityAIHurtByTarget(EntityCustom, false, [])"), lines(printed, "task ", "target task "));
		assertEquals(asList("ambient sound minecraft:entity.cat.ambient", "hurt sound minecraft:entity.cat.hiss",
				"death sound minecraft:entity.cat.death"), lines(printed, "ambient", "hurt", "death"));
		// Fall 2 is taken (15 → 13), cactus 1 is refused, and generic 3 is taken (13 → 10).
		assertEquals(asList("taken true health 13.0", "taken false health 13.0", "taken true health 10.0"),
				lines(printed, "taken"));
		assertDrawn(printed, "erval.png", 10);
		String enlarged = "[1.1111111111111112, 1.1111111111111112, 1.1111111111111112]";
		assertPart(printed, "Head", PITCH, YAW, 0F, enlarged);
		assertPart(printed, "FrontLeft", FRONT, 0F, 0F, enlarged);
		assertPart(printed, "FrontRight", FRONT_OPPOSITE, 0F, 0F, enlarged);
		// The back legs swing at the 1.0 rate with opposite signs, while the front legs swing at
		// 0.6662 with phases π apart.
		assertPart(printed, "Backleft", -BACK, 0F, 0F, enlarged);
		assertPart(printed, "BackRight", BACK, 0F, 0F, enlarged);
		// The tail's pitch is fixed and its yaw follows the front-leg swing.
		assertPart(printed, "Tail", -0.4089306253F, FRONT, 0F, enlarged);
	}

	/**
	 * The guineafowl and the quail set the same values, tasks, sounds and refused damage; the
	 * chicken's own tasks stay beneath theirs.
	 */
	private static void assertChickenBasedBird(String printed) {
		// Health 4.0 equals the chicken's maximum health, but speed 0.32 replaces the chicken's
		// 0.25.
		assertEquals(asList("health 4.0", "generic.maxHealth 4.0", "generic.movementSpeed 0.32", "generic.armor 0.0",
				"generic.attackDamage none"), lines(printed, "health", "generic."));
		// Tasks are expected in the order they were added, not sorted by priority: the chicken's
		// at 0, 1 and 7 first, then the bird's from 1 to 6, so priority 1 appears twice.
		assertEquals(asList("task 0 EntityAISwimming(EntityCustom)", "task 1 EntityAIPanic(EntityCustom, 1.4)",
				"task 7 EntityAILookIdle(EntityCustom)", "task 1 EntityAIWander(EntityCustom, 1.0)",
				"task 2 EntityAILookIdle(EntityCustom)", "task 3 EntityAISwimming(EntityCustom)",
				"task 4 EntityAIPanic(EntityCustom, 1.2)",
				"task 5 EntityAIAvoidEntity(EntityCustom, EntityPlayer, 6.0, 1.0, 1.2)",
				"task 6 EntityAIAvoidEntity(EntityCustom, EntityPlayerMP, 6.0, 1.0, 1.2)"),
				lines(printed, "task ", "target task "));
		assertGenericSounds(printed);
		// Fall and cactus damage are refused; generic 3 leaves 4 − 3 = 1.0.
		assertEquals(asList("taken false health 4.0", "taken false health 4.0", "taken true health 1.0"),
				lines(printed, "taken"));
	}

	@Test
	void guineafowl() throws Throwable {
		String printed = play("guineafowl");
		assertChickenBasedBird(printed);
		assertDrawn(printed, "uinea.png", 8);
		assertPart(printed, "Head", PITCH, YAW, 0F, UNSCALED);
		assertPart(printed, "LeftFoot", -BACK, 0F, 0F, UNSCALED);
		assertPart(printed, "RightFoot", BACK, 0F, 0F, UNSCALED);
		// Both wings move only about z, the left with −BACK and the right with FRONT_OPPOSITE, so
		// they swing at different rates.
		assertPart(printed, "LeftWing", 0F, 0F, -BACK, UNSCALED);
		assertPart(printed, "RightWing", 0F, 0F, FRONT_OPPOSITE, UNSCALED);
	}

	@Test
	void californiaQuail() throws Throwable {
		String printed = play("californiaquail");
		assertChickenBasedBird(printed);
		assertDrawn(printed, "odelaliforniauail2-texture.png", 10);
		assertPart(printed, "Head", PITCH, YAW, 0F, UNSCALED);
		assertPart(printed, "LeftLeg", -BACK, 0F, 0F, UNSCALED);
		assertPart(printed, "RightLeg", BACK, 0F, 0F, UNSCALED);
		// The wings keep fixed x angles and mirrored y angles, and they move about z in opposite
		// phase.
		assertPart(printed, "LeftWing", 0.9948377F, -0.08726646F, FRONT, UNSCALED);
		assertPart(printed, "RightWing", 0.9948377F, 0.08726646F, FRONT_OPPOSITE, UNSCALED);
		// The chest is the only part checked with a scale that differs between axes.
		assertPart(printed, "Chest", 0.63739425F, 0F, 0F, "[1.2, 1.0, 1.0]");
	}

	@Test
	void chuckwalla() throws Throwable {
		String printed = play("chuckwalla");
		assertEquals(asList("health 8.0", "generic.maxHealth 8.0", "generic.movementSpeed 0.3", "generic.armor 0.0",
				"generic.attackDamage none"), lines(printed, "health", "generic."));
		assertEquals(asList("task 1 EntityAIWander(EntityCustom, 1.0)", "task 2 EntityAILookIdle(EntityCustom)",
				"task 3 EntityAIPanic(EntityCustom, 1.2)", "task 4 EntityAISwimming(EntityCustom)"),
				lines(printed, "task ", "target task "));
		assertGenericSounds(printed);
		// Fall 2 is taken (8 → 6), cactus 1 is refused, and generic 3 is taken (6 → 3).
		assertEquals(asList("taken true health 6.0", "taken false health 6.0", "taken true health 3.0"),
				lines(printed, "taken"));
		assertDrawn(printed, "huckwalla-texture.png", 13);
		assertPart(printed, "Head", PITCH, YAW, 0F, "[1.1, 1.1, 1.1]");
		// The front legs carry a fixed yaw of −π (the nearest float) on top of their swing.
		assertPart(printed, "LeftF", FRONT, -3.1415927F, 0F, UNSCALED);
		assertPart(printed, "RightF", FRONT_OPPOSITE, -3.1415927F, 0F, UNSCALED);
		assertPart(printed, "LeftB", -BACK, 0F, 0F, UNSCALED);
		assertPart(printed, "RightB", BACK, 0F, 0F, UNSCALED);
		// The second tail segment has a fixed pitch, and its yaw follows the front-leg swing.
		assertPart(printed, "Tail2", -0.13665928F, FRONT, 0F, UNSCALED);
	}
}
