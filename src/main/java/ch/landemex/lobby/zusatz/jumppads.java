/*
 * While jump pads are enabled in the config, each player movement is checked. A player standing in
 * a gold pressure plate's block with a redstone block directly beneath is launched forward and
 * upward. The launch is accompanied by a sound and an effect.
 */
package ch.landemex.lobby.zusatz;

import ch.landemex.lobby.main.lobby;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class jumppads implements Listener
{
	private lobby plugin;
    
    public jumppads(lobby plugin) 
    {
    	this.plugin = plugin;
    	plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }
    
    @EventHandler
    public void onMove(PlayerMoveEvent event)
    {
    	Player p = event.getPlayer();
    	
    	if(plugin.getConfig().getBoolean("Config.Jumppads.enable") == true)
    	{
    	// The block one unit below the player's feet must be a redstone block.
    	if(p.getLocation().subtract(0.0D, 1.0D, 0.0D).getBlock().getType() == Material.REDSTONE_BLOCK)
			{
				// The player's own block must be the gold plate itself.
				if(p.getLocation().getBlock().getType() == Material.GOLD_PLATE)
				{	
					// Y is forced to 0.8 whatever the pitch. Looking level along x gives (1,0,0),
					// which becomes (1,0.8,0), and multiplying by 1.5 gives (1.5,1.2,0).
					Vector vector = p.getLocation().getDirection().setY(0.8D).multiply(1.5D);
					p.setVelocity(vector);
					p.playSound(p.getLocation(), Sound.ENDERDRAGON_WINGS, 1.0F, 1.0F);
					// The effect is played three times at the same spot.
					p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 0);
					p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 0);
					p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 0);
				}
			}
    	}
    }
}
