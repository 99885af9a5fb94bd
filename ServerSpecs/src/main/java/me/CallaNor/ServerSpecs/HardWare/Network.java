package me.CallaNor.ServerSpecs.HardWare;

import java.util.List;

import me.CallaNor.ServerSpecs.OS;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import oshi.hardware.NetworkIF;
import oshi.util.FormatUtil;

public class Network {

	
	public void getNetwork(Player p) {
		try{
			List<NetworkIF> nif = new OS().OSType().getNetworkIFs();
			ChatColor gold = ChatColor.GOLD;
			ChatColor green = ChatColor.GREEN;
			int i = 1;
			for(NetworkIF networkInterface : nif) {
				// Numbering restarts at 1 on every call.
				p.sendMessage(gold+"-Network: "+i);
		        p.sendMessage(gold+" -Model: "+green+(networkInterface.getDisplayName()));
		        p.sendMessage(gold+"  -Connection type: "+green+(networkInterface.getIfAlias()));
		        // The speed is in bits per second, so it is shown in bps with a decimal prefix.
		        p.sendMessage(gold+"   -Max speed: "+green+(FormatUtil.formatValue(networkInterface.getSpeed(), "bps")));
		        i++;
		        // Combine the IPv4 addresses into a single string
		        String[] ipv4Addresses = networkInterface.getIPv4addr();
		        StringBuffer sb = new StringBuffer();
		        for (int ipv4Index = 0; ipv4Index < ipv4Addresses.length; ipv4Index++) {
		            if (ipv4Index > 0) sb.append(", ");
		            sb.append(ipv4Addresses[ipv4Index]);
		        }
		        // Check if there are any IPv4 addresses
		        if (ipv4Addresses.length != 0) {
			        p.sendMessage(gold+"    -IPv4: "+green+(sb.toString()));
				    
		        }
			}
		        
		        
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
}
