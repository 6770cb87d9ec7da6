package ch.landemex.lobby;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import standin.Main;

/**
 * Starts the stand-in server in the scratch working directory with no plugins/ folder, loads the
 * plug-in from the build's class folder as the server loads a jar (a class loader of its own, so
 * its static state is new in every test), and runs console lines.
 */
abstract class ServerTest {
	static final String PREFIX = "§8[§9Lobby§8] §f";
	static final String NO_PERMS = PREFIX + "§cDu hast keine Rechte auf diesen Command!";
	Main host;

	@BeforeEach
	void start() throws Exception {
		if (Files.exists(Path.of("plugins"))) {
			try (Stream<Path> s = Files.walk(Path.of("plugins"))) {
				s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
			}
		}
		restart();
	}

	@AfterEach
	void stop() {
		host.server.getPluginManager().disablePlugins();
	}

	/** A new server with the plug-in loaded again, keeping the files under plugins/. */
	void restart() throws Exception {
		if (host != null) {
			stop();
		}
		host = new Main(null);
		host.server.loadPlugin(new File("../classes"));
	}

	/** Runs the console lines and returns what they printed, a line each. */
	List<String> run(String... lines) {
		int from = host.server.sent.size();
		for (String l : lines) {
			host.run(l);
		}
		return new ArrayList<>(host.server.sent.subList(from, host.server.sent.size()));
	}

	Player player(String name) {
		return host.server.getPlayerExact(name);
	}

	Plugin plugin() {
		return host.server.getPluginManager().getPlugin("Lobby");
	}

	static void assertSent(List<String> out, String line) {
		assertTrue(out.contains(line), () -> "not sent: " + line + " in " + out);
	}

	static void assertNotSent(List<String> out, String line) {
		if (out.contains(line)) {
			fail("sent: " + line);
		}
	}

	static String read(String file) throws IOException {
		return Files.readString(Path.of("plugins/Lobby", file), StandardCharsets.UTF_8);
	}

	static void edit(String file, String from, String to) throws IOException {
		Path p = Path.of("plugins/Lobby", file);
		String s = Files.readString(p, StandardCharsets.UTF_8);
		assertTrue(s.contains(from), from);
		Files.writeString(p, s.replace(from, to), StandardCharsets.UTF_8);
	}
}
