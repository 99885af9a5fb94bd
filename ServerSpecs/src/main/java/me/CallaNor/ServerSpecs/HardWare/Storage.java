/*
 * Sends the player a numbered entry with model and size for each disk store found by the hardware
 * layer chosen by OS. The disk list is read on each call, and an empty list sends nothing after
 * the caller's header.
 */
package me.CallaNor.ServerSpecs.HardWare;

import java.util.List;

import me.CallaNor.ServerSpecs.OS;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import oshi.hardware.HWDiskStore;
import oshi.util.FormatUtil;

public class Storage {

	public void getStorage(Player p) {
		try{
			List<HWDiskStore> diskstore = new OS().OSType().getDiskStores();
			ChatColor gold = ChatColor.GOLD;
			ChatColor green = ChatColor.GREEN;
			int i = 1;
			for(HWDiskStore drives : diskstore) {
				p.sendMessage(gold+"-Drive: "+green+i);
		         p.sendMessage(gold+" -Model: "+green+(drives.getModel()));
		         p.sendMessage(gold+"  -Capacity: "+green+(FormatUtil.formatBytes(drives.getSize()).replace("GiB", "GB")));
		         i++;
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
}
