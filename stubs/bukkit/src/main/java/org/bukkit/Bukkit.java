// Stand-in for the Bukkit API: only what the ServerSpecs plug-in calls, written from its callers.
package org.bukkit;

public final class Bukkit {
	private static Server server;

	public static Server getServer() {
		return server;
	}

	/** Set once by the server that loads the plug-ins. */
	public static void setServer(Server server) {
		Bukkit.server = server;
	}
}
