package org.bukkit.command;

// Stand-in de um comando que o plugin.yml declara.
public class Command {
	public CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
