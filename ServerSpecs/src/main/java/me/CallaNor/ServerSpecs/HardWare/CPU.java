/*
 * Reports processor details to a player through the hardware layer chosen by OS, reading the
 * processor handle once per CPU instance. cpuModel gives a one-line summary. getCPU sends a
 * detailed list, followed by a core count taken from a shell pipeline.
 */
package me.CallaNor.ServerSpecs.HardWare;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import me.CallaNor.ServerSpecs.OS;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import oshi.hardware.CentralProcessor;

public class CPU {

	CentralProcessor cpu = new OS().OSType().getProcessor();
	
	ChatColor gold = ChatColor.GOLD;
	ChatColor green = ChatColor.GREEN;
	
	public String cpuModel() {
        String cpuModel = cpu.getProcessorIdentifier().getName();
        return gold+"CPU = "+green+cpuModel;
	}

	public void getCPU(Player p) {
		try{

        p.sendMessage(gold+"-Model: "+green+cpu.getProcessorIdentifier().getName());
        // Vendor frequency is in hertz and integer division by one million truncates it, so
        // 3600000000 becomes 3600.
        p.sendMessage(gold+" -Frequency: "+green+cpu.getProcessorIdentifier().getVendorFreq() / 1000000 + "mHz");
        p.sendMessage(gold+"  -Total Core(s): "+green+cpu.getPhysicalProcessorCount());
        p.sendMessage(gold+"   -Total Thread(s): "+green+cpu.getLogicalProcessorCount());
        
        try {
            // Voer het Linux-commando uit (via een shell, zodat de pipes werken)
            Process process = Runtime.getRuntime().exec(new String[] { "sh", "-c", "cat /proc/cpuinfo | grep 'processor' | wc -l" });
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // Only the first output line is read. A null line or non-numeric text throws outside
            // the inner IOException catch, so the outer catch prints it and the last message is
            // skipped.
            String output = reader.readLine();
            
            // Parse de uitvoer als een geheel getal
            int cores = Integer.parseInt(output.trim());
            
            reader.close();

            // Geef de resultaten weer
            p.sendMessage("Aantal toegewezen CPU-cores: " + cores);
        } catch (IOException e) {
            e.printStackTrace();
        }
        
        
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	

	
	
	
}
