/*
 * Sends the player the fixed list of /ss subcommands, each with a short description, in aqua and
 * green. Command shows it for unrecognised first arguments. The list names only /ss, though
 * /serverspecs takes the same arguments.
 */
package me.CallaNor.ServerSpecs;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Help {
	
    ChatColor aqua = ChatColor.AQUA;
    ChatColor green = ChatColor.GREEN;
	
	public void Menu(Player p) {
	
		
		p.sendMessage(aqua+"/ss"+green+ " For a quick overview");
		p.sendMessage(aqua+"/ss gpu"+green+ " More info about the server's graphics card");
		p.sendMessage(aqua+"/ss cpu"+green+ " More info about the server's processor");
		p.sendMessage(aqua+"/ss ram"+green+ " More info about the server's memory");
		p.sendMessage(aqua+"/ss motherboard"+green+ " More info about the server's motherboard");
		p.sendMessage(aqua+"/ss storage"+green+ " More info about the server's storage");
		p.sendMessage(aqua+"/ss network"+green+ " More info about the server's network");
	
	}
	
}
