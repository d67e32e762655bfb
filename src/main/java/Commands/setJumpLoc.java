/*
 * Handles the plugin's setup command, which stores where each of the two players starts and
 * finishes. Only a player sender with the jumpAgainst.setup permission and exactly one argument,
 * addStart1, addStart2, addEnd1 or addEnd2, gets through. That player's block coordinates and bare
 * world name are written under Location.Player1 or Location.Player2, in the Start or End section
 * of the location file. The file is then saved and the sender gets a confirmation message. The End
 * entries are what the move listeners read to detect a win.
 */
package Commands;

import jumpFiles.locationFile;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class setJumpLoc implements CommandExecutor{
	static locationFile file;
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(sender instanceof Player){
			Player p = (Player)sender;
			if(p.hasPermission("jumpAgainst.setup")){
				
			
			// The argument is matched ignoring case, so "ADDSTART1" works as well; any other word
			// falls through to return false.
			if(args.length == 1){
				if(args[0].equalsIgnoreCase("addStart1")){
					// The world's toString is stripped of "CraftWorld", "name=" and the braces to
					// leave only the world name, which the move listeners pass to Bukkit.getWorld.
					// Braces use replace rather than replaceAll because replaceAll reads its
					// pattern as a regex, where a brace is special.
					String strg = p.getWorld().toString();
					strg = strg.replaceAll("CraftWorld", "");
					strg = strg.replaceAll("name=", "");
					strg = strg.replace("{", "");
					strg = strg.replace("}", "");
					// Block coordinates are stored as ints, so the listeners' (int) casts and
					// block-by-block comparisons line up with what is saved here.
					locationFile.getLocFile().set("Location.Player1.Start.X", p.getLocation().getBlockX());
					locationFile.getLocFile().set("Location.Player1.Start.Y", p.getLocation().getBlockY());
					locationFile.getLocFile().set("Location.Player1.Start.Z", p.getLocation().getBlockZ());
					locationFile.getLocFile().set("Location.Player1.Start.World", strg);
					// Saving right away writes the change to disk before the confirmation message
					// is sent.
					locationFile.saveLocFile();
					p.sendMessage(ChatColor.GREEN + "Der Start von" + ChatColor.RED + " Player1 " + ChatColor.GREEN + " wurde überschrieben.");
					return true;
				}
				if(args[0].equalsIgnoreCase("addStart2")){
					String strg = p.getWorld().toString();
					strg = strg.replaceAll("CraftWorld", "");
					strg = strg.replaceAll("name=", "");
					strg = strg.replace("{", "");
					strg = strg.replace("}", "");
					locationFile.getLocFile().set("Location.Player2.Start.X", p.getLocation().getBlockX());
					locationFile.getLocFile().set("Location.Player2.Start.Y", p.getLocation().getBlockY());
					locationFile.getLocFile().set("Location.Player2.Start.Z", p.getLocation().getBlockZ());
					locationFile.getLocFile().set("Location.Player2.Start.World", strg);
					locationFile.saveLocFile();
					p.sendMessage(ChatColor.GREEN + "Der Start von" + ChatColor.RED + " Player2 " + ChatColor.GREEN + " wurde überschrieben.");
					return true;
				}
				if(args[0].equalsIgnoreCase("addEnd1")){
					String strg = p.getWorld().toString();
					strg = strg.replaceAll("CraftWorld", "");
					strg = strg.replaceAll("name=", "");
					strg = strg.replace("{", "");
					strg = strg.replace("}", "");
					locationFile.getLocFile().set("Location.Player1.End.X", p.getLocation().getBlockX());
					locationFile.getLocFile().set("Location.Player1.End.Y", p.getLocation().getBlockY());
					locationFile.getLocFile().set("Location.Player1.End.Z", p.getLocation().getBlockZ());
					locationFile.getLocFile().set("Location.Player1.End.World", strg);
					locationFile.saveLocFile();
					p.sendMessage(ChatColor.GREEN + "Das Ende von" + ChatColor.RED + " Player1 " + ChatColor.GREEN + " wurde überschrieben.");
					return true;
				}
				if(args[0].equalsIgnoreCase("addEnd2")){
					String strg = p.getWorld().toString();
					strg = strg.replaceAll("CraftWorld", "");
					strg = strg.replaceAll("name=", "");
					strg = strg.replace("{", "");
					strg = strg.replace("}", "");
					locationFile.getLocFile().set("Location.Player2.End.X", p.getLocation().getBlockX());
					locationFile.getLocFile().set("Location.Player2.End.Y", p.getLocation().getBlockY());
					locationFile.getLocFile().set("Location.Player2.End.Z", p.getLocation().getBlockZ());
					locationFile.getLocFile().set("Location.Player2.End.World", strg);
					locationFile.saveLocFile();
					p.sendMessage(ChatColor.GREEN + "Das Ende von" + ChatColor.RED + " Player2 " + ChatColor.GREEN + " wurde überschrieben.");
					return true;
				}
			}
			}
		}
		// Reached by non-player senders, players without the permission, a wrong argument count or
		// an unknown argument; returning false makes Bukkit show the command's usage text.
		return false;
	}

}
