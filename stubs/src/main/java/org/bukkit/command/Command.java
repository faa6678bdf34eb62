package org.bukkit.command;

// Stand-in de um comando que o plugin.yml declara.
public class Command {
	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean executar(CommandSender remetente, String rotulo, String[] args) {
		return executor.onCommand(remetente, this, rotulo, args);
	}
}
