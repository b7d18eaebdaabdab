// Stands in for the Minecraft server's console: starts the server, then turns each line of standard input into a call of it.
package org.bukkit.craftbukkit;

import java.util.Scanner;

import org.bukkit.Material;
import org.bukkit.Server;

public class Main {
	/**
	 * Takes no options, unlike CraftBukkit's Main, which parses its arguments; here standard input
	 * scripts joins, moves and commands.
	 */
	public static void main(String[] args) throws ReflectiveOperationException {
		Server server = new Server();
		server.load();
		Scanner input = new Scanner(System.in, "UTF-8");
		while (input.hasNextLine()) {
			String line = input.nextLine().trim();
			String[] w = line.split(" +");
			try {
				switch (w[0]) {
				case "":
					break;
				case "join":
					server.join(w[1]);
					break;
				case "op":
					server.op(w[1]);
					break;
				case "block":
					server.block(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]), Material.valueOf(w[4]));
					break;
				case "move":
					server.move(w[1], Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
					break;
				case "fall":
					server.fall(w[1], Double.parseDouble(w[2]));
					break;
				case "shoot":
					server.shoot(w[1], w[2], Double.parseDouble(w[3]), Double.parseDouble(w[4]));
					break;
				case "drop":
					server.drop(w[1]);
					break;
				case "kill":
					server.kill(w[1], w.length > 2 ? w[2] : null);
					break;
				case "show":
					server.show(w[1]);
					break;
				default:
					if (w.length > 1 && w[1].startsWith("/")) {
						server.command(w[0], line.substring(w[0].length()).trim());
					} else {
						System.out.println("Unknown action: " + line);
					}
				}
			} catch (RuntimeException e) {
				System.out.println("Cannot do \"" + line + "\": " + e);
			}
		}
	}
}
