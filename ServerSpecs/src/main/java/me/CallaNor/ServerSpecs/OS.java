/*
 * Picks the hardware abstraction layer that matches the running operating system, and uses it to
 * judge whether the server is a virtual machine. All three platform layers are built with every OS
 * instance, and OSType returns one of them.
 */
package me.CallaNor.ServerSpecs;

import org.bukkit.Bukkit;

import oshi.SystemInfo;
import oshi.hardware.ComputerSystem;
import oshi.hardware.HardwareAbstractionLayer;
import oshi.hardware.platform.linux.LinuxHardwareAbstractionLayer;
import oshi.hardware.platform.mac.MacHardwareAbstractionLayer;
import oshi.hardware.platform.windows.WindowsHardwareAbstractionLayer;
import oshi.software.os.OperatingSystem;

public class OS {
	
	WindowsHardwareAbstractionLayer W = new WindowsHardwareAbstractionLayer();
	LinuxHardwareAbstractionLayer L = new LinuxHardwareAbstractionLayer();
	MacHardwareAbstractionLayer M = new MacHardwareAbstractionLayer();
	
	
	public HardwareAbstractionLayer OSType() {
		SystemInfo systemInfo = new SystemInfo();
        OperatingSystem operatingSystem = systemInfo.getOperatingSystem();

		// The choice rests on substrings of the operating system's string form: "Linux", "Windows"
		// or "Apple". Any other value is logged to the console and the lookup repeats.
		String OS = operatingSystem + "";
		if(OS.contains("Linux")) {
		return L;
		} else if(OS.contains("Windows")) {
		return W;
		} else if(OS.contains("Apple")) {
		return M;
		} else {
			Bukkit.getServer().getConsoleSender().sendMessage(OS);
			return OSType(); // unknown OS: log it and try again
		}
	}
	
    public boolean virtualMachineDetect(){
    	ComputerSystem computerSystem = OSType().getComputerSystem();
    	// A lowercased model or manufacturer containing any listed substring counts as virtual, so
    	// any name with "vm" anywhere matches.
    	if(computerSystem.getModel().toLowerCase().contains("virtual") || computerSystem.getModel().toLowerCase().contains("vm") || computerSystem.getModel().toLowerCase().contains("innotek") || computerSystem.getManufacturer().toLowerCase().contains("virtual") || computerSystem.getManufacturer().toLowerCase().contains("vm") || computerSystem.getManufacturer().toLowerCase().contains("innotek")) {
    		return true;
    	} else {
    		return false;
    	}	
    }
	
	
}
