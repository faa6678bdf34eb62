package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

// Stand-in da API do servidor: roda depois de atraso ticks, e então a cada periodo ticks.
public abstract class BukkitRunnable implements Runnable {
	JavaPlugin plugin;
	long restante, periodo;

	public void runTaskTimer(JavaPlugin plugin, long atraso, long periodo) {
		this.plugin = plugin;
		this.periodo = periodo;
		restante = atraso;
		plugin.getServer().getScheduler().tarefas.add(this);
	}
}
