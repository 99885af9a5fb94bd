/*
 * Lists the graphics cards found by the hardware layer chosen by OS; the list is read once when a
 * GPU is created. gpuModel names only the first card, or "none" when the list is empty. getGPU
 * sends a numbered block for each card.
 */
package me.CallaNor.ServerSpecs.HardWare;

import java.util.List;

import me.CallaNor.ServerSpecs.OS;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import oshi.hardware.GraphicsCard;

public class GPU {

	List<GraphicsCard> gpu = new OS().OSType().getGraphicsCards();
		
	
	public String gpuModel() {
        String gc = gpu.isEmpty() ? "none" : gpu.get(0).getName();
        return ChatColor.GOLD+"GPU = "+ChatColor.GREEN+gc;
	}
	
	public void getGPU(Player p) {
		try{
			ChatColor gold = ChatColor.GOLD;
			ChatColor green = ChatColor.GREEN;
			int i = 1;
			for(GraphicsCard gc : gpu) {
		         String rawVendor = gc.getVendor(); // e.g. "Intel(R) Corporation","AMD","NVIDIA","APPL" and etc.
		         String vendor = "";

		         // Vendor strings are normalised to one uppercase name by substring tests, and
		         // anything unmatched is kept as reported, e.g. "NVIDIA Corporation" becomes
		         // "NVIDIA".
		         if(rawVendor.contains("INTEL") || rawVendor.contains("Intel") || rawVendor.contains("intel") || rawVendor.contains("GenuineIntel")){
		             vendor = "INTEL";
		         } else if(rawVendor.contains("AMD") || rawVendor.contains("amd") || rawVendor.contains("Amd")){
		             vendor = "AMD";
		         } else if(rawVendor.contains("NVIDIA") || rawVendor.contains("nvidia") || rawVendor.contains("Nvidia")){
		             vendor = "NVIDIA";
		         } else if (rawVendor.contains("APPLE") || rawVendor.contains("apple") || rawVendor.contains("APPL") || rawVendor.contains("appl") || rawVendor.contains("Apple")){
		             vendor = "APPLE";
		         } else {
		        	vendor = rawVendor;
		         }
		         
		         String name = gc.getName();
		         String driverVersion = gc.getVersionInfo();
		         
		         
		        
				 // This removes the normalised vendor text from the model name, so "NVIDIA GeForce
				 // GTX 1060" shows as " GeForce GTX 1060" with its leading space left in.
				 if(name.contains(vendor)) name = name.replace(vendor, "");
				 
		         p.sendMessage(gold+"-gpu: "+green+i);
		         p.sendMessage(gold+" -Vendor: "+green+vendor);
		         p.sendMessage(gold+"  -Model: "+green+name);
		         // The "DriverVersion=" prefix is stripped from the version info before display.
		         p.sendMessage(gold+"   -DriverVersion: "+green+driverVersion.replace("DriverVersion=", ""));
		         i++;
			}         
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
}
