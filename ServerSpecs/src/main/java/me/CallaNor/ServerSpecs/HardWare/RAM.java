/*
 * Reports memory to a player in two views: physical memory from the hardware layer chosen by OS,
 * read once per RAM instance, and the heap limits of the running JVM. Per-slot details follow,
 * taken from the physical memory modules.
 */
package me.CallaNor.ServerSpecs.HardWare;

import java.text.DecimalFormat;

import me.CallaNor.ServerSpecs.OS;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import oshi.hardware.GlobalMemory;
import oshi.hardware.PhysicalMemory;
import oshi.util.FormatUtil;

public class RAM {

	GlobalMemory mem = new OS().OSType().getMemory();
	
	public String ramTotal() {
        // formatBytes uses binary units and only the "GiB" label is swapped to "GB", so a smaller
        // value keeps its "MiB" label.
        String RAM = FormatUtil.formatBytes(mem.getTotal()).replace("GiB","GB");
        return ChatColor.GOLD+"RAM = "+ChatColor.GREEN+RAM;
	}

	public void getRAM(Player p) {
		try{
			ChatColor gold = ChatColor.GOLD;
			ChatColor green = ChatColor.GREEN;
			
			Runtime runtime = Runtime.getRuntime();
	        // Heap figures come from the JVM. Total is the maximum heap in GiB, and available is
	        // maximum minus used (total minus free); e.g. max 4, total 2 and free 0.5 gives 2.50
	        // available.
	        double totalMemoryGB = (double) runtime.maxMemory() / (1024 * 1024 * 1024);
	        double availableMemoryGB = (double) (runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory())) / (1024 * 1024 * 1024);

	        // The "#.00" pattern always shows two decimals but drops a leading zero, so 0.5 prints
	        // as ".50".
	        DecimalFormat decimalFormat = new DecimalFormat("#.00");

			String total = gold+"-Total: "+green+FormatUtil.formatBytes(mem.getTotal()).replace("GiB","GB");
	        String available = gold+", Available: "+green+FormatUtil.formatBytes(mem.getAvailable()).replace("GiB","GB");
	         
	         
	         String alltotal = gold+"Total: "+green+decimalFormat.format(totalMemoryGB)+" GB";
	         String allAvailable = gold+", Available: "+green+decimalFormat.format(availableMemoryGB)+" GB";

			p.sendMessage(total+available);
			p.sendMessage(ChatColor.AQUA+" - Allocated to this server: "+alltotal+allAvailable);
			p.sendMessage(gold+"  -Slots: ");
			for(PhysicalMemory physicalMemory : mem.getPhysicalMemory()){
	        String Label = physicalMemory.getBankLabel();
	        Label = Label.replace("BANK", "Slot");
	        String Capacity = FormatUtil.formatBytes(physicalMemory.getCapacity()).replace("GiB","GB");
	        // The clock speed is in hertz and is truncated to whole megahertz by integer division.
	        String ClockSpeed = physicalMemory.getClockSpeed()  / 1000000 + "mHz";
	        p.sendMessage(gold+"   -"+green+Label);
	        p.sendMessage(gold+"    -Capacity: "+green+Capacity+gold+", Frequency: "+green+ClockSpeed+gold+", Generation: "+green+physicalMemory.getMemoryType());
	         
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	
}
