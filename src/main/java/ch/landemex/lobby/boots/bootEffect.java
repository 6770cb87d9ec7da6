package ch.landemex.lobby.boots;

import ch.landemex.lobby.filemanager.FileManager;
import ch.landemex.lobby.main.lobby;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Shared base of the boot_* listeners: while a player wears boots named as the given boots.yml
 * key, every move plays the effect at his feet for everyone in the world. Registers itself, so
 * constructing a subclass once is enough.
 */
public abstract class bootEffect implements Listener
{
	private String key;
	private Effect effect;
	
	public bootEffect(lobby plugin, String key, Effect effect)
	{
		this.key = key;
		this.effect = effect;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	/**
	 * Must stay public: the handler is declared here, not in the subclass, and registration only
	 * finds inherited handlers among the public methods.
	 */
	@EventHandler
	public void onMove(PlayerMoveEvent e)
	{
		Player p = e.getPlayer();
		ItemStack boots = p.getInventory().getBoots();
		
		// The boots file is read only once the player wears named boots at all.
		if(boots != null && boots.hasItemMeta())
		{
			if(ChatColor.translateAlternateColorCodes('&', FileManager.getBootsFileConfiguration().getString(key)).equals(boots.getItemMeta().getDisplayName()))
			{
				p.getWorld().playEffect(p.getLocation(), effect, 0);
			}
		}
	}
}
