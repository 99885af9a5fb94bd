/*
 * Sends the player the system manufacturer and model from the computer-system record of the
 * hardware layer chosen by OS. Any failure is printed to the console, and the player then gets
 * nothing.
 */
package me.CallaNor.ServerSpecs.HardWare;

import me.CallaNor.ServerSpecs.OS;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import oshi.hardware.ComputerSystem;

public class MotherBoard {
	
	public void getMotherBoard(Player p) {
		try{
			ComputerSystem computerSystem = new OS().OSType().getComputerSystem();
			ChatColor gold = ChatColor.GOLD;
			ChatColor green = ChatColor.GREEN;
			

	         p.sendMessage(gold+"-Vendor: "+green+computerSystem.getManufacturer());
	         p.sendMessage(gold+" -Model: "+green+computerSystem.getModel());
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
}
