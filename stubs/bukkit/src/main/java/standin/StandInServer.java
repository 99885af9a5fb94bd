// Stand-in for a Minecraft server, the host that loads Bukkit plug-ins: it loads the plug-in jars named
// as arguments and takes typed lines from standard input as Steve's chat and as the server console.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server {
	private final ConsoleCommandSender console = System.out::println;
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private boolean steveIsOp;
	private final Player steve = new Player() {
		public void sendMessage(String message) {
			System.out.println("[Steve] " + message);
		}

		public boolean isOp() {
			return steveIsOp;
		}

		// Every permission name is granted exactly when Steve is an operator. Bukkit also grants a
		// permission that plugin.yml declares with a default of true to everyone, so a
		// non-operator refused here could be let through by a real server.
		public boolean hasPermission(String name) {
			return steveIsOp;
		}
	};

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public static void main(String[] jars) throws Exception {
		StandInServer server = new StandInServer();
		Bukkit.setServer(server);
		for (String jar : jars) {
			URLClassLoader loader = new URLClassLoader(new URL[] { new File(jar).toURI().toURL() }, StandInServer.class.getClassLoader());
			PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
			JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
			plugin.onEnable();
			server.plugins.add(plugin);
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) {
			try {
				server.type(line);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		for (JavaPlugin plugin : server.plugins) {
			plugin.onDisable();
		}
	}

	private void type(String line) {
		if (line.endsWith("\t")) {
			// A trailing space gives a last, empty argument, as in Bukkit.
			String[] words = line.substring(line.startsWith("/") ? 1 : 0, line.length() - 1).split(" ", -1);
			String[] args = Arrays.copyOfRange(words, 1, words.length);
			PluginCommand command = find(words[0]);
			List<String> completions = command == null ? null : command.tabComplete(steve, words[0], args);
			if (completions == null) {
				String last = args.length == 0 ? "" : args[args.length - 1];
				completions = "Steve".toLowerCase().startsWith(last.toLowerCase()) ? List.of("Steve") : List.of();
			}
			System.out.println(String.join(" ", completions));
		} else if (line.startsWith("/")) {
			run(steve, line.substring(1));
		} else if (line.equals("op Steve") || line.equals("deop Steve")) {
			steveIsOp = line.startsWith("op");
			System.out.println(steveIsOp ? "Made Steve a server operator" : "Made Steve no longer a server operator");
		} else {
			run(console, line);
		}
	}

	private void run(CommandSender sender, String typed) {
		String[] words = typed.split(" ");
		PluginCommand command = find(words[0]);
		if (command == null) {
			System.out.println("Unknown command. Type \"/help\" for help.");
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	private PluginCommand find(String label) {
		for (JavaPlugin plugin : plugins) {
			if (plugin.getCommand(label) != null) {
				return plugin.getCommand(label);
			}
		}
		return null;
	}
}
