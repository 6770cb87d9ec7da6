/*
 * Main plugin class; the server drives it through onEnable and onDisable. onEnable stores the
 * instance first, then writes default files and reads the navigator, message and boots data
 * through FileManager. It then prints a console banner, creates the plugin folder, binds commands,
 * and creates every listener. After that it copies config defaults and applies the PvP setting.
 * Last, it fills the gadgets inventory and loads the navigator inventory. The static fields
 * (instance, gadgets, build, noPlayer) are shared state that other classes reach without holding a
 * reference.
 */
package ch.landemex.lobby.main;

import ch.landemex.lobby.boots.boot_cloud;
import ch.landemex.lobby.boots.boot_crystal;
import ch.landemex.lobby.boots.boot_ender;
import ch.landemex.lobby.boots.boot_explosion;
import ch.landemex.lobby.boots.boot_fire;
import ch.landemex.lobby.boots.boot_love;
import ch.landemex.lobby.boots.boot_note;
import ch.landemex.lobby.boots.boot_water;
import ch.landemex.lobby.boots.boot_wether;
import ch.landemex.lobby.commands.COMMAND_boots;
import ch.landemex.lobby.commands.COMMAND_build;
import ch.landemex.lobby.commands.COMMAND_cc;
import ch.landemex.lobby.commands.COMMAND_day;
import ch.landemex.lobby.commands.COMMAND_fly;
import ch.landemex.lobby.commands.COMMAND_globalmute;
import ch.landemex.lobby.commands.COMMAND_gm;
import ch.landemex.lobby.commands.COMMAND_set;
import ch.landemex.lobby.commands.COMMAND_setspawn;
import ch.landemex.lobby.commands.COMMAND_spawn;
import ch.landemex.lobby.commands.COMMAND_wmode;
import ch.landemex.lobby.filemanager.FileManager;
import ch.landemex.lobby.items.FunctionCompassLoad;
import ch.landemex.lobby.items.ItemsOnJoin;
import ch.landemex.lobby.items.interactItem;
import ch.landemex.lobby.items.noDrop;
import ch.landemex.lobby.items.noMove;
import ch.landemex.lobby.listener.LISTENER_build;
import ch.landemex.lobby.listener.LISTENER_chat;
import ch.landemex.lobby.listener.LISTENER_join;
import ch.landemex.lobby.listener.LISTENER_login;
import ch.landemex.lobby.listener.LISTENER_unknowncommand;
import ch.landemex.lobby.options.joinMessage;
import ch.landemex.lobby.options.noFallDamage;
import ch.landemex.lobby.options.noHunger;
import ch.landemex.lobby.options.noRain;
import ch.landemex.lobby.options.quitMessage;
import ch.landemex.lobby.zusatz.BootsManager;
import ch.landemex.lobby.zusatz.doubleJump;
import ch.landemex.lobby.zusatz.jumppads;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class lobby extends JavaPlugin
	{
				/**
				 * Created as a field initializer, so this chest inventory exists once the server
				 * constructs the plugin, before onEnable runs.
				 */
				public Inventory nav = Bukkit.createInventory(null, InventoryType.CHEST, "§e§lNavigator");
				/**
				 * A hopper has five slots, indexed 0 to 4; loadGadgets fills the middle one.
				 */
				public static Inventory gadgets = Bukkit.createInventory(null, InventoryType.HOPPER, "§5§lGadgets");
				/**
				 * A static, shared list of players that any class can reach without the plugin
				 * instance.
				 */
				public static ArrayList<Player> build = new ArrayList<Player>();
				public static String noPlayer = "[SYSTEM] Du kannst diesen Command nur als Spieler ausführen!";
				
				/**
				 * The path is relative to the working directory, and mkdir creates only its last
				 * folder, so the parent must already exist.
				 */
				public File ordner = new File("plugin/Lobby");
				
				/**
				 * Message prefix that the listeners put in front of their chat output.
				 */
				public String prefix;
				public String noPerms;


				/**
				 * Assigned as the first step of onEnable, so getInstance returns it to any code
				 * that runs during the rest of startup.
				 */
				public static lobby instance;
				
				@Override
				public void onEnable() 
					{
						instance = this;
						
						// Each default is written before its matching read, so on first start the
						// read finds a file.
						FileManager.setDefaultNav();
						FileManager.readNav();
						FileManager.setDefaultMessage();
						FileManager.readMessages();
						FileManager.setDefaultBoots();
						FileManager.readBoots();
						
						// The console sender renders the § colour codes in these banner lines.
						Bukkit.getServer().getConsoleSender().sendMessage("§9----======< §bLobby §9>======----");
						Bukkit.getServer().getConsoleSender().sendMessage("§9");
						Bukkit.getServer().getConsoleSender().sendMessage("§8- §3Name: §eLobby");
						Bukkit.getServer().getConsoleSender().sendMessage("§8- §3Made by: §eExampleCrew");
						Bukkit.getServer().getConsoleSender().sendMessage("§8- §3Version: §e1.0.0");
						Bukkit.getServer().getConsoleSender().sendMessage("§9");
						Bukkit.getServer().getConsoleSender().sendMessage("§9----======< §bLobby §9>======----");
						
						
						// The folder is created only if it is absent.
						if (!ordner.exists()) 
							{
								ordner.mkdir();
							}
						
						registerCommands();
						registerEvents();
						// setPVP reads the config, so it runs after loadConfig has copied in the
						// defaults.
						loadConfig();
						
						setPVP();
						
						loadGadgets();
						
						FunctionCompassLoad.loadInventoryNav();
						
					}
				
				@Override
				public void onDisable() 
					{
						System.out.println("[Lobby] Plugin erfolgreich deaktiviert!");
					}
				
				public static lobby getInstance() 
					{
						return instance;
					}
				
				public void registerCommands() 
					{
						COMMAND_build commandBuild = new COMMAND_build(this);
						// getCommand finds commands declared in the plugin's plugin.yml, so each
						// name bound here must be declared there.
						getCommand("build").setExecutor(commandBuild);
						
						COMMAND_setspawn commandSetspawn = new COMMAND_setspawn(this);
						getCommand("setspawn").setExecutor(commandSetspawn);
						
						COMMAND_spawn commandSpawn = new COMMAND_spawn(this);
						getCommand("spawn").setExecutor(commandSpawn);
						
						COMMAND_globalmute commandGlobalmute = new COMMAND_globalmute(this);
						getCommand("globalmute").setExecutor(commandGlobalmute);
						
						COMMAND_cc commandCc = new COMMAND_cc(this);
						getCommand("cc").setExecutor(commandCc);
						
						COMMAND_gm commandGm = new COMMAND_gm(this);
						getCommand("gm").setExecutor(commandGm);
						
						COMMAND_fly commandFly = new COMMAND_fly(this);
						getCommand("fly").setExecutor(commandFly);

						COMMAND_day commandDay = new COMMAND_day(this);
						getCommand("day").setExecutor(commandDay);
						
						COMMAND_set commandSet = new COMMAND_set(this);
						getCommand("set").setExecutor(commandSet);
						
						COMMAND_boots commandBoots = new COMMAND_boots(this);
						getCommand("boots").setExecutor(commandBoots);
						
						// /lobby shares the executor created for /spawn.
						getCommand("lobby").setExecutor(commandSpawn);
						// /hub shares the /spawn executor too, so /spawn, /lobby and /hub behave the same.
						getCommand("hub").setExecutor(commandSpawn);
						
						COMMAND_wmode commandWmode = new COMMAND_wmode(this);
						getCommand("wmode").setExecutor(commandWmode);
					}
				
				public void registerEvents() 
				{
					// Each listener registers itself in its constructor, so creating it is all
					// that is needed and no reference is kept.
					new joinMessage(this);
					new quitMessage(this);
					new LISTENER_build(this);
					new noFallDamage(this);
					new noHunger(this);
					new noRain(this);
					new jumppads(this);
					new LISTENER_chat(this);
					new LISTENER_join(this);
					new ItemsOnJoin(this);
					new noDrop(this);
					new noMove(this);
					new interactItem(this);
					new LISTENER_unknowncommand(this);
					new BootsManager(this);
					new boot_love(this);
					new doubleJump(this);
					new boot_wether(this);
					new boot_fire(this);
					new boot_ender(this);
					new boot_explosion(this);
					new boot_note(this);
					new boot_water(this);
					new boot_cloud(this);
					new boot_crystal(this);
					new LISTENER_login(this);
				}
				
				public void loadConfig() 
					{
						// copyDefaults(true) merges the bundled default config into the loaded
						// one, and saveConfig writes the result to disk, so missing keys are added
						// to the file.
						getConfig().options().copyDefaults(true);					
						saveConfig();
					}
				
				public void setPVP() 
					{
						// getBoolean returns false for a missing key, so PvP stays unchanged
						// unless noPVP is set to true.
						if (getConfig().getBoolean("Config.Options.noPVP") == true) 
							{
								try 
									{
										// If the configured world is not loaded, getWorld returns
										// null. The resulting exception is reported on the console
										// and startup continues.
										Bukkit.getServer().getWorld(getConfig().getString("Config.Options.lobbyWorld")).setPVP(false);
									}catch (Exception e) 
									{
										Bukkit.getServer().getConsoleSender().sendMessage(prefix + "§cDie §6LobbyWelt §caus der §6Config.yml §cwurde nicht gefunden, PVP bleibt an!");
									}
							}
					}
				
				public void loadGadgets() 
					{
						@SuppressWarnings("deprecation")
						ItemStack Boots = new ItemStack(Material.GOLD_BOOTS);
						ItemMeta Bootsmeta = Boots.getItemMeta();
						Bootsmeta.setDisplayName("§n§aBoots");
						Boots.setItemMeta(Bootsmeta);
						// Index 2 is the middle of the five hopper slots, so the boots sit centred
						// in the Gadgets menu.
						gadgets.setItem(2, Boots);
					}
	}
