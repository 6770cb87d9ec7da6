package ch.landemex.lobby.zusatz;

import ch.landemex.lobby.main.lobby;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;

/**
 * Lets players without lobby.fly jump a second time in mid-air. The double-tap of the jump key
 * arrives as a flight toggle, which is turned into a launch instead.
 */
public class doubleJump implements Listener
{
	private lobby plugin;
	
	public doubleJump(lobby plugin)
	{
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onMove(PlayerMoveEvent event)
	{
		Player p = event.getPlayer();
		
		if(!p.hasPermission("lobby.fly") && (p.getGameMode() == GameMode.SURVIVAL || p.getGameMode() == GameMode.ADVENTURE))
		{
			// Flight is allowed again only once the player stands on something, so there is one
			// double jump per landing.
			if(p.getLocation().subtract(0.0D, 1.0D, 0.0D).getBlock().getType() != Material.AIR)
			{
				p.setAllowFlight(true);
			}
		}
	}
	
	@EventHandler
	public void onToggleFlight(PlayerToggleFlightEvent event)
	{
		Player p = event.getPlayer();
		
		if(!p.hasPermission("lobby.fly") && (p.getGameMode() == GameMode.SURVIVAL || p.getGameMode() == GameMode.ADVENTURE))
		{
			event.setCancelled(true);
			p.setAllowFlight(false);
			p.setFlying(false);
			p.setVelocity(p.getLocation().getDirection().multiply(1.5D).setY(1.0D));
			p.playSound(p.getLocation(), Sound.ENDERDRAGON_WINGS, 1.0F, 1.0F);
		}
	}
}
