/*
 * Bukkit plugin that serves two commands, reload and restart, from onCommand. A sender that is not
 * a player runs either command with no check, while a player needs the matching simplerestart
 * permission. Both commands broadcast a red notice and then call the server's reload. Restart also
 * kicks every online player before reloading.
 */
package com.github.obrorix.SimpleRestart;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class SimpleRestart extends JavaPlugin {
	Player player;
	private final Logger logger = Logger.getLogger("Minecraft");


    public void onEnable() { 
        this.logger.info("Restart is now enabled!"); 
    }
 
    public void onDisable() { 
        this.logger.info("Restart is now disabled!"); 
    }
    
    public boolean onCommand(CommandSender sender, Command cmd, String comandLabel, String[] args) {
    	// The local stays null for any sender that is not a player, such as the console, and null
    	// grants full access in both branches below.
    	Player player = null;
                if (sender instanceof Player) {
                        player = (Player) sender;
                }
                String noPerms = ChatColor.RED + "[*Restart*] You do not have permission for that command!";
                // getName is the command's registered name, not the label that was typed, so an
                // alias still matches here.
                if (cmd.getName().equalsIgnoreCase("reload")) {
                	if (player == null) {
                	getServer().broadcastMessage(ChatColor.RED + "[*Restart*] The server is reloading!");
                	getServer().reload();
                	return true;
                	}
                	else if (player != null) {
                		if (player.hasPermission("simplerestart.reload")) {
        					getServer().broadcastMessage(ChatColor.RED + "[*Restart*] The server is reloading!");
           	                getServer().reload();
           	                return true;
                		}
                		else {
                		// A denied player falls through to return false, which makes Bukkit also
                		// send the command's usage text.
                		player.sendMessage(noPerms);
                		}               //end of player.hasPermission
                	}
                }
            else if (cmd.getName().equalsIgnoreCase("restart")) {
               	if (player == null) {
            	getServer().broadcastMessage(ChatColor.RED + "[*Restart*] The server is restarting!");
            	// Kicks happen before the reload, so players are already disconnected when it
            	// runs.
            	for (Player onlinePlayer : getServer().getOnlinePlayers()) {
             		onlinePlayer.kickPlayer("The server is restarting! Rejoin in one minute!");
             		}
            	// Restart ends with the same reload call as the reload command, so the server
            	// process keeps running.
            	getServer().reload();
               	return true;
               	}
                else if (player != null) {
                		if (player.hasPermission("simplerestart.restart")) {
                			getServer().broadcastMessage(ChatColor.RED + "[*Restart*] The server is restarting!");
                        	for (Player onlinePlayer : getServer().getOnlinePlayers()) {
                                	onlinePlayer.kickPlayer("The server is restarting! Rejoin in one minute!");
                                	}
                			getServer().reload();
                			return true;
                        }  else {
                		player.sendMessage(noPerms);
                		}                 
                }
                }
                // Reached for a command name other than the two, and after a denied permission.
                return false;
            }    
}
