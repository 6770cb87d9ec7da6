/*
 * Starts the plugin inside ServerTest and checks its start-up and listeners: default files and
 * menus, boot effects, join and quit handling, the scoreboard, navigator and gadget items, player
 * hiding, locked lobby items, jump plates, double jump, the world rules, unknown commands and the
 * command gate. Several tests edit the written YAML files and call restart to show that edits
 * survive an enable. Three helpers at the end read sidebar lines, read a public static field of
 * the plugin class by reflection, and list the filled slots of an inventory.
 */
package ch.landemex.lobby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.scoreboard.DisplaySlot;
import org.junit.jupiter.api.Test;

/** The start and the listeners of JOBS.md 1, 12 and 14 to 25, then the rules they rest on. */
class ListenersTest extends ServerTest {

	@Test
	void enableWritesDefaultsKeepsEditsAndTurnsPvpOff() throws Exception {
		// The first enable must write all four files.
		for (String f : List.of("navigator.yml", "Messages/messages_de.yml", "Options/boots.yml", "config.yml")) {
			assertTrue(Files.exists(Path.of("plugins/Lobby", f)), f);
		}
		assertTrue(host.server.sent.contains("console> §8- §3Name: §eLobby"));
		assertEquals("GOLD_BOOTS \"§n§aBoots\"", ((Inventory) getStatic("gadgets")).getItem(2).toString());
		// PvP stays on while lobbyWorld names YourWorld, which is not the world "world". After
		// pointing it at world and restarting, PvP is off.
		assertTrue(host.server.getWorld("world").getPVP(), "lobbyWorld is YourWorld");
		edit("config.yml", "lobbyWorld: YourWorld", "lobbyWorld: world");
		// The navigator edit must survive the restart, and the & in '&aSpawn' must appear as § in
		// the menu item in slot 2.
		edit("navigator.yml", "'&eSet Name in the Navigator.yml'", "'&aSpawn'");
		restart();
		assertFalse(host.server.getWorld("world").getPVP());
		assertTrue(read("navigator.yml").contains("'&aSpawn'") && read("config.yml").contains("lobbyWorld: world"));
		Inventory nav = (Inventory) plugin().getClass().getField("nav").get(plugin());
		assertEquals("§aSpawn", nav.getItem(2).getItemMeta().getDisplayName());
		assertEquals("[2, 6, 9, 13, 17, 20, 24]", filled(nav));
	}

	@Test
	void wornBootsLeaveTheirEffect() {
		// Slot 0 of the boots menu equips the love boots, so Bob's move plays HEART. The two
		// output lines are Bob and Eve each seeing that single effect.
		run("join Bob lobby.boots lobby.boots.love", "join Eve", "chat Bob /boots", "click Bob 0");
		List<String> out = run("move Bob 2 64 2");
		assertSent(out, "Eve> (effect HEART at 2.0 64.0 2.0)");
		assertEquals(2, out.size(), "one effect, for each player in the world");
		run("chat Bob /boots", "click Bob 22");
		// Once slot 22 takes the boots off, a move sends nothing at all.
		assertEquals(List.of(), run("move Bob 3 64 3"));
	}

	@Test
	void joinGivesItemsBroadcastsAndTeleportsToSpawn() {
		// The first session sets the spawn at 4 64 4, then leaves in creative from 9 64 9. The
		// rejoin must reset survival, teleport to X 4 and hand out the three items in slots 4, 0
		// and 8.
		run("join Admin op", "move Admin 4 64 4", "chat Admin /setspawn", "move Admin 9 64 9", "chat Admin /gm 1", "quit Admin");
		List<String> out = run("join Admin op");
		Player p = player("Admin");
		assertEquals("COMPASS \"§e§lNavigator\"", p.getInventory().getItem(4).toString());
		assertEquals("ENDER_CHEST \"§5§lGadgets\"", p.getInventory().getItem(0).toString());
		assertEquals("GLOWSTONE_DUST \"§e§lSpieler verstecken\"", p.getInventory().getItem(8).toString());
		assertEquals(GameMode.SURVIVAL, p.getGameMode());
		assertEquals(4.0, p.getLocation().getX());
		assertSent(out, "console> §8[§a+§8]§7 Admin");
		assertSent(out, "Admin> §7Willkommen in der §9Lobby§7!");
		assertSent(out, "Admin> (sound LEVEL_UP)");
		// The lobby-world reminder goes to Admin, who joined as op, but not to Bob. The setspawn
		// reminder is skipped because a spawn exists, and the server's own joined line is
		// suppressed.
		assertSent(out, "Admin> " + PREFIX + "§eBitte Setzt die §6LobbyWelt §ein der §6Config.yml!");
		assertNotSent(out, "Admin> " + PREFIX + "§eSetze den Spawn mit §6/setspawn!");
		assertNotSent(out, "console> §eAdmin joined the game.");
		assertNotSent(run("join Bob"), "Bob> " + PREFIX + "§eBitte Setzt die §6LobbyWelt §ein der §6Config.yml!");
	}

	@Test
	void scoreboardShowsRankNameAndOnlineCountEverySecond() {
		run("join Bob");
		// The nine sidebar lines from top to bottom. The last one shows the online count out of
		// 20.
		assertEquals(List.of("§a", "§eRang:", "§7>> §2Spieler", "§c", "§eName:", "§7>> §fBob", "§7", "§eOnline: ", "§7>> §b1§f/§a20"),
				sidebar("Bob"));
		// The count is refreshed every 20 ticks: 19 ticks after Eve joins it still reads 1, and
		// the 20th tick shows 2.
		run("join Eve", "tick 19");
		assertEquals("§7>> §b1§f/§a20", sidebar("Bob").get(8));
		run("tick");
		assertEquals("§7>> §b2§f/§a20", sidebar("Bob").get(8));
		assertEquals("§9§lLobby", player("Bob").getScoreboard().getObjective(DisplaySlot.SIDEBAR).getDisplayName());
		// The scoreboard object is kept after Bob quits. Another 20 ticks must not replace it.
		Player bob = player("Bob");
		run("quit Bob");
		Object board = bob.getScoreboard();
		run("tick 20");
		assertSame(board, bob.getScoreboard(), "the refresh ends when the player has left");
	}

	@Test
	void scoreboardRankIsTheFirstHeldInItsOrder() {
		// Each player holds two ranks, and the expected winner shows the priority: owner over
		// premium, admin over mod, leowid over premium. Premium alone gives Premium.
		run("join A scoreboard.premium scoreboard.owner", "join B scoreboard.mod scoreboard.admin", "join C scoreboard.premium scoreboard.leowid",
				"join D scoreboard.premium");
		assertEquals("§7>> §4Owner", sidebar("A").get(2));
		assertEquals("§7>> §cAdmin", sidebar("B").get(2));
		assertEquals("§7>> §9Loewid", sidebar("C").get(2));
		assertEquals("§7>> §6Premium", sidebar("D").get(2));
	}

	@Test
	void quitIsBroadcast() {
		run("join Bob", "join Eve");
		List<String> out = run("quit Bob");
		assertSent(out, "Eve> §8[§c-§8]§7 Bob");
		assertEquals(9, out.size(), "three framed lines to Bob, Eve and the console, no line of the server's own");
	}

	@Test
	void navigatorTeleportsToSetTargetsOrSaysTheyAreNotSet() {
		// hold Admin 4 selects the compass. Navigator slot 2 is the Item1 target set at 11 70 12,
		// so the click teleports to X 11 and closes the menu.
		run("join Admin op", "move Admin 11 70 12", "chat Admin /set Item1", "move Admin 0 64 0", "hold Admin 4", "use Admin");
		assertEquals("§e§lNavigator", player("Admin").getOpenInventory().getTitle());
		run("click Admin 2");
		assertEquals(11.0, player("Admin").getLocation().getX());
		assertNull(player("Admin").getOpenInventory());
		// Slot 6 belongs to Item2, which was never set, so Admin stays at X 11 and gets the /set
		// Item2 hint.
		List<String> out = run("use Admin", "click Admin 6");
		assertSent(out, "Admin> " + PREFIX + "§eNutze §6/set Item2 §eum die Position zu setzt.");
		assertEquals(11.0, player("Admin").getLocation().getX());
	}

	@Test
	void navigatorEntryWithUseCommandRunsItsCommand() throws Exception {
		// Switching UseCommand on for the entry just before Item4 makes its slot, 9, run "me
		// Hallo" as the clicking player, and the result shows up at the console.
		edit("navigator.yml", "UseCommand: false\n  Command: say Chanche this in the Navigator.yml\nItem4", "UseCommand: true\n  Command: me Hallo\nItem4");
		run("join Bob", "hold Bob 4", "use Bob");
		assertSent(run("click Bob 9"), "console> * Bob Hallo");
	}

	@Test
	void gadgetsOpenAndTheirBootsEntryOpensTheBootsMenu() {
		// use Bob opens the gadgets menu. Its slot 2 opens the boots menu, and the gadgets item in
		// that slot is left unchanged.
		run("join Bob", "use Bob");
		assertEquals("§5§lGadgets", player("Bob").getOpenInventory().getTitle());
		run("click Bob 2");
		assertEquals("§5Boots", player("Bob").getOpenInventory().getTitle());
		assertEquals("GOLD_BOOTS \"§n§aBoots\"", ((Inventory) getStatic("gadgets")).getItem(2).toString());
	}

	@Test
	void playerHiderHidesAndShowsOthers() {
		// Hiding is one-sided: Bob stops seeing Eve and Max while Eve still sees Bob. A second use
		// shows both again.
		run("join Bob", "join Eve", "join Max", "hold Bob 8");
		assertSent(run("use Bob"), "Bob> " + PREFIX + "§cAlle Spieler sind nun versteckt!");
		assertFalse(player("Bob").canSee(player("Eve")) || player("Bob").canSee(player("Max")));
		assertTrue(player("Eve").canSee(player("Bob")));
		run("use Bob");
		assertTrue(player("Bob").canSee(player("Eve")) && player("Bob").canSee(player("Max")));
	}

	@Test
	void lobbyItemsCanNeitherBeDroppedNorMoved() {
		// Dropping or clicking the compass, the chest and the glowstone must leave slots 0, 4 and
		// 8 filled. Clicking in the gadgets menu must not take its boots item either.
		run("join Bob", "hold Bob 4", "drop Bob", "click Bob 4", "hold Bob 0", "drop Bob", "click Bob 0", "click Bob 8");
		assertEquals("[0, 4, 8]", filled(player("Bob").getInventory()));
		run("use Bob", "click Bob 2");
		assertEquals("GOLD_BOOTS \"§n§aBoots\"", ((Inventory) getStatic("gadgets")).getItem(2).toString());
	}

	@Test
	void goldPlateOnRedstoneBlockLaunches() {
		// Only the plate above the redstone block launches. The plate at 5 64 5 leaves Y velocity
		// at 0, while the one at 3 64 3 gives 1.2 and the wing sound.
		run("join Bob", "block 3 63 3 redstone_block", "block 3 64 3 gold_plate", "block 5 64 5 gold_plate");
		run("move Bob 5 64 5");
		assertEquals(0.0, player("Bob").getVelocity().getY());
		assertSent(run("move Bob 3.5 64 3.5 0 90"), "Bob> (sound ENDERDRAGON_WINGS)");
		assertEquals(1.2, player("Bob").getVelocity().getY(), 1e-9);
	}

	@Test
	void doubleJumpLaunchesPlayersWithoutFly() {
		// Stone under 0 64 5 lets Bob's move re-allow flight, while Flo holds lobby.fly, so
		// doubleJump skips him. Bob's flight toggle is cancelled and becomes a launch with Y
		// velocity 1.0, and flight stays off until he lands again.
		run("join Bob", "join Flo lobby.fly", "block 0 63 5 stone", "move Bob 0 64 5", "move Flo 0 64 5");
		assertTrue(player("Bob").getAllowFlight());
		assertFalse(player("Flo").getAllowFlight());
		assertSent(run("fly Bob"), "Bob> (sound ENDERDRAGON_WINGS)");
		assertEquals(1.0, player("Bob").getVelocity().getY());
		assertFalse(player("Bob").isFlying() || player("Bob").getAllowFlight());
		// Flo's /fly grants real flight, so his toggle starts actual flying.
		run("chat Flo /fly", "fly Flo");
		assertTrue(player("Flo").isFlying());
		run("chat Flo /fly");
		assertFalse(player("Flo").isFlying());
	}

	@Test
	void noFallDamageNoHungerNoRain() {
		// After the fall and the hunger change, health and food both stay at 20 and the rain is
		// refused. A change back to clear goes through even when the storm was set on the world
		// directly.
		run("join Bob", "fall Bob 6", "hunger Bob 3", "weather rain");
		assertEquals(20.0, player("Bob").getHealth());
		assertEquals(20, player("Bob").getFoodLevel());
		assertFalse(host.server.getWorld("world").hasStorm());
		host.server.getWorld("world").setStorm(true);
		run("weather clear");
		assertFalse(host.server.getWorld("world").hasStorm());
	}

	@Test
	void unknownCommandGetsTheConfiguredMessage() {
		run("join Bob");
		// Only the command word /foo appears in the brackets, and the argument bar is dropped.
		assertEquals(List.of("Bob> " + PREFIX + "§cDieser Befehl existiert nicht! §4[/foo]"), run("chat Bob /foo bar"));
		assertEquals(List.of("Bob> " + NO_PERMS), run("chat Bob /chatclear"), "an alias is a known command");
	}

	@Test
	void commandGateKeepsServerCommandsForOps() {
		run("join Bob", "join Pat lobby.pl", "join Admin op");
		// /rl, /reload, /pl, /version and /me are refused for a plain player. lobby.pl unlocks
		// /plugins, which lists only Lobby.
		for (String cmd : List.of("/rl", "/reload", "/pl", "/version", "/me hi")) {
			assertEquals(List.of("Bob> " + NO_PERMS), run("chat Bob " + cmd), cmd);
		}
		assertEquals(List.of("Pat> Plugins (1): §aLobby§f"), run("chat Pat /plugins"));
		// Commands that nothing registers get the unknown-command text, even for Pat.
		for (String cmd : List.of("Bob /plot", "Bob /menu", "Pat /plot")) {
			String name = cmd.split(" ")[0];
			assertEquals(List.of(name + "> " + PREFIX + "§cDieser Befehl existiert nicht! §4[" + cmd.split(" ")[1] + "]"), run("chat " + cmd), cmd);
		}
		assertSent(run("chat Admin /me hi"), "Bob> * Admin hi");
		// An op's /rl enables the plugin again, as its start banner at the console shows, and the
		// server's own reload message is replaced by the prefixed one broadcast to all.
		List<String> out = run("chat Admin /rl");
		assertSent(out, "Bob> " + PREFIX + "§aServer-Reload abgeschlossen!");
		assertSent(out, "console> §8- §3Name: §eLobby");
		assertNotSent(out, "Admin> §aReload complete.");
	}

	private List<String> sidebar(String name) {
		// Returns the lines of the player's sidebar objective, top to bottom.
		return player(name).getScoreboard().getObjective(DisplaySlot.SIDEBAR).lines();
	}

	private Object getStatic(String field) {
		try {
			// The null target works only because the field is static. A missing or inaccessible
			// field fails the test as an AssertionError.
			return plugin().getClass().getField(field).get(null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Builds a string such as "[0, 4, 8]" from the indexes of non-null slots. An empty inventory
	 * gives "[]".
	 */
	private static String filled(Inventory inv) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < inv.getSize(); i++) {
			if (inv.getItem(i) != null) {
				b.append(b.length() == 0 ? "" : ", ").append(i);
			}
		}
		return "[" + b + "]";
	}
}
