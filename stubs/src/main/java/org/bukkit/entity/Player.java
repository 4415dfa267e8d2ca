// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	private final Set<String> permissions;

	public Player(String name, Set<String> permissions) {
		super(name);
		this.permissions = permissions;
	}

	public String getDisplayName() {
		return getName();
	}

	/**
	 * Unlike Bukkit, op status and permission defaults are ignored.
	 */
	@Override
	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	public void kickPlayer(String message) {
		System.out.println(getName() + " was kicked: " + message);
	}
}
