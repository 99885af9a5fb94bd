package me.CallaNor.ServerSpecs.HardWare;

import me.CallaNor.ServerSpecs.OS;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import oshi.hardware.GlobalMemory;
import oshi.hardware.PhysicalMemory;
import oshi.util.FormatUtil;

public class RAM {
    GlobalMemory mem = new OS().OSType().getMemory();

    public String ramTotal(){
        // formatBytes uses binary units. This only changes the label, so 17,179,869,184 bytes
        // shows as "16 GB".
        String ram = FormatUtil.formatBytes(mem.getTotal()).replace("GiB", "GB");
        String result = ChatColor.GOLD + "RAM = " + ChatColor.GREEN + ram;
        return result;
    }
    public void getRAM(Player player){
        try {
            ChatColor gold = ChatColor.GOLD;
            ChatColor green = ChatColor.GREEN;
            String total = gold + "-Total: " + green + FormatUtil.formatBytes(mem.getTotal()).replace("GiB", "GB");
            String available = gold + ", Available: " + green + FormatUtil.formatBytes(mem.getAvailable()).replace("GiB", "GB");
            player.sendMessage(total + available);
            player.sendMessage(gold + " -Slots: ");
            // Runs once per reported module. An empty list leaves only the "Slots" header.
            for (PhysicalMemory stick : mem.getPhysicalMemory()) {
                String Label = stick.getBankLabel().replace("BANK", "Slot");
                String Capacity = FormatUtil.formatBytes(stick.getCapacity()).replace("GiB", "GB");
                // Hertz divided with truncation, e.g. 2,666,000,000 shows 2666.
                String ClockSpeed = stick.getClockSpeed() / 1000000 + "mHz";
                player.sendMessage(gold + "  -" + green + Label);
                player.sendMessage(gold + "   -Capacity: " + green + Capacity + gold + ", Frequency: " + green + ClockSpeed + gold + ", Generation: " + green + stick.getMemoryType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
