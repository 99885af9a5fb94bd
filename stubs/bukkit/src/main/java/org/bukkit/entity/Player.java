// Stand-in for the Bukkit API: only what the ServerSpecs plug-in calls, written from its callers.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
	boolean isOp();

	/** As in Bukkit, a permission that no plugin.yml declares is held by operators only. */
	boolean hasPermission(String name);
}
