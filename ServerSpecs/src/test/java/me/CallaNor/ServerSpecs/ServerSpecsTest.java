package me.CallaNor.ServerSpecs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oshi.SystemInfo;
import oshi.hardware.CentralProcessor;
import oshi.hardware.ComputerSystem;
import oshi.hardware.HardwareAbstractionLayer;
import oshi.hardware.NetworkIF;
import oshi.util.FormatUtil;

/** Loads the plug-in as the server does (its plugin.yml, Main, onEnable) and types its commands. */
public class ServerSpecsTest {

	/** A player that records what it is sent, without colour codes. */
	public static class TestPlayer implements Player {
		public final List<String> got = new ArrayList<>();
		/**
		 * The op and permitted flags are independent, so the tests can try an operator, a player
		 * holding the permission, and a player with neither.
		 */
		final boolean op, permitted;

		public TestPlayer(boolean op, boolean permitted) {
			this.op = op;
			this.permitted = permitted;
		}

		public void sendMessage(String message) {
			// Removes each section sign together with the character after it, so "§6CPU = §aX" is
			// recorded as "CPU = X".
			got.add(message.replaceAll("\u00a7.", ""));
		}

		public boolean isOp() {
			return op;
		}

		public boolean hasPermission(String name) {
			// Grants only the plug-in's own permission, and only when the permitted flag is set;
			// operator status is answered separately by isOp.
			return permitted && name.equals("serverspecs.specs");
		}
	}

	static final List<String> console = new ArrayList<>();
	/**
	 * Expected values come from a fresh oshi reading, so each assertion relies on the plug-in
	 * reporting the same hardware figures.
	 */
	static final HardwareAbstractionLayer hal = new SystemInfo().getHardware();
	static final boolean vm = new OS().virtualMachineDetect();
	static final List<String> help = List.of("/ss For a quick overview",
			"/ss gpu More info about the server's graphics card", "/ss cpu More info about the server's processor",
			"/ss ram More info about the server's memory", "/ss motherboard More info about the server's motherboard",
			"/ss storage More info about the server's storage", "/ss network More info about the server's network");
	static Main plugin;

	@BeforeAll
	static void load() throws Exception {
		// Must run before the plug-in is constructed, because the JavaPlugin stub reads
		// Bukkit.getServer() in a field initializer. The lambda's console sender appends every
		// message to the console list.
		Bukkit.setServer(() -> console::add);
		PluginDescriptionFile description = new PluginDescriptionFile(ServerSpecsTest.class.getClassLoader().getResourceAsStream("plugin.yml"));
		// The main class is named by plugin.yml and is created reflectively, just as StandInServer
		// loads a jar.
		plugin = (Main) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	/** Runs the command as this player; when the player passes the guards, the VM warning comes first. */
	static List<String> type(String label, TestPlayer player, String... args) {
		// getCommand gives null for a label that plugin.yml does not declare, so an undeclared
		// label fails here with a NullPointerException.
		plugin.getCommand(label).execute(player, label, args);
		// Exactly one warning line is taken off the front. assertEquals fails if that line is
		// anything else, and players refused by the guards get no warning.
		if (vm && (player.op || player.permitted)) assertEquals("Warning! This server is running inside a virtual machine. This may affect the results.", player.got.remove(0));
		return player.got;
	}

	static List<String> ss(String... args) {
		// An operator who lacks the explicit permission, so this path depends on the op check
		// alone.
		return type("ss", new TestPlayer(true, false), args);
	}

	@Test
	void enable() {
		// The version must start with a digit and may go on with letters, digits, underscores,
		// dots or hyphens, as in "v1.4.2-SNAPSHOT".
		assertTrue(console.get(0).matches("\u00a76ServerSpecs v\\d[\\w.-]* is enabled!"), console.get(0));
		// contains only proves the warning is present when vm is true and absent otherwise; its
		// position is not checked.
		assertEquals(vm, console.contains("\u00a7cWarning! This server is running inside a virtual machine. This may affect the results that ServerSpecs can give you."));
		for (String label : List.of("serverspecs", "ss")) {
			assertEquals(help, type(label, new TestPlayer(true, false), "help"));
			assertEquals(List.of("help"), plugin.getCommand(label).tabComplete(new TestPlayer(true, false), label, new String[] { "h" }));
		}
	}

	@Test
	void overview() {
		// With no arguments the reply is five lines, and its GPU line names the first card oshi
		// lists.
		assertEquals(List.of("Type: /serverspecs help, or /ss help for more info about the hardware",
				"Running ServerSpecs version: " + plugin.getDescription().getVersion(),
				"CPU = " + hal.getProcessor().getProcessorIdentifier().getName(),
				"GPU = " + hal.getGraphicsCards().get(0).getName(),
				"RAM = " + FormatUtil.formatBytes(hal.getMemory().getTotal()).replace("GiB", "GB")), ss());
	}

	@Test
	void processor() throws Exception {
		CentralProcessor cpu = hal.getProcessor();
		// Counts every line that contains "processor", which is what the grep and wc -l pipeline
		// in CPU.getCPU produces, so both sides read /proc/cpuinfo.
		long cores = Files.readAllLines(Path.of("/proc/cpuinfo")).stream().filter(line -> line.contains("processor")).count();
		assertEquals(List.of("Processor: ", "-Model: " + cpu.getProcessorIdentifier().getName(),
				" -Frequency: " + cpu.getProcessorIdentifier().getVendorFreq() / 1000000 + "mHz",
				"  -Total Core(s): " + cpu.getPhysicalProcessorCount(), "   -Total Thread(s): " + cpu.getLogicalProcessorCount(),
				"Aantal toegewezen CPU-cores: " + cores), ss("cpu"));
	}

	@Test
	void graphics() {
		List<String> got = ss("gpu");
		assertEquals("Graphics card: ", got.get(0));
		// One header plus four lines per card. For two cards the reply has 9 lines, and the fourth
		// line from the end is "-gpu: 2".
		assertEquals(1 + 4 * hal.getGraphicsCards().size(), got.size());
		assertEquals("-gpu: " + hal.getGraphicsCards().size(), got.get(got.size() - 4));
	}

	@Test
	void memory() {
		List<String> got = ss("ram");
		assertEquals("Memory: ", got.get(0));
		// Only the prefix is fixed, because available memory can change between the plug-in's
		// reading and this one.
		assertTrue(got.get(1).startsWith("-Total: " + FormatUtil.formatBytes(hal.getMemory().getTotal()).replace("GiB", "GB") + ", Available: "));
		// The heap figures shift with garbage collection, so only their shape is checked.
		assertTrue(got.get(2).matches(" - Allocated to this server: Total: [\\d.]+ GB, Available: [\\d.]+ GB"), got.get(2));
		assertEquals("  -Slots: ", got.get(3));
		// Four fixed lines plus two per memory module, matching the loop in RAM.getRAM.
		assertEquals(4 + 2 * hal.getMemory().getPhysicalMemory().size(), got.size());
	}

	@Test
	void motherboard() {
		ComputerSystem system = hal.getComputerSystem();
		assertEquals(List.of("Motherboard: ", "-Vendor: " + system.getManufacturer(), " -Model: " + system.getModel()), ss("motherboard"));
	}

	@Test
	void storage() {
		List<String> got = ss("storage");
		assertEquals("Storage: (This might take a second)", got.get(0));
		// One header plus three lines per disk, with the last disk's header third from the end.
		assertEquals(1 + 3 * hal.getDiskStores().size(), got.size());
		assertEquals("-Drive: " + hal.getDiskStores().size(), got.get(got.size() - 3));
	}

	@Test
	void network() {
		List<String> got = ss("network");
		List<NetworkIF> interfaces = hal.getNetworkIFs();
		List<String> ipv4 = new ArrayList<>(), speeds = new ArrayList<>();
		for (NetworkIF networkInterface : interfaces) {
			speeds.add("   -Max speed: " + FormatUtil.formatValue(networkInterface.getSpeed(), "bps"));
			if (networkInterface.getIPv4addr().length > 0) ipv4.add("    -IPv4: " + String.join(", ", networkInterface.getIPv4addr()));
		}
		assertEquals("Network: ", got.get(0));
		// Each interface gives four lines, plus a fifth only when it has an IPv4 address. Two
		// interfaces, one with an address, give 1 + 8 + 1 = 10 lines.
		assertEquals(1 + 4 * interfaces.size() + ipv4.size(), got.size());
		assertEquals(speeds, got.stream().filter(line -> line.startsWith("   -Max speed: ")).toList());
		assertEquals(ipv4, got.stream().filter(line -> line.startsWith("    -IPv4: ")).toList());
	}

	@Test
	void help() {
		assertEquals(help, ss("help"));
	}

	@Test
	void guards() {
		List<String> said = new ArrayList<>();
		// A method reference cast to ConsoleCommandSender collects what a non-player is told.
		// Colour codes stay, because nothing strips them here.
		plugin.getCommand("ss").execute((ConsoleCommandSender) said::add, "ss", new String[0]);
		assertEquals(List.of("\u00a7cFor players only!"), said);
		// Neither op nor permitted, so type pops no warning and the refusal is the only line.
		assertEquals(List.of("You don't have the right permission!"), type("ss", new TestPlayer(false, false), "cpu"));
		assertEquals(help, type("ss", new TestPlayer(false, true), "help"));
		// With nine extra arguments, only the first line (the header) and the last line (the extra
		// message) are pinned down.
		List<String> got = ss("motherboard", "1", "2", "3", "4", "5", "6", "7", "8", "9");
		assertEquals(List.of("Motherboard: ", "Wait hold up, What what are you even trying? xD What does that command do? LOL!"),
				List.of(got.get(0), got.get(got.size() - 1)));
	}

	@Test
	void matching() {
		assertEquals("Processor: ", ss("cpus").get(0));
		// Upper-case "CPU" falls back to help, while "cpus" and "MEM" reach the processor and
		// memory replies.
		assertEquals(help, ss("CPU"));
		assertEquals("Memory: ", ss("MEM").get(0));
	}

	@Test
	void tabCompletion() {
		TestPlayer player = new TestPlayer(true, false);
		// Prefix "m" keeps the two options that start with it; an empty argument lists all eight
		// in alphabetical order.
		assertEquals(List.of("mem", "motherboard"), plugin.getCommand("ss").tabComplete(player, "ss", new String[] { "m" }));
		assertEquals(List.of("cpu", "gpu", "help", "mem", "motherboard", "network", "ram", "storage"),
				plugin.getCommand("ss").tabComplete(player, "ss", new String[] { "" }));
		// Null rather than an empty list, which per the TabCompleter stub lets the server suggest
		// player names instead.
		assertNull(plugin.getCommand("ss").tabComplete(player, "ss", new String[] { "z" }));
	}

	@Test
	void disable() {
		// The disable message is expected as the newest console line, after anything enable wrote.
		plugin.onDisable();
		assertEquals("\u00a7cServerSpecs is Disabled!", console.get(console.size() - 1));
	}
}
