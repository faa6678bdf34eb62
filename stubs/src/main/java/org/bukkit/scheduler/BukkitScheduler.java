package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

// Stand-in do agendador do servidor: o servidor chama tick() 20 vezes por segundo.
public class BukkitScheduler {
	private final List<BukkitRunnable> tarefas = new ArrayList<>();
	private long ticks;

	void agendar(BukkitRunnable tarefa, long atraso) {
		tarefa.proximo = ticks + atraso;
		tarefas.add(tarefa);
	}

	public void tick() {
		ticks++;
		for (BukkitRunnable tarefa : new ArrayList<>(tarefas)) {
			if (tarefa.proximo <= ticks) {
				tarefa.proximo += tarefa.periodo;
				tarefa.run();
			}
		}
	}

	public void cancelTasks(JavaPlugin plugin) {
		tarefas.removeIf(tarefa -> tarefa.plugin == plugin);
	}
}
