package me.CallaNor.ServerSpecs.HardWare;

import me.CallaNor.ServerSpecs.OS;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import oshi.hardware.CentralProcessor;

public class CPU {
    /**
     * The processor handle is fetched once when the object is built, and every later call reads
     * it.
     */
    CentralProcessor cpu = new OS().OSType().getProcessor();
    public String cpuModel() {
        String cpuModel = cpu.getProcessorIdentifier().getName();
        String result = ChatColor.GOLD + "CPU = " + ChatColor.GREEN + cpuModel;
        return result;
    }
    public void getCPU(Player player) {
        try {
            ChatColor gold = ChatColor.GOLD;
            ChatColor green = ChatColor.GREEN;
            player.sendMessage(gold + "-Model: " + green + cpu.getProcessorIdentifier().getName());
            // Vendor frequency is in hertz and the division truncates, so 3,600,000,000 becomes
            // 3600.
            player.sendMessage(gold + " -Frequency: " + green + (cpu.getProcessorIdentifier().getVendorFreq() / 1000000) + "mHz");
            player.sendMessage(gold + "  -Core(s): " + green + cpu.getPhysicalProcessorCount());
            player.sendMessage(gold + "   -Thread(s): " + green + cpu.getLogicalProcessorCount());
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
