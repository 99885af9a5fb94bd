// Stand-in for the Bukkit API: only what the ServerSpecs plug-in calls, written from its callers.
package org.bukkit.command;

import java.util.List;

public interface TabCompleter {
	/** Null lets the server offer its default completions: the names of online players. */
	List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args);
}
