/*
 * Checks a client launch and a dedicated-server launch, both with no commands: which proxy is set,
 * which OBJ domains exist, and which five critters are registered. Each expected entity line gives
 * the registry name, network id, name, tracking range, update frequency, velocity updates and the
 * two egg colors in hex. Only the renderer flag appended by expected differs between the sides.
 */
package net.mcreator.redscritters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class LoadingTest {
	/** Each critter's entity line up to the renderer, in sortid order. */
	private static final List<String> ENTITIES = Arrays.asList(
			"entity redscritters:rosyboa id 1 name rosyboa tracker 64 3 true egg 191515 d5c7c7",
			"entity redscritters:serval id 3 name serval tracker 64 3 true egg ecd884 553f2d",
			"entity redscritters:guineafowl id 7 name guineafowl tracker 64 3 true egg 181212 393f40",
			"entity redscritters:californiaquail id 11 name californiaquail tracker 64 3 true egg 73afd2 afe4ed",
			"entity redscritters:chuckwalla id 13 name chuckwalla tracker 64 3 true egg 392c2c 6b3b3b");

	/**
	 * Only "entity " lines are compared, in print order, which is the order in which the critters
	 * were registered.
	 */
	private static List<String> entities(String printed) {
		return Arrays.stream(printed.split("\n")).filter(line -> line.startsWith("entity ")).collect(Collectors.toList());
	}

	private static List<String> expected(String renderer) {
		return ENTITIES.stream().map(line -> line + " renderer " + renderer).collect(Collectors.toList());
	}

	@Test
	void clientLoadsProxyDomainCrittersAndRenderers() throws Throwable {
		String printed = Launch.run("client");
		// Mod and side must be the first two lines, so nothing may print earlier while loading.
		assertTrue(printed.startsWith("mod redscritters\nside client\n"), printed);
		assertTrue(printed.contains("proxy net.mcreator.redscritters.ClientProxyRedsCritters\n"), printed);
		assertTrue(printed.contains("obj domains [redscritters]\n"), printed);
		assertEquals(expected("yes"), entities(printed));
	}

	@Test
	void dedicatedServerRegistersCrittersWithoutClientParts() throws Throwable {
		String printed = Launch.run("server");
		assertTrue(printed.contains("proxy net.mcreator.redscritters.ServerProxyRedsCritters\n"), printed);
		// The empty list shows that nothing adds an OBJ domain on the server, where every proxy
		// method is empty.
		assertTrue(printed.contains("obj domains []\n"), printed);
		assertEquals(expected("no"), entities(printed));
	}
}
