package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

// Stand-in da API do servidor: uma tarefa que o agendador roda nos ticks.
public abstract class BukkitRunnable implements Runnable {
	JavaPlugin plugin;
	long proximo, periodo;

	//Roda depois de atraso ticks, e então a cada periodo ticks até ser cancelada
	public void runTaskTimer(JavaPlugin plugin, long atraso, long periodo) {
		this.plugin = plugin;
		this.periodo = periodo;
		plugin.getServer().getScheduler().agendar(this, atraso);
	}
}
