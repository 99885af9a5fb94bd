// Stand-in for the Bukkit API: only what the ServerSpecs plug-in calls, written from its callers.
package org.bukkit.command;

public abstract class Command {
}
