/*
 * Handles the /serverspecs and /ss commands for players and offers tab completion for their first
 * argument. onCommand checks that the sender is a player with the permission or operator status,
 * and warns when OS reports a virtual machine. It then either sends a short summary from the CPU,
 * GPU and RAM helpers, or passes the first argument to one hardware helper, falling back to the
 * help menu. The helpers are fields, so each Command instance queries hardware through its own
 * objects.
 */
package me.CallaNor.ServerSpecs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.CallaNor.ServerSpecs.HardWare.CPU;
import me.CallaNor.ServerSpecs.HardWare.GPU;
import me.CallaNor.ServerSpecs.HardWare.MotherBoard;
import me.CallaNor.ServerSpecs.HardWare.Network;
import me.CallaNor.ServerSpecs.HardWare.RAM;
import me.CallaNor.ServerSpecs.HardWare.Storage;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class Command implements CommandExecutor, TabCompleter {
	
    ChatColor gold = ChatColor.GOLD;
    ChatColor green = ChatColor.GREEN;
    ChatColor aqua = ChatColor.AQUA;
    
	/**
	 * Each helper is built with the Command. CPU, GPU and RAM read their hardware handles at that
	 * point, so later summaries reuse those handles.
	 */
	CPU cpu = new CPU();
	GPU gpu = new GPU();
	MotherBoard mb = new MotherBoard();
	Network nw = new Network();
	RAM ram = new RAM();
	Storage storage = new Storage();
	
	
	
	@Override
	public boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd, String commandLabel, String[] args) {
		// Any exception is printed and swallowed, and the method returns true in every case, so
		// Bukkit never replies with the command's usage text.
		try {
	    if(!(sender instanceof Player)){
	        sender.sendMessage(ChatColor.RED + "For players only!");
	    }

	    if(sender instanceof Player){
	        Player p = (Player) sender;

	        // Only these two labels are acted on; any other label reaching this executor gets no
	        // reply.
	        if(commandLabel.equalsIgnoreCase("serverspecs") || (commandLabel.equalsIgnoreCase("ss"))){
	            if((p.hasPermission("serverspecs.specs")) || (p.isOp())){
	            	if(new OS().virtualMachineDetect()) p.sendMessage(ChatColor.RED+"Warning! This server is running inside a virtual machine. This may affect the results.");
	            	if(args.length == 0){
	            		p.sendMessage(aqua+"Type: /serverspecs help, or /ss help for more info about the hardware");
	                    p.sendMessage(aqua+"Running ServerSpecs version: "+gold+Main.getPlugin(Main.class).getDescription().getVersion());
	            		p.sendMessage(cpu.cpuModel());
	            		p.sendMessage(gpu.gpuModel());
	            		p.sendMessage(ram.ramTotal());
	            	}
	        		if (args.length >= 1) {
	        			
	        			// Matching uses startsWith and is case-sensitive, so "gpus" selects the
	        			// GPU branch while "GPU" falls through to the help menu; only "mem" is
	        			// compared ignoring case.
	        			if (args[0].startsWith("gpu")) {
	                    p.sendMessage(gold + "Graphics card: ");
	                	gpu.getGPU(p);
	        			} else if (args[0].startsWith("cpu")) {
	                    p.sendMessage(gold + "Processor: ");
	                	cpu.getCPU(p);
	        			} else if (args[0].startsWith("ram") || args[0].equalsIgnoreCase("mem")) {
	                    p.sendMessage(gold + "Memory: ");
	                	ram.getRAM(p);
	        			} else if (args[0].startsWith("motherboard")){
	        	            p.sendMessage(gold + "Motherboard: ");
	        	        	mb.getMotherBoard(p);
	        			} else if(args[0].startsWith("storage")) {
	        	            p.sendMessage(gold + "Storage: (This might take a second)");
	        	        	storage.getStorage(p);
	        			} else if(args[0].startsWith("network")){
	        	            p.sendMessage(gold + "Network: ");
	        	        	nw.getNetwork(p);
	        			} else {
	        		        new Help().Menu(p);
	        			}
	        			
	                
	        		}
	            	// This is checked after dispatch, so ten or more arguments still run the first
	            	// argument's branch before this extra line.
	            	if(args.length >= 10) p.sendMessage(green+"Wait hold up, What what are you even trying? xD What does that command do? LOL!");
	            	
	            }else{
	                p.sendMessage(ChatColor.RED + "You don't have the right permission!");
	            }
	        }
	    }
	}catch (Exception e) {
		e.printStackTrace();
	}

	    return true;
	  }
	
    @Override
    public List<String> onTabComplete(CommandSender sender, org.bukkit.command.Command command, String s, String[] args) {
    	
    	
        List<String> list = Arrays.asList(new String[] { "gpu", "cpu", "ram", "mem", "motherboard", "storage", "network", "help" });

        // Only the first argument is matched, lowercased, against the fixed names by prefix.
        // Matches come back sorted, e.g. "m" gives mem then motherboard, and with no match the
        // method returns null rather than an empty list.
        String input = args[0].toLowerCase();

        List<String> completions = null;
        for (final String string : list) {
            if (string.startsWith(input)) {
                if (completions == null) {
                    completions = new ArrayList<>();
                }

                completions.add(string);
            }
        }

        if (completions != null) {
            Collections.sort(completions);
        }

        return completions;
    }
	}
