/*
 * Drives the plugin's commands through ServerTest script lines such as "join Bob lobby.build" or
 * "chat Bob /gm 1". The returned output lines have the form "receiver> text" and are checked with
 * assertSent, assertNotSent or exact list equality. Most tests join a player with the named
 * permissions or as op, run the command, then check world, player or file state. The last three
 * tests sweep all commands for console refusal, missing permissions and a stray argument.
 */
package ch.landemex.lobby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.junit.jupiter.api.Test;

/** The commands of JOBS.md 2 to 11 and 13, then their refusals and usage texts. */
class CommandsTest extends ServerTest {

	@Test
	void buildTogglesBuildMode() {
		run("join Bob lobby.build", "block 1 63 1 stone");
		// Bob holds lobby.build but has not run /build yet, so the break and the place are both
		// cancelled. The target stays AIR and the stone at 1 63 1 is kept.
		assertSent(run("break Bob 1 63 1", "place Bob 2 64 2 dirt"), "server> block 2 64 2 is AIR");
		assertEquals(Material.STONE, host.server.getWorld("world").getTypeAt(1, 63, 1));
		// /build adds Bob to lobby.build, which LISTENER_build consults on each event.
		assertSent(run("chat Bob /build"), "Bob> " + PREFIX + "§aDu kannst nun bauen!");
		run("break Bob 1 63 1", "place Bob 2 64 2 dirt");
		assertEquals(Material.AIR, host.server.getWorld("world").getTypeAt(1, 63, 1));
		assertEquals(Material.DIRT, host.server.getWorld("world").getTypeAt(2, 64, 2));
		// A second /build removes him again, so breaking the dirt he placed meanwhile is refused.
		run("chat Bob /build");
		assertSent(run("break Bob 2 64 2"), "server> block 2 64 2 is DIRT");
	}

	@Test
	void spawnSaysNotSetThenTeleportsToSetSpawn() {
		run("join Admin op");
		// Before /setspawn has run, the command answers with the not-set text.
		assertSent(run("chat Admin /spawn"), "Admin> " + PREFIX + "§cDer Spawn wurde noch nicht gesetzt!");
		run("move Admin 5 70 -3 90 10", "chat Admin /setspawn", "move Admin 40 64 40 0 0");
		assertSent(run("chat Admin /spawn"), "Admin> " + PREFIX + "§aDu wurdest erfolgreich zum §eSpawn §ateleportiert!");
		Location l = player("Admin").getLocation();
		// Yaw and pitch are stored along with the position. The spot 5 70 -3 facing 90 and 10
		// comes back exactly, after Admin has moved away to 40 64 40.
		assertEquals("5.0 70.0 -3.0 90.0 10.0", l.getX() + " " + l.getY() + " " + l.getZ() + " " + l.getYaw() + " " + l.getPitch());
	}

	@Test
	void spawnLocationIsReadBackAfterRestart() throws Exception {
		run("join Admin op", "move Admin 1.5 65 2.25 180 -20", "chat Admin /setspawn");
		// restart reloads the plugin, so the spawn must be read back from what was saved. The
		// fractions 1.5 and 2.25 and the negative pitch show that nothing is rounded.
		restart();
		run("join Bob", "move Bob 9 64 9", "chat Bob /spawn");
		assertEquals("world 1.5 65.0 2.25 yaw 180.0 pitch -20.0", player("Bob").getLocation().toString());
	}

	@Test
	void lobbyAndHubTakeThePlayerToTheSpawn() {
		run("join Admin op");
		assertSent(run("chat Admin /hub"), "Admin> " + PREFIX + "§cDer Spawn wurde noch nicht gesetzt!");
		run("move Admin 3 64 3", "chat Admin /setspawn");
		// Each round first moves away to 50 80 50, so an X of 3.0 proves that /lobby or /hub
		// teleported.
		for (String cmd : List.of("/lobby", "/hub")) {
			run("move Admin 50 80 50");
			assertSent(run("chat Admin " + cmd), "Admin> " + PREFIX + "§aDu wurdest erfolgreich zum §eSpawn §ateleportiert!");
			assertEquals(3.0, player("Admin").getLocation().getX());
		}
	}

	@Test
	void globalMuteRefusesChatOfPlayersWithoutThePermission() {
		run("join Admin op", "join Bob");
		// Turning the mute on is broadcast, and the check looks for it at Bob.
		assertSent(run("chat Admin /globalmute"), "Bob> §8- §2§lDer Globalemute wurde Aktiviert!");
		List<String> out = run("chat Bob hallo", "chat Admin hallo");
		// Bob lacks lobby.globalmute, so his line reaches nobody and the first output is his
		// prefixed refusal. The op Admin still chats.
		assertNotSent(out, "Admin> <Bob> hallo");
		assertTrue(out.get(0).startsWith("Bob> " + PREFIX), out.get(0));
		assertSent(out, "Bob> <Admin> hallo");
		run("chat Admin /globalmute");
		// After the second toggle, Bob's chat gets through again.
		assertSent(run("chat Bob hallo"), "Admin> <Bob> hallo");
	}

	@Test
	void chatClearPushesOldLinesOffEveryChat() {
		run("join Admin lobby.chatclear", "join Bob");
		List<String> out = run("chat Admin /chatclear");
		// Exactly 100 filler lines reach Bob, followed by the notice naming who cleared the chat.
		assertEquals(100, out.stream().filter("Bob> §1"::equals).count());
		assertSent(out, "Bob> " + PREFIX + "§aDer Chat wurde von §eAdmin §ageleert.");
	}

	@Test
	void gmSetsTheGameMode() {
		run("join Bob lobby.gm");
		String[] modes = { "SURVIVAL", "CREATIVE", "ADVENTURE", "SPECTATOR" };
		// Counting down from 3 ends on 0, so every mode is set once and the last one is SURVIVAL.
		// The three bad inputs that follow (an unknown number, no argument, two arguments) must
		// leave it there.
		for (int i = 3; i >= 0; i--) {
			run("chat Bob /gm " + i);
			assertEquals(GameMode.valueOf(modes[i]), player("Bob").getGameMode());
		}
		for (String bad : List.of("/gm 7", "/gm", "/gm 1 2")) {
			assertSent(run("chat Bob " + bad), "Bob> " + PREFIX + "§eNutze §6/gm <0|1|2|3>");
		}
		assertEquals(GameMode.SURVIVAL, player("Bob").getGameMode());
	}

	@Test
	void flyTogglesFlight() {
		// The first /fly must leave Bob flying, and the second must clear both allow-flight and
		// flying.
		run("join Bob lobby.fly", "chat Bob /fly");
		assertTrue(player("Bob").isFlying());
		run("chat Bob /fly");
		assertFalse(player("Bob").getAllowFlight() || player("Bob").isFlying());
	}

	@Test
	void daySetsTheWorldsTime() {
		run("join Bob lobby.day");
		assertSent(run("chat Bob /day"), "Bob> " + PREFIX + "§aEs ist nun Tag.");
		assertEquals(1000, host.server.getWorld("world").getTime());
	}

	@Test
	void setStoresANavigatorTarget() throws Exception {
		// The argument is matched regardless of case: item3 sets Data-03 in config.yml and writes
		// an Item3 section to teleport_loc.yml, while Data-01 stays false. Item8 is refused with
		// the usage text.
		run("join Admin op", "move Admin 7 66 8", "chat Admin /set item3");
		assertTrue(plugin().getConfig().getBoolean("Data-03"));
		assertTrue(read("config.yml").contains("Data-03: true"));
		assertTrue(read("Locations/teleport_loc.yml").contains("Item3:"));
		assertFalse(plugin().getConfig().getBoolean("Data-01"));
		assertSent(run("chat Admin /set Item8"), "Admin> " + PREFIX + "§eNutze §6/set <Item1 | Item2 | Item3....>");
	}

	@Test
	void bootsMenuEquipsAndTakesOffBoots() throws Exception {
		run("join Bob lobby.boots lobby.boots.love", "chat Bob /boots");
		assertEquals("§5Boots", player("Bob").getOpenInventory().getTitle());
		// Slot 0 holds the love boots, which Bob may wear. Clicking it equips them and closes the
		// menu, and slot 22 takes them off again.
		assertNotSent(run("click Bob 0"), "Bob> " + NO_PERMS);
		assertEquals("§4LoveBoots", player("Bob").getInventory().getBoots().getItemMeta().getDisplayName());
		assertNull(player("Bob").getOpenInventory());
		run("chat Bob /boots", "click Bob 22");
		assertNull(player("Bob").getInventory().getBoots());
		// Stripping the colour code lets the menu item be compared by its plain name. Bob lacks
		// lobby.boots.fire, so the click on slot 4 is refused.
		edit("Options/boots.yml", "'&6FireBoots'", "FireBoots");
		assertEquals(List.of("Bob> " + NO_PERMS), run("chat Bob /boots", "click Bob 4"), "fire boots need lobby.boots.fire");
		assertEquals("LEATHER_BOOTS \"FireBoots\"", player("Bob").getOpenInventory().getItem(4).toString(), "the refused pair stays in the menu");
		assertNull(player("Bob").getInventory().getBoots());
		// Eve has no permissions. Using her held item and clicking slot 2 still reaches the boots
		// menu through gadgets, but even taking boots off with slot 22 is refused.
		run("join Eve", "use Eve", "click Eve 2");
		assertEquals(List.of("Eve> " + NO_PERMS), run("click Eve 22"));
	}

	@Test
	void renamedBootsAreShownAndEquipped() throws Exception {
		run("join Bob lobby.boots lobby.boots.fire");
		// The display name is read from boots.yml with & turned into §, both for the menu item and
		// for the pair that gets worn.
		edit("Options/boots.yml", "'&6FireBoots'", "'&6Feuerstiefel'");
		run("chat Bob /boots");
		assertEquals("§6Feuerstiefel", player("Bob").getOpenInventory().getItem(4).getItemMeta().getDisplayName());
		run("click Bob 4");
		assertEquals("§6Feuerstiefel", player("Bob").getInventory().getBoots().getItemMeta().getDisplayName());
	}

	@Test
	void maintenanceRefusesLoginsWithoutThePermission() {
		run("join Admin lobby.wartungsmodus.use");
		assertSent(run("chat Admin /wmode"), "Admin> " + PREFIX + "§aDer Wartungsmodus ist nun Aktiviert.");
		// With maintenance on, a join without lobby.wartungsmodus.join is refused with the
		// prefixed kick text, and the player never appears.
		assertSent(run("join Carl"), "server> Carl was refused: " + PREFIX
				+ "\\n\\n§cDer Server ist im §4Wartungsmodus§c! Bitte versuche es später erneut.");
		assertNull(player("Carl"));
		// Dora holds the join permission. The second /wmode turns maintenance off, so Carl then
		// gets in.
		run("join Dora lobby.wartungsmodus.join", "chat Admin /wmode", "join Carl");
		assertTrue(player("Dora") != null && player("Carl") != null);
	}

	@Test
	void consoleIsRefusedByEveryCommand() {
		// Every command except wmode answers the console with the [SYSTEM] tag, and wmode uses
		// [INFO].
		for (String cmd : List.of("build", "setspawn", "spawn", "globalmute", "cc", "gm 1", "fly", "day", "set Item1", "boots", "lobby", "hub")) {
			assertEquals(List.of("console> [SYSTEM] Du kannst diesen Command nur als Spieler ausführen!"), run("console " + cmd), cmd);
		}
		assertEquals(List.of("console> [INFO] Du kannst diesen Command nur als Spieler ausführen!"), run("console wmode"));
	}

	@Test
	void playersWithoutPermissionAreRefused() {
		run("join Bob");
		// Each refusal must be the only line sent. The refused /wmode must also leave the
		// maintenance flag in the config false.
		for (String cmd : List.of("build", "setspawn", "globalmute", "cc", "gm 1", "fly", "day", "set Item1", "boots", "wmode")) {
			assertEquals(List.of("Bob> " + NO_PERMS), run("chat Bob /" + cmd), cmd);
		}
		assertFalse(host.server.getPluginManager().getPlugin("Lobby").getConfig().getBoolean("Config.Wartungsmodus.Wartungsmodus"));
	}

	@Test
	void argumentsGetTheUsageText() {
		run("join Admin op");
		// Each command given one stray argument answers only with its own usage text. The texts
		// differ in colour and punctuation, so each is listed.
		String[][] usage = { { "build", "§eNutze §6/build." }, { "setspawn", "§eNutze §6/setspawn." }, { "spawn", "§eNutze §6/spawn." },
				{ "globalmute", "§eNutze §6/globalmute" }, { "cc", "§aBenutze §e/cc oder /chatclear" }, { "fly", "§aNutze §e/fly." },
				{ "day", "§aNutze §e/day!" }, { "set", "§eNutze §6/set <Item1 | Item2 | Item3....>" }, { "boots", "§e Nutze §6/boots" } };
		for (String[] u : usage) {
			assertEquals(List.of("Admin> " + PREFIX + u[1]), run("chat Admin /" + u[0] + " x"), u[0]);
		}
		run("join Bob");
		// Bob has no permissions, yet /cc x still gives him the usage text rather than a
		// permission refusal.
		assertEquals(List.of("Bob> " + PREFIX + "§aBenutze §e/cc oder /chatclear"), run("chat Bob /cc x"), "arguments are checked first");
	}
}
