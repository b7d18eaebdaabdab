// Stands in for the Minecraft server: loads the plug-in from plugin.yml, then hands it what players type and do in one world.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final Map<String, Player> players = new LinkedHashMap<>();
	private final World world = new World();
	private final CommandSender console = new CommandSender("CONSOLE");
	private final PluginManager pluginManager = new PluginManager();
	private JavaPlugin plugin;
	private Set<String> commands;

	public Server() {
		world.setSpawnLocation(0, 64, 0);
		Bukkit.server = this;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	@SuppressWarnings("unchecked")
	public JavaPlugin load() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = ((Map<String, Object>) description.get("commands")).keySet();
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	private Player player(String name) {
		Player player = players.get(name);
		if (player == null) {
			throw new IllegalArgumentException("No player named " + name);
		}
		return player;
	}

	/**
	 * Fires no PlayerJoinEvent, unlike Bukkit, so the plug-in hears nothing when a player joins.
	 */
	public Player join(String name) {
		Player player = new Player(name, world.getSpawnLocation());
		players.put(name, player);
		System.out.println(name + " joined at " + player.getLocation());
		return player;
	}

	public void op(String name) {
		player(name).setOp(true);
		System.out.println(name + " is an operator");
	}

	/**
	 * Passes each declared command straight to onCommand and ignores its result. Bukkit first
	 * tests the command's permission, and sends its usage when onCommand returns false.
	 */
	public void command(String name, String line) {
		Player player = player(name);
		String[] words = line.substring(1).split(" ");
		if (commands.contains(words[0].toLowerCase())) {
			plugin.onCommand(player, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
		} else {
			player.sendMessage("Unknown command");
		}
	}

	public void block(int x, int y, int z, Material type) {
		world.getBlockAt(x, y, z).setType(type);
		System.out.println("Block " + x + " " + y + " " + z + " is " + type);
	}

	public Vector move(String name, double x, double y, double z) {
		Player player = player(name);
		Location to = new Location(world, x, y, z, player.getLocation().getYaw(), player.getLocation().getPitch());
		pluginManager.callEvent(new PlayerMoveEvent(player, to));
		player.teleport(to);
		System.out.println(name + " is at " + to + " with velocity " + player.getVelocity());
		return player.getVelocity();
	}

	public double fall(String name, double damage) {
		return damage(new EntityDamageEvent(player(name), DamageCause.FALL, damage));
	}

	public double shoot(String shooter, String target, double height, double damage) {
		Player shot = player(target);
		Location feet = shot.getLocation();
		Location hit = new Location(world, feet.getX(), feet.getY() + height, feet.getZ(), 0, 0);
		return damage(new EntityDamageByEntityEvent(new Projectile(player(shooter), hit), shot, DamageCause.PROJECTILE, damage));
	}

	private double damage(EntityDamageEvent event) {
		pluginManager.callEvent(event);
		System.out.println(event.getEntity().getName() + " takes " + event.getDamage() + " damage");
		return event.getDamage();
	}

	public void drop(String name) {
		Player player = player(name);
		PlayerDropItemEvent event = new PlayerDropItemEvent(player);
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			player.getInventory().getContents().remove(0);
		}
		System.out.println(ChatColor.stripColor(name + " carries " + player.getInventory().getContents()));
	}

	public PlayerDeathEvent kill(String victim, String killer) {
		Player player = player(victim);
		player.setKiller(killer == null ? null : player(killer));
		List<ItemStack> drops = new ArrayList<>(player.getInventory().getContents());
		Arrays.stream(player.getInventory().getArmorContents()).filter(Objects::nonNull).forEach(drops::add);
		// The exp offered is a fixed 7, where Bukkit derives it from the victim's experience
		// level.
		PlayerDeathEvent event = new PlayerDeathEvent(player, drops, 7, victim + (killer == null ? " died" : " was slain by " + killer));
		pluginManager.callEvent(event);
		System.out.println(ChatColor.stripColor(event.getDeathMessage() + "; drops " + event.getDrops() + "; exp " + event.getDroppedExp()));
		// The victim is cleared and moved to spawn at once, whereas in Bukkit it stays dead until
		// it respawns.
		player.getInventory().clear();
		player.getInventory().setArmorContents(null);
		player.getActivePotionEffects().clear();
		player.teleport(world.getSpawnLocation());
		return event;
	}

	public String show(String name) {
		Player player = player(name);
		String shown = ChatColor.stripColor(name + " at " + player.getLocation() + " with velocity " + player.getVelocity()
				+ "\ninventory " + player.getInventory().getContents()
				+ "\narmour " + Arrays.toString(player.getInventory().getArmorContents())
				+ "\neffects " + player.getActivePotionEffects()
				+ "\nscoreboard " + player.getScoreboard().getObjectives());
		System.out.println(shown);
		return shown;
	}
}
