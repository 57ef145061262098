/*
 * Helpers shared by the tests. Each test begins with an empty data folder, and start builds a new
 * server that loads the plug-in and joins Steve. The other helpers read or edit what that server
 * left behind.
 */
package de.obralio.drink;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;

/** Runs the part in the stand-in server, from its plugin.yml, as the player would. Both parts' tests share it. */
abstract class ServerTestBase {

	static final Path DATA = Path.of("plugins", "Drinks");

	Server server;
	Player player;
	ByteArrayOutputStream out;

	@BeforeEach
	void clean() throws IOException {
		if (Files.exists(DATA)) {
			try (Stream<Path> files = Files.walk(DATA)) {
				// Reverse order deletes each file before the folder holding it, since a folder
				// must be empty to be deleted.
				files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
	}

	void start(double balance, String... permissions) throws Exception {
		out = new ByteArrayOutputStream();
		server = new Server(new PrintStream(out, true, StandardCharsets.UTF_8));
		server.load(getClass().getClassLoader());
		player = server.join("Steve", balance, permissions);
	}

	void edit(String from, String to) throws IOException {
		edit("config.yml", from, to);
	}

	void edit(String file, String from, String to) throws IOException {
		Path config = DATA.resolve(file);
		// Replaces every occurrence; text that is not found leaves the file unchanged without an
		// error.
		Files.writeString(config, Files.readString(config).replace(from, to));
	}

	String shown() {
		return out.toString(StandardCharsets.UTF_8);
	}

	double balance() {
		return server.economy.getBalance("Steve");
	}

	List<String> console() {
		return server.getConsoleSender().messages;
	}
}
