/*
 * Drives the KitPvP plug-in through the Server stub and checks what each action leaves behind.
 * Before each test a fresh Server loads the plug-in from plugin.yml and Steve and Alex join at the
 * world spawn. Only Steve is made an operator, so Alex plays the player without permission. Tests
 * act through Server calls such as command, move, kill and shoot. They then compare the text show
 * returns, or a player's last message, with colour codes stripped.
 */
package vco.noob.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;
import org.junit.Before;
import org.junit.Test;

public class KitPvPTest {
	private static final String SPAWNED = "[PVP] Your Kit Has Been Spawned!";
	private Server server;
	private JavaPlugin plugin;
	private Player steve, alex;

	@Before
	public void start() throws ReflectiveOperationException {
		// Each new Server makes itself the one Bukkit.getServer returns, so every test starts with
		// no players, blocks or listeners.
		server = new Server();
		// load must run before any command: it reads the command names from plugin.yml, and
		// command checks typed names against them.
		plugin = server.load();
		steve = server.join("Steve");
		alex = server.join("Alex");
		server.op("Steve");
	}

	/**
	 * A player who got no message makes get(-1) throw IndexOutOfBoundsException.
	 */
	private String last(Player player) {
		List<String> messages = player.getMessages();
		return ChatColor.stripColor(messages.get(messages.size() - 1));
	}

	@Test
	public void enableGreetsTheConsole() {
		assertTrue(plugin instanceof KitPvP);
		assertEquals("[PVP] By KitMaker", ChatColor.stripColor(server.getConsoleSender().getMessages().get(0)));
	}

	@Test
	public void kitsListsTheSevenKits() {
		server.command("Alex", "/kits");
		String list = ChatColor.stripColor(String.join("\n", alex.getMessages()));
		for (String kit : new String[] { "TANK", "Archer", "Pyro", "Ninja", "Jumper", "EnderKing", "Soldier" }) {
			assertTrue(list.contains("/" + kit + " To Spawn "));
		}
		assertEquals("PLEASE NOTE ► the uses of kits per life! ", last(alex));
	}

	@Test
	public void setSpawnSetsItAboveThePlayersBlock() {
		// Standing at 10.5, 70, -4.5 floors to block 10, 70, -5, so a spawn one block above it
		// reads 10.0 71.0 -5.0.
		server.move("Steve", 10.5, 70, -4.5);
		server.command("Steve", "/PVPsetspawn");
		assertEquals("10.0 71.0 -5.0", steve.getWorld().getSpawnLocation().toString());
		assertEquals("PVP> Server Spawn Successfully Set!", last(steve));
	}

	@Test
	public void spawnTeleportsToTheWorldsSpawn() {
		server.move("Steve", 5, 64, 5);
		server.command("Steve", "/pvpspawn");
		// 0 64 0 is the spawn the Server constructor sets; moving to 5, 64, 5 first proves the
		// command teleported.
		assertEquals("0.0 64.0 0.0", steve.getLocation().toString());
		assertEquals("PVP> Teleporting To Spawn..", last(steve));
	}

	@Test
	public void eachKitGivesItsEffectsWeaponArmourAndItems() {
		String iron = "[IRON_BOOTS x1, IRON_LEGGINGS x1, IRON_CHESTPLATE x1, IRON_HELMET x1]";
		String chainmail = "[CHAINMAIL_BOOTS x1, CHAINMAIL_LEGGINGS x1, CHAINMAIL_CHESTPLATE x1, CHAINMAIL_HELMET x1]";
		String speed = "[SPEED 1 for 2147483647]";
		// Each row holds the command, inventory, armour from boots to helmet, and effects. The
		// effects print as type, amplifier and duration in ticks, with 2147483647 as
		// Integer.MAX_VALUE. Player keeps effects in an EnumMap, so they appear in
		// PotionEffectType order, which puts JUMP before SPEED.
		String[][] kits = {
				{ "tank", "DIAMOND_AXE x1 TANK SWORD [TANK Item!] {DAMAGE_ALL=1}, APPLE x10", iron, "[SLOW 0 for 2147483647]" },
				{ "archer", "BOW x1 Archer Bow [Archer Item!] {ARROW_DAMAGE=2, ARROW_INFINITE=1}, ARROW x1", chainmail, speed },
				{ "ninja", "IRON_AXE x1 Ninja Axe [Ninja Item] {DAMAGE_ALL=1}, GOLDEN_APPLE x3", chainmail, "[SPEED 2 for 2147483647]" },
				{ "pyro", "WOOD_SWORD x1 Pyro Sword [Pyro Item] {DAMAGE_ALL=1, FIRE_ASPECT=1}, GOLDEN_CARROT x10",
						"[LEATHER_BOOTS x1, LEATHER_LEGGINGS x1, LEATHER_CHESTPLATE x1, LEATHER_HELMET x1]", "[SPEED 0 for 2147483647]" },
				{ "jumper", "IRON_AXE x1 Jumper Axe [Jumper Item!] {DAMAGE_ALL=1}, GOLDEN_CARROT x10",
						"[GOLD_BOOTS x1, GOLD_LEGGINGS x1, GOLD_CHESTPLATE x1, GOLD_HELMET x1]", "[JUMP 2 for 2147483647, SPEED 1 for 2147483647]" },
				{ "soldier", "IRON_AXE x1 Soldier Axe [Soldier Item!] {DAMAGE_ALL=1}, GOLDEN_CARROT x10", iron, speed },
				{ "enderking", "IRON_AXE x1 Ender Axe [Ender Item!] {DAMAGE_ALL=1}, ENDER_PEARL x10",
						"[IRON_BOOTS x1, CHAINMAIL_LEGGINGS x1, CHAINMAIL_CHESTPLATE x1, IRON_HELMET x1]", speed } };
		for (String[] kit : kits) {
			// A fresh operator is used for each kit, since one player may take only one kit per
			// life.
			Player player = server.join(kit[0]);
			server.op(kit[0]);
			server.command(kit[0], "/" + kit[0]);
			assertEquals(SPAWNED, last(player));
			assertTrue(kit[0], server.show(kit[0]).contains("inventory [" + kit[1] + "]\narmour " + kit[2] + "\neffects " + kit[3]));
		}
	}

	@Test
	public void refusedCommandsChangeNothing() {
		// Alex is moved off spawn so that a refused /pvpspawn shows as a position still at 5, 64,
		// 5.
		server.move("Alex", 5, 64, 5);
		for (String command : new String[] { "/pvpspawn", "/pvpsetspawn", "/tank" }) {
			server.command("Alex", command);
			assertEquals("PVP> You Don't Have Permission!", last(alex));
		}
		assertEquals("0.0 64.0 0.0", alex.getWorld().getSpawnLocation().toString());
		assertTrue(server.show("Alex").startsWith("Alex at 5.0 64.0 5.0 with velocity 0.0,0.0,0.0\ninventory []\narmour [null, null, null, null]\neffects []"));
		// /heal is not declared, so the Server answers Unknown command without calling the
		// plug-in.
		server.command("Steve", "/heal");
		assertEquals("Unknown command", last(steve));
	}

	@Test
	public void aSecondKitInOneLifeIsRefusedUntilDeath() {
		server.command("Steve", "/tank");
		String tank = server.show("Steve");
		server.command("Steve", "/archer");
		assertEquals("✖ You have already used a kit! ✖", last(steve));
		assertEquals(tank, server.show("Steve"));
		// A death without killer keeps the Server's own message; empty drops show the plug-in
		// cleared the tank items the Server offered.
		PlayerDeathEvent death = server.kill("Steve", null);
		assertEquals("Steve died", death.getDeathMessage());
		assertTrue(death.getDrops().isEmpty());
		server.command("Steve", "/archer");
		assertEquals(SPAWNED, last(steve));
	}

	@Test
	public void resetForgetsTheKitClearsAndGoesToSpawn() {
		server.command("Steve", "/tank");
		// Moving off spawn first lets the check below see that /reset teleported Steve back to 0
		// 64 0.
		server.move("Steve", 5, 64, 5);
		server.command("Steve", "/reset");
		assertEquals("PVP > YOU CAN USE A KIT NOW!", last(steve));
		assertTrue(server.show("Steve").startsWith("Steve at 0.0 64.0 0.0 with velocity 0.0,0.0,0.0\ninventory []\narmour [null, null, null, null]"));
		server.command("Steve", "/tank");
		assertEquals(SPAWNED, last(steve));
	}

	@Test
	public void deathByAPlayerClearsDropsAndRewardsTheKiller() {
		server.op("Alex");
		server.command("Alex", "/archer");
		PlayerDeathEvent death = server.kill("Alex", "Steve");
		assertEquals("[PVP] Alex Has Killed By Steve", ChatColor.stripColor(death.getDeathMessage()));
		assertTrue(death.getDrops().isEmpty());
		// The Server offers 7 exp, so 1 means the plug-in lowered it.
		assertEquals(1, death.getDroppedExp());
		assertEquals("[PVP] You Have Killed Alex", last(steve));
		assertTrue(server.show("Steve").contains("effects [REGENERATION 3 for 5, SPEED 2 for 25]"));
	}

	@Test
	public void droppingIsCancelled() {
		server.command("Steve", "/tank");
		server.drop("Steve");
		assertTrue(server.show("Steve").contains("inventory [DIAMOND_AXE x1 TANK SWORD [TANK Item!] {DAMAGE_ALL=1}, APPLE x10]"));
		assertEquals("[PVP] You Cannot Drop Items!", last(steve));
	}

	@Test
	public void spongeLaunchesAndSparesOnlyTheNextFall() {
		// Feet at 5, 64, 5 stand in block 5, 64, 5, whose block below is this sponge.
		server.block(5, 63, 5, Material.SPONGE);
		Vector velocity = server.move("Steve", 5, 64, 5);
		assertEquals("0.0,1.0,2.0", velocity.toString());
		// Stepping on the same sponge block again (5.2 floors to 5) must not store a second spared
		// fall. The first fall drops to 0 and the next keeps all 5.
		server.move("Steve", 5.2, 64, 5);
		assertEquals(0, server.fall("Steve", 5), 0);
		assertEquals(5, server.fall("Steve", 5), 0);
		// At y 65 the block below the feet is 5, 64, 5, which is AIR, so Alex gets no launch and
		// no spared fall.
		assertEquals("0.0,0.0,0.0", server.move("Alex", 5, 65, 5).toString());
		assertEquals(5, server.fall("Alex", 5), 0);
	}

	@Test
	public void headshotDoublesDamageBlindsTheTargetAndShowsHealth() {
		// A hit 1.5 blocks above Alex's feet counts as a headshot, so 4 damage doubles to 8.
		assertEquals(8, server.shoot("Steve", "Alex", 1.5, 4), 0);
		assertEquals("PVP> You have got a HeadShot on Alex", last(steve));
		assertTrue(server.show("Alex").endsWith("effects [BLINDNESS 2 for 40, CONFUSION 2 for 100]\nscoreboard [showhealth health BELOW_NAME ❤]"));
		assertSame(alex.getScoreboard(), steve.getScoreboard());
	}

	@Test
	public void lowHitsChangeNothingAndProtectedTargetsStillGetTheScoreboard() {
		// A hit 1.35 above the feet is no headshot: damage stays 4, and Alex gets neither effects
		// nor the objective.
		assertEquals(4, server.shoot("Steve", "Alex", 1.35, 4), 0);
		assertTrue(server.show("Alex").endsWith("effects []\nscoreboard []"));
		// Alex shooting Steve at 1.6, higher than the 1.5 that counted as a headshot, still leaves
		// 4 damage and sends Alex no message. Yet Steve's scoreboard gains the showhealth
		// objective.
		assertEquals(4, server.shoot("Alex", "Steve", 1.6, 4), 0);
		assertTrue(alex.getMessages().isEmpty());
		assertTrue(server.show("Steve").endsWith("effects []\nscoreboard [showhealth health BELOW_NAME ❤]"));
	}
}
