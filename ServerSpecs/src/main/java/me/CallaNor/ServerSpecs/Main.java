/*
 * Enables the plugin. It logs a start message, binds the serverspecs and ss commands to Command
 * for execution and tab completion, and warns on the console when OS reports a virtual machine.
 */
package me.CallaNor.ServerSpecs;

import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	
	ConsoleCommandSender ccs = this.getServer().getConsoleSender();
	OS os = new OS();
	
	@Override
    public void onEnable() {
		ccs.sendMessage(ChatColor.GOLD + "ServerSpecs v" + this.getDescription().getVersion() + " is enabled!");
		
		// The executor and the tab completer for each label are separate Command instances, each
		// with its own hardware helpers.
		this.getCommand("serverspecs").setExecutor(new Command());
		this.getCommand("serverspecs").setTabCompleter(new Command());
		this.getCommand("ss").setExecutor(new Command());
		this.getCommand("ss").setTabCompleter(new Command());
        if(os.virtualMachineDetect()) ccs.sendMessage(ChatColor.RED+"Warning! This server is running inside a virtual machine. This may affect the results that ServerSpecs can give you.");
	}
 
    @Override
    public void onDisable() {
    	ccs.sendMessage(ChatColor.RED + "ServerSpecs is Disabled!");
    }
	
}
