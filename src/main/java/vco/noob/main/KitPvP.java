/*
 * Gives out one-per-life PvP kits by command, lists the kits, moves or sets the world spawn, and
 * applies PvP rules through event listeners. The usedKit list is the shared state: each kit
 * command adds the player's name, and the death handler and the Reset command remove it, so a
 * player can claim one kit between deaths. The listeners add kill messages and killer buffs, clear
 * death drops, block item dropping, launch players off sponge blocks, cancel their next fall
 * damage through the jumpers set, and double damage on projectile headshots. None of the listeners
 * run until onEnable has registered this instance with the plugin manager.
 */
package vco.noob.main;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.BlockFace;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.util.Vector;

public class KitPvP extends JavaPlugin implements Listener {
	
	// Names of players who already took a kit in their current life
	List<String> usedKit = new ArrayList<String>();
	/**
	 * Every kit command sends this refusal when the player's name is already in usedKit.
	 */
	String errormessageKitpvp = ChatColor.RED + "✖ You have already used a kit! ✖";
	public void onEnable(){
	Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.YELLOW + "" + ChatColor.BOLD + "[PVP] " + ChatColor.AQUA + "" + ChatColor.BOLD + "By KitMaker");
	getServer().getPluginManager().registerEvents(this, this);
	}
	/**
	 * Death takes the player's name off usedKit so the next kit command succeeds; List.remove is a
	 * no-op when the name is absent, so deaths without a kit are harmless.
	 */
	@EventHandler
	public void ondeath(PlayerDeathEvent e){
		Player player = e.getEntity();
		usedKit.remove(player.getName());
		
	}
	/**
	 * Compares the typed label, case-insensitively, against each command name in turn, and returns
	 * true at the end, so Bukkit never prints the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command command, String label,
			String[] args) {
		Player player = (Player) sender;
		
		// Only prints the kit list to the player; it changes no state and needs no permission.
		if (label.equalsIgnoreCase("Kits")) {
			player.sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + "PVP" + ChatColor.RED + "] " + ChatColor.YELLOW + "" + ChatColor.BOLD + "✖ Kits List ✖");
			player.sendMessage(ChatColor.RED + " ");
			player.sendMessage(ChatColor.YELLOW + "/TANK " + ChatColor.AQUA + "To Spawn Tank Kit!");
			player.sendMessage(ChatColor.YELLOW + "/Archer " + ChatColor.AQUA + "To Spawn Archer Kit!");
			player.sendMessage(ChatColor.YELLOW + "/Pyro " + ChatColor.AQUA + "To Spawn Pyro Kit!");
			player.sendMessage(ChatColor.YELLOW + "/Ninja " + ChatColor.AQUA + "To Spawn Ninja Kit!");
			player.sendMessage(ChatColor.YELLOW + "/Jumper " + ChatColor.AQUA + "To Spawn Jumper Kit!");
			player.sendMessage(ChatColor.YELLOW + "/EnderKing " + ChatColor.AQUA + "To Spawn EnderKing Kit!");
			player.sendMessage(ChatColor.YELLOW + "/Soldier " + ChatColor.AQUA + "To Spawn Soldier Kit!");
			
			player.sendMessage(ChatColor.YELLOW + " ");
			player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "PLEASE NOTE ► the uses of kits per life! ");
		} 
		// Teleports to the spawn of the world the player is in now, because spawn points are
		// stored per world.
		if (label.equalsIgnoreCase("PVPspawn")) {
			if (!sender.hasPermission("pvp.spawn")) {
                sender.sendMessage(ChatColor.DARK_RED + "PVP" + ChatColor.DARK_GRAY + ChatColor.BOLD + ">"
                        + ChatColor.RED + " You Don't Have Permission!");
                return true;
            }
			player.sendMessage(ChatColor.YELLOW + "PVP" + ChatColor.DARK_GRAY + ChatColor.BOLD + ">" + ChatColor.AQUA + " Teleporting To Spawn..");
			player.teleport(player.getWorld().getSpawnLocation());
			
		}
		// Stores the player's block coordinates as the world spawn, one block higher; for example,
		// feet at y 64.7 give block 64, so spawn becomes 65.
		if (label.equalsIgnoreCase("PVPsetspawn")) {
			if (!sender.hasPermission("pvp.setspawn")) {
                sender.sendMessage(ChatColor.DARK_RED + "PVP" + ChatColor.DARK_GRAY + ChatColor.BOLD + ">"
                        + ChatColor.RED + " You Don't Have Permission!");
                return true;
			}
			World world = player.getWorld();
			Location loc = player.getLocation();
			
			player.sendMessage(ChatColor.YELLOW + "PVP" + ChatColor.DARK_GRAY + ChatColor.BOLD + ">" + ChatColor.AQUA + " Server Spawn Successfully Set!");
			world.setSpawnLocation(loc.getBlockX(), loc.getBlockY() + 1,
				loc.getBlockZ());
		}
		// Each kit command checks its permission first, then usedKit, so a player without
		// permission never uses up their kit for this life.
		if (label.equalsIgnoreCase("TANK")) {
			if (!player.hasPermission("Tank.kit")) {
				player.sendMessage(ChatColor.DARK_RED + "PVP" + ChatColor.DARK_GRAY + ChatColor.BOLD + ">"
						+ ChatColor.RED + " You Don't Have Permission!");
				return true;
			}
			{
			{
			// Duplicate requests only get the error message; the name is added before any item is
			// handed out.
			if(usedKit.contains(player.getName())) {
				player.sendMessage(errormessageKitpvp);
			}else{
				usedKit.add(player.getName());
			
			
			// Integer.MAX_VALUE ticks keeps the effect for the whole life, and amplifier 0 means
			// level I, so Tank moves at Slowness I.
			player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, Integer.MAX_VALUE,
					0));
			
			player.sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + "PVP" + ChatColor.RED + "] " + ChatColor.GRAY + "Your Kit Has Been Spawned!");
			
			ItemStack pvpsword = new ItemStack(Material.DIAMOND_AXE);

			pvpsword.addEnchantment(Enchantment.DAMAGE_ALL, 1);
			ItemMeta pvpswordmeta = pvpsword.getItemMeta();
			pvpswordmeta.setDisplayName(ChatColor.RED + "TANK SWORD");
			pvpswordmeta
			.setLore(Arrays.asList(new String[] { ChatColor.YELLOW + " " }));
			pvpswordmeta.setLore(Arrays.asList(new String[] { ChatColor.YELLOW + "TANK Item!"}));
			pvpsword.setItemMeta(pvpswordmeta);

			// addItem fills free slots, while setArmorContents replaces whatever armor is worn;
			// Bukkit reads the array as boots, leggings, chestplate, helmet.
			player.getInventory().addItem(new ItemStack[] { pvpsword });
			player.getInventory().setArmorContents(
					new ItemStack[] {
							new ItemStack(Material.IRON_BOOTS),
							new ItemStack(Material.IRON_LEGGINGS),
							new ItemStack(Material.IRON_CHESTPLATE),
							new ItemStack(Material.IRON_HELMET) });
			player.getInventory().addItem(
					new ItemStack[] { new ItemStack(Material.APPLE, 10) });
			}
		}
		}
	}				
			// Archer gets Speed II, since amplifier 1 is level II, plus chainmail armor.
			if (label.equalsIgnoreCase("Archer")) {
				if (!player.hasPermission("Archer.kit")) {
					player.sendMessage(ChatColor.DARK_RED + "PVP" + ChatColor.DARK_GRAY + ChatColor.BOLD + ">"
							+ ChatColor.RED + " You Don't Have Permission!");
					return true;
				}
				{
			{
				if(usedKit.contains(player.getName())) {
					player.sendMessage(errormessageKitpvp);
				}else{
					usedKit.add(player.getName());
			
			player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,
					Integer.MAX_VALUE, 1));
			
			player.sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + "PVP" + ChatColor.RED + "] " + ChatColor.GRAY + "Your Kit Has Been Spawned!");
			
			ItemStack archer = new ItemStack(Material.BOW);
			// With Infinity, one arrow in the inventory is enough to keep firing, which is why
			// only a single arrow is handed out below.
			archer.addEnchantment(Enchantment.ARROW_INFINITE, 1);
			archer.addEnchantment(Enchantment.ARROW_DAMAGE, 2);
			ItemMeta archermeta = archer.getItemMeta();
			archermeta.setDisplayName(ChatColor.RED + "Archer Bow");
			archermeta
			.setLore(Arrays.asList(new String[] { ChatColor.YELLOW + " " }));
			archermeta.setLore(Arrays.asList(new String[] { ChatColor.YELLOW + "Archer Item!"}));
			archer.setItemMeta(archermeta);

			player.getInventory().addItem(new ItemStack[] { archer });
			player.getInventory().setArmorContents(
					new ItemStack[] {
							new ItemStack(Material.CHAINMAIL_BOOTS),
							new ItemStack(Material.CHAINMAIL_LEGGINGS),
							new ItemStack(Material.CHAINMAIL_CHESTPLATE),
							new ItemStack(Material.CHAINMAIL_HELMET)

					});
			player.getInventory().addItem(
					new ItemStack[] { new ItemStack(Material.ARROW, 1) });

				}
		}
	}
}
			// Ninja gets the strongest speed of the kits: amplifier 2, Speed III.
			if (label.equalsIgnoreCase("NINJA")) {
				if (!player.hasPermission("ninja.kit")) {
					player.sendMessage(ChatColor.DARK_RED + "PVP" + ChatColor.DARK_GRAY + ChatColor.BOLD + ">"
							+ ChatColor.RED + " You Don't Have Permission!");
					return true;
				}
				{
			{
				if(usedKit.contains(player.getName())) {
					player.sendMessage(errormessageKitpvp);
				}else{
					usedKit.add(player.getName());
			
			player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,
					Integer.MAX_VALUE, 2));

			player.sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + "PVP" + ChatColor.RED + "] " + ChatColor.GRAY + "Your Kit Has Been Spawned!");
			
			ItemStack ninja = new ItemStack(Material.IRON_AXE);
			ninja.addEnchantment(Enchantment.DAMAGE_ALL, 1);
			ItemMeta ninjameta = ninja.getItemMeta();
			ninjameta.setDisplayName(ChatColor.RED + "Ninja Axe");
			ninjameta.setLore(Arrays.asList(new String[] { ChatColor.YELLOW + " " }));
			ninjameta.setLore(Arrays.asList(new String[] { ChatColor.YELLOW + "Ninja Item" }));
			ninja.setItemMeta(ninjameta);

			player.getInventory().addItem(new ItemStack[] { ninja });
			player.getInventory().setArmorContents(
					new ItemStack[] {
							new ItemStack(Material.CHAINMAIL_BOOTS),
							new ItemStack(Material.CHAINMAIL_LEGGINGS),
							new ItemStack(Material.CHAINMAIL_CHESTPLATE),
							new ItemStack(Material.CHAINMAIL_HELMET)

					});
			// Three golden apples are the Ninja's food and healing instead of plain apples or
			// carrots.
			player.getInventory().addItem(
					new ItemStack[] { new ItemStack(Material.GOLDEN_APPLE, 3) });
				}
		}
		}
	}
			if (label.equalsIgnoreCase("Pyro")) {
				if (!player.hasPermission("pyro.kit")) {
					player.sendMessage(ChatColor.DARK_RED + "PVP" + ChatColor.DARK_GRAY + ChatColor.BOLD + ">"
							+ ChatColor.RED + " You Don't Have Permission!");
					return true;
				}
				{
				{
					if(usedKit.contains(player.getName())) {
						player.sendMessage(errormessageKitpvp);
					}else{
						usedKit.add(player.getName());
			player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,
					Integer.MAX_VALUE, 0));
			player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,
					Integer.MAX_VALUE, 0));
			
			player.sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + "PVP" + ChatColor.RED + "] " + ChatColor.GRAY + "Your Kit Has Been Spawned!");
			
			ItemStack pyro = new ItemStack(Material.WOOD_SWORD);
			pyro.addEnchantment(Enchantment.DAMAGE_ALL, 1);
			// Fire Aspect sets the target on fire on each melee hit.
			pyro.addEnchantment(Enchantment.FIRE_ASPECT, 1);
			ItemMeta pyrometa = pyro.getItemMeta();
			pyrometa.setDisplayName(ChatColor.RED + "Pyro Sword");
			pyrometa.setLore(Arrays.asList(new String[] { ChatColor.YELLOW + " " }));
			pyrometa.setLore(Arrays.asList(new String[] { ChatColor.YELLOW + "Pyro Item"}));
			pyro.setItemMeta(pyrometa);

			player.getInventory().addItem(new ItemStack[] { pyro });
			player.getInventory().setArmorContents(
					new ItemStack[] {
							new ItemStack(Material.LEATHER_BOOTS),
							new ItemStack(Material.LEATHER_LEGGINGS),
							new ItemStack(Material.LEATHER_CHESTPLATE),
							new ItemStack(Material.LEATHER_HELMET)

					});
			player.getInventory().addItem(
					new ItemStack[] { new ItemStack(Material.GOLDEN_CARROT, 10) });
					}
		}
		}
	}
	
	
			// Jumper combines Jump Boost III, from amplifier 2, with Speed II, and wears gold
			// armor.
			if (label.equalsIgnoreCase("Jumper")) {
				if (!player.hasPermission("Jumper.kit")) {
					player.sendMessage(ChatColor.DARK_RED + "PVP" + ChatColor.DARK_GRAY + ChatColor.BOLD + ">"
							+ ChatColor.RED + " You Don't Have Permission!");
					return true;
				}
				{
					{
							if(usedKit.contains(player.getName())) {
								player.sendMessage(errormessageKitpvp);
							}else{
								usedKit.add(player.getName());
					player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP,
							Integer.MAX_VALUE, 2));
					player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,
							Integer.MAX_VALUE, 1));
					
					
					player.sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + "PVP" + ChatColor.RED + "] " + ChatColor.GRAY + "Your Kit Has Been Spawned!");
					
					ItemStack jumper = new ItemStack(Material.IRON_AXE);
					jumper.addEnchantment(Enchantment.DAMAGE_ALL, 1);
					ItemMeta jumpermeta = jumper.getItemMeta();
					jumpermeta.setDisplayName(ChatColor.RED + "Jumper Axe");
					jumpermeta.setLore(Arrays.asList(new String[] { ChatColor.YELLOW + " " }));
					jumpermeta.setLore(Arrays.asList(new String[] { ChatColor.YELLOW + "Jumper Item!"}));
					jumper.setItemMeta(jumpermeta);

					player.getInventory().addItem(new ItemStack[] { jumper });
					player.getInventory().setArmorContents(
							new ItemStack[] {
									new ItemStack(Material.GOLD_BOOTS),
									new ItemStack(Material.GOLD_LEGGINGS),
									new ItemStack(Material.GOLD_CHESTPLATE),
									new ItemStack(Material.GOLD_HELMET)

							});
					player.getInventory().addItem(
							new ItemStack[] { new ItemStack(Material.GOLDEN_CARROT, 10) });
							}
				}
				}	
			}
			
			if (label.equalsIgnoreCase("Soldier")) {
				if (!player.hasPermission("Soldier.kit")) {
					player.sendMessage(ChatColor.DARK_RED + "PVP" + ChatColor.DARK_GRAY + ChatColor.BOLD + ">"
							+ ChatColor.RED + " You Don't Have Permission!");
					return true;
				}
				{
					{
							if(usedKit.contains(player.getName())) {
								player.sendMessage(errormessageKitpvp);
							}else{
								usedKit.add(player.getName());
					player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,
							Integer.MAX_VALUE, 1));
					
					
					player.sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + "PVP" + ChatColor.RED + "] " + ChatColor.GRAY + "Your Kit Has Been Spawned!");
					
					ItemStack soldier = new ItemStack(Material.IRON_AXE);
					soldier.addEnchantment(Enchantment.DAMAGE_ALL, 1);
					ItemMeta soldiermeta = soldier.getItemMeta();
					soldiermeta.setDisplayName(ChatColor.RED + "Soldier Axe");
					soldiermeta.setLore(Arrays.asList(new String[] { ChatColor.YELLOW + " " }));
					soldiermeta.setLore(Arrays.asList(new String[] { ChatColor.YELLOW + "Soldier Item!"}));
					soldier.setItemMeta(soldiermeta);

					player.getInventory().addItem(new ItemStack[] { soldier });
					player.getInventory().setArmorContents(
							new ItemStack[] {
									new ItemStack(Material.IRON_BOOTS),
									new ItemStack(Material.IRON_LEGGINGS),
									new ItemStack(Material.IRON_CHESTPLATE),
									new ItemStack(Material.IRON_HELMET)

							});
					player.getInventory().addItem(
							new ItemStack[] { new ItemStack(Material.GOLDEN_CARROT, 10) });
							}
				}
				}	
			}
			// EnderKing gets Speed II, an axe, mixed armor and ten ender pearls.
			if (label.equalsIgnoreCase("EnderKing")) {
				if (!player.hasPermission("EnderKing.kit")) {
					player.sendMessage(ChatColor.DARK_RED + "PVP" + ChatColor.DARK_GRAY + ChatColor.BOLD + ">"
							+ ChatColor.RED + " You Don't Have Permission!");
					return true;
				}
				{
					{
							if(usedKit.contains(player.getName())) {
								player.sendMessage(errormessageKitpvp);
							}else{
								usedKit.add(player.getName());
					player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,
							Integer.MAX_VALUE, 1));
					
					
					player.sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + "PVP" + ChatColor.RED + "] " + ChatColor.GRAY + "Your Kit Has Been Spawned!");
					
					ItemStack enderking = new ItemStack(Material.IRON_AXE);
					enderking.addEnchantment(Enchantment.DAMAGE_ALL, 1);
					ItemMeta enderkingmeta = enderking.getItemMeta();
					enderkingmeta.setDisplayName(ChatColor.RED + "Ender Axe");
					enderkingmeta.setLore(Arrays.asList(new String[] { ChatColor.YELLOW + " " }));
					enderkingmeta.setLore(Arrays.asList(new String[] { ChatColor.YELLOW + "Ender Item!"}));
					enderking.setItemMeta(enderkingmeta);

					player.getInventory().addItem(new ItemStack[] { enderking });
					// The array order gives iron boots and helmet with chainmail leggings and
					// chestplate.
					player.getInventory().setArmorContents(
							new ItemStack[] {
									new ItemStack(Material.IRON_BOOTS),
									new ItemStack(Material.CHAINMAIL_LEGGINGS),
									new ItemStack(Material.CHAINMAIL_CHESTPLATE),
									new ItemStack(Material.IRON_HELMET)

							});
					player.getInventory().addItem(
							new ItemStack[] { new ItemStack(Material.ENDER_PEARL, 10) });
							}
				}
				}	
			}
			// Reset frees the kit slot, empties inventory and armor, and teleports to the world
			// spawn, but leaves any kit potion effects active.
			if (label.equalsIgnoreCase("Reset")) {
				usedKit.remove(player.getName());
				player.sendMessage(ChatColor.YELLOW+ "" +ChatColor.BOLD +"PVP " + ChatColor.DARK_GRAY.toString() + ChatColor.BOLD + "> " + ChatColor.AQUA +"YOU CAN USE A KIT NOW!");
				player.getInventory().clear();
				// Passing null to setArmorContents empties all four armor slots.
				player.getInventory().setArmorContents(null);
				player.teleport(player.getWorld().getSpawnLocation());
			}
			
			// Reached by every label that did not return early, including unknown ones.
			return true;
	
					
			
			}
		
	
	
	/**
	 * Only deaths with a player killer are changed; other deaths keep the server's default message
	 * because of the early return.
	 */
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent e) {
		// The dead player's own object, used for the name in both messages.
		Player p = e.getEntity().getPlayer();
		Player k = e.getEntity().getKiller();
		if (k == null) {
			return;
		}
		e.setDeathMessage(ChatColor.RED + "[" + ChatColor.GOLD + "PVP" + ChatColor.RED + "] " + ChatColor.RED + p.getName() + " " + ChatColor.AQUA + "Has Killed By " + ChatColor.GREEN + k.getName());
		e.getEntity().getKiller().sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + "PVP" + ChatColor.RED + "] " + ChatColor.GRAY + "You Have Killed " + ChatColor.AQUA + p.getName());
		// Durations are in ticks at 20 per second: 25 ticks of Speed III is about 1.25 seconds.
		e.getEntity().getKiller().addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 25, 2));
		// Regeneration IV, from amplifier 3, lasts 5 ticks, a quarter of a second.
		e.getEntity().getKiller().addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 5, 3));
		
	}
	/**
	 * Clearing the drop list keeps kit items off the ground, and the dropped experience is fixed
	 * at 1.
	 */
	@EventHandler
	public void onPlayerDeathDrops(PlayerDeathEvent e){
	e.setDroppedExp(1);
	e.getDrops().clear();
	}
	/**
	 * Every drop attempt is cancelled, which puts the item back in the player's inventory.
	 */
	@EventHandler
	public void onPlayerDropItem(PlayerDropItemEvent event) {
		event.setCancelled(true);
		event.getPlayer().sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + "PVP" + ChatColor.RED + "] " + ChatColor.GRAY + "You Cannot Drop Items!");
		}
	// Players launched by a sponge whose next fall damage is cancelled
	private HashSet<Player> jumpers = new HashSet<>();

    /**
     * Fires for each movement; when the block under the destination is sponge, the player is
     * launched forward and up.
     */
    @EventHandler
    public void onPlayerMove(PlayerMoveEvent e){
         if(e.getTo().getBlock().getRelative(BlockFace.DOWN).getType() == Material.SPONGE){
               // The view direction is a unit vector, so multiplying by 2 gives forward speed 2;
               // for example, facing north gives (0, 0, -2).
               e.getPlayer().setVelocity(e.getPlayer().getLocation().getDirection().multiply(2));
               // Keeps the horizontal part of the velocity just set and replaces Y with 1, so (0,
               // 0, -2) becomes (0, 1, -2).
               e.getPlayer().setVelocity(new Vector(e.getPlayer().getVelocity().getX(), 1, e.getPlayer().getVelocity().getZ()));
               // Repeated move events over the same sponge add the same Player again, which the
               // HashSet stores only once.
               jumpers.add(e.getPlayer());
         }
    }
    /**
     * Cancels only the first fall damage after a launch, by zeroing it and removing the player
     * from jumpers; a landing that deals no fall damage leaves the entry for the next fall.
     */
    @EventHandler
    public void onPlayerDamage(EntityDamageEvent e){
         if(e.getEntity() instanceof Player){
               Player p = (Player) e.getEntity();
              if(e.getCause() == DamageCause.FALL){
                    if(jumpers.contains(p)){
                          e.setDamage(0D);
                          jumpers.remove(p);
                    }
              }
         }
    }
    /**
     * ignoreCancelled = false means this handler also runs for damage events already cancelled by
     * other plugins.
     */
    @EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = false)
	   public void onEntityDamageByEntity(final EntityDamageByEntityEvent event) {
	    // Only projectile damage goes on; the cause guarantees the damager can be cast to
	    // Projectile.
	    if (event.getCause() != DamageCause.PROJECTILE) return;
	    final Projectile proj = (Projectile) event.getDamager();
	    // Projectiles from mobs or dispensers are ignored; only player shooters can score
	    // headshots.
	    if (!(proj.getShooter() instanceof Player)) return;

	    final Entity shot = event.getEntity();
	    // Compares the projectile's height at impact with the target's feet; for example, feet at
	    // 64.0 and arrow at 65.5 give 1.5, a headshot, while an arrow at 65.2 gives 1.2, a body
	    // hit.
	    final double y = proj.getLocation().getY();
	    final double shotY = shot.getLocation().getY();
	    // A hit more than 1.35 blocks above the target's feet counts as a headshot
	    final boolean headshot = (  y - shotY  )  > 1.35;

	    Player shotPlayer = null;

	    if (shot instanceof Player) shotPlayer = (Player) shot;

	    // Non-player targets and players with Headshot.protect take normal damage, but they still
	    // reach the scoreboard update below.
	    if (headshot) {
	    	if (shotPlayer != null && !shotPlayer.hasPermission("Headshot.protect")) {
	    		// Doubles the damage already computed; for example, 6 becomes 12 before armor is
	    		// applied.
	    		event.setDamage(event.getDamage() * 2);
	     		final String message = ChatColor.YELLOW + "PVP" + 
	                     ChatColor.DARK_GRAY.toString() + ChatColor.BOLD + "> " + ChatColor.GREEN + "You have got a HeadShot on " + shotPlayer.getDisplayName();
	     		 ((Player) proj.getShooter()).sendMessage(message);
	     		 
	            // Blindness III for 40 ticks (2 seconds), and nausea III for 100 ticks (5
	            // seconds); passing true forces these effects over any existing ones.
	            PotionEffect blind = new PotionEffect(PotionEffectType.BLINDNESS, 40, 2);
	            PotionEffect nausea = new PotionEffect(PotionEffectType.CONFUSION, 100, 2);
	            shotPlayer.addPotionEffect(blind, true);
	            shotPlayer.addPotionEffect(nausea, true);
	    	}
	    
	   // On each headshot a fresh scoreboard is built whose "health" criterion shows each player's
	   // health under their name tag.
	   ScoreboardManager manager = Bukkit.getScoreboardManager();
	   Scoreboard board = manager.getNewScoreboard();
	   board.registerNewObjective("showhealth", "health");
	   Objective objective = board.getObjective("showhealth");
	   objective.setDisplaySlot(DisplaySlot.BELOW_NAME);
	   objective.setDisplayName(ChatColor.RED  + "❤");
	 
	   // Every online player gets the same new board, replacing whatever scoreboard they had
	   // before.
	   for(final Player online: Bukkit.getOnlinePlayers()) {
	       online.setScoreboard(board);
	   }
	 
   }
   }
}
