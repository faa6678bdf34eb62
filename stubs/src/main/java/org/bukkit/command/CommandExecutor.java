package org.bukkit.command;

// Stand-in da API do servidor.
public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
