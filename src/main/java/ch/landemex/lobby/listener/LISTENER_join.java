/*
 * Sets up each joining player: it shows the scoreboard and starts a repeating task that refreshes
 * it once a second until that player goes offline. Depending on the config it then teleports the
 * player to the stored spawn and plays a sound with effects. Ops and holders of lobby.update also
 * get setup reminders when the spawn file is missing or the lobby world still has its default
 * value. The constructor registers the listener, so creating it is enough.
 */
package ch.landemex.lobby.listener;

import ch.landemex.lobby.functions.SpawnLocation;
import ch.landemex.lobby.main.lobby;
import ch.landemex.lobby.zusatz.scoreboard;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class LISTENER_join implements Listener
	{
		private lobby plugin;
		/**
		 * Holds the id of the refresh task scheduled most recently; each scheduled task overwrites
		 * it.
		 */
		int sched;
		
		public LISTENER_join(lobby instance)
			{
				this.plugin = instance;
				plugin.getServer().getPluginManager().registerEvents(this, plugin);
			}
		
		@EventHandler	
		public void onJoin(PlayerJoinEvent e)
			{
				Player p = e.getPlayer();
				
				//LOAD SCOREBOARD
					scoreboard.setScoreboard(p);
					// Asks the scheduler whether the task with the stored id is executing at this
					// moment; before any task is scheduled, sched still holds its default 0.
					if (!Bukkit.getScheduler().isCurrentlyRunning(sched)) 
						{
							// Delay and period are both 20 ticks: the first refresh comes one
							// second after join, then one per second, until the player has left.
							final int[] task = new int[1];
							task[0] = sched = Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable()
							{
								
								@Override
								public void run()
								{
									// Cancelling once the player is offline limits each task's
									// life to that player's session.
									if (!p.isOnline()) 
										{
											Bukkit.getScheduler().cancelTask(task[0]);
											return;
										}
									scoreboard.setScoreboard(p);
									
								}
							}, 20, 20);
						}
				
				//Spawn on Join
					if (plugin.getConfig().getBoolean("Config.Options.OnJoinAnSpawn"))
					{
						// The path is relative to the server's working directory; teleporting only
						// when the file exists keeps SpawnLocation from being asked for a spawn
						// that was never saved.
						File f = new File("plugins/Lobby/Locations/spawn_loc.yml");
							if (f.exists())
							{
								Location loc = SpawnLocation.getLocation("Spawn");
								p.teleport(loc);
							}
					}
		
				//LOAD JOIN SOUND
					if (plugin.getConfig().getBoolean("Config.Options.joinSound")) 
						{
							// Volume is 2.0 and pitch 1.0; the ender effect is then played three
							// times at the same spot with data 0.
							p.playSound(p.getLocation(), Sound.LEVEL_UP, 2.0F, 1.0F);
							p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 0);
							p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 0);
							p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 0);
						}
		
				//LOAD JOIN-MESSAGE FOR OP'S (if Spawn or lobby world is not set)
				if (p.isOp() | p.hasPermission("lobby.update"))
				{		
					File f = new File("plugins/Lobby/Locations/spawn_loc.yml");
						if (!f.exists()) 
							{
								p.sendMessage(plugin.prefix + "§cDer Spawn wurde noch nicht gesetzt!");
								p.sendMessage(plugin.prefix + "§eSetze den Spawn mit §6/setspawn!");
								p.sendMessage("§1");
							}
							// "YourWorld" is the config's placeholder value, matched ignoring
							// case, so the reminder stays until a real world name is entered.
							if (plugin.getConfig().getString("Config.Options.lobbyWorld").equalsIgnoreCase("YourWorld")) 
								{
									p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + "§eBitte Setzt die §6LobbyWelt §ein der §6Config.yml!"));
								}
				}
			}

	}
