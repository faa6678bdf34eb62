/*
 * Counts down each task, then repeats it every period.
 */
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

// Stand-in do agendador do servidor.
public class BukkitScheduler {
	final List<BukkitRunnable> tarefas = new ArrayList<>();

	public void tick() {
		for (BukkitRunnable tarefa : tarefas) {
			if (--tarefa.restante <= 0) {
				tarefa.restante = tarefa.periodo;
				tarefa.run();
			}
		}
	}

	public void cancelTasks(JavaPlugin plugin) {
		tarefas.removeIf(tarefa -> tarefa.plugin == plugin);
	}
}
