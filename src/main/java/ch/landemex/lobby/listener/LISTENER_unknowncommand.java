/*
 * Two handlers on command preprocessing, both registered by the constructor. onHelp answers
 * commands that have no help topic with the configured unknownCommand message and cancels them.
 * Reload handles /rl and /reload itself for ops and gates a set of built-in commands by op status
 * or permission, cancelling the command for anyone else.
 */
package ch.landemex.lobby.listener;

import ch.landemex.lobby.filemanager.FileManager;
import ch.landemex.lobby.main.lobby;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.help.HelpTopic;

public class LISTENER_unknowncommand implements Listener 
	{
		private lobby plugin;
		
		public LISTENER_unknowncommand(lobby instance) 
			{
				this.plugin = instance;
				plugin.getServer().getPluginManager().registerEvents(this, plugin);
			}
		
		
		@EventHandler
		public void onHelp(PlayerCommandPreprocessEvent e) 
			{
				// Commands already cancelled by another handler are left alone, so they get no
				// unknown-command reply.
				if (!e.isCancelled()) 
					{
						Player p = e.getPlayer();
						// The label keeps its slash and case, so "/Foo bar" is looked up as
						// "/Foo".
						String label = e.getMessage().split(" ")[0];
						HelpTopic topic = Bukkit.getServer().getHelpMap().getHelpTopic(label);
						if (topic == null) 
						{
							String reply = FileManager.getMessageFileConfiguration().getString("Messages.unknownCommand");
							// The %command% placeholder becomes the label, e.g. "Unknown
							// %command%" turns into "Unknown /foo".
							reply = reply.replace("%command%", label);
							p.sendMessage(plugin.prefix + ChatColor.translateAlternateColorCodes('&', reply));
							// Cancelling keeps the server from also dispatching the command and
							// sending its own reply.
							e.setCancelled(true);
                    	}
               		}
               }
		
		/**
		 * Gates commands by their lowercased first word, so "/RL" is covered too; /spigot and
		 * /bukkit match as prefixes, which takes in their "spigot:" and "bukkit:" forms. Ops may run
		 * reload, version, spigot, bukkit and me, and the plugin list needs lobby.pl.
		 */
		@EventHandler
		public void Reload(PlayerCommandPreprocessEvent e) 
			{
				Player p = e.getPlayer();
				String command = e.getMessage();
				String label = command.toLowerCase().split(" ")[0];
				if (label.equals("/rl") || label.equals("/reload")) 
					{
						if (p.isOp()) 
							{
								// The event is cancelled so the typed command is not dispatched as
								// well; the reload itself runs here, between the two broadcasts.
								e.setCancelled(true);
								Bukkit.broadcastMessage(plugin.prefix +"§4Achtung: §eServer reload!");
								Bukkit.broadcastMessage("");
								Bukkit.reload();
								Bukkit.broadcastMessage(plugin.prefix + "§aServer-Reload abgeschlossen!");
							}
						else
							{
								p.sendMessage(plugin.prefix + plugin.noPerms);
								e.setCancelled(true);
							}
					}
				if (label.equals("/pl") || label.equals("/plugins")) 
					{
						if (p.hasPermission("lobby.pl")) 
							{
								// Explicitly marking the event not cancelled lets the command
								// through to normal dispatch.
								e.setCancelled(false);
							}
						else
							{
								p.sendMessage(plugin.prefix + plugin.noPerms);
								e.setCancelled(true);
							}
					}
				if (label.equals("/version")) 
					{
						if (p.isOp()) 
							{
								e.setCancelled(false);
							}
						else
							{
								p.sendMessage(plugin.prefix + plugin.noPerms);
								e.setCancelled(true);
							}
					}
				if (command.toLowerCase().startsWith("/spigot")) 
					{
						if (p.isOp()) 
							{
								e.setCancelled(false);
							}
						else
							{
								p.sendMessage(plugin.prefix + plugin.noPerms);
								e.setCancelled(true);
							}
					}
				if (command.toLowerCase().startsWith("/bukkit")) 
					{
						if (p.isOp()) 
							{
								e.setCancelled(false);
							}
						else
							{
								p.sendMessage(plugin.prefix + plugin.noPerms);
								e.setCancelled(true);
							}
					}
				if (label.equals("/me")) 
					{
						if (p.isOp()) 
							{
								e.setCancelled(false);
							}
						else
							{
								p.sendMessage(plugin.prefix + plugin.noPerms);
								e.setCancelled(true);
							}
					}
			}
	}
