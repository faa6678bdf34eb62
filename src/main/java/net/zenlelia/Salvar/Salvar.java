/*
 * Main class of a Bukkit plugin: on enable it creates the save tool, registers the command
 * executor, writes the default config, copies settings into public fields and starts a repeating
 * task that runs the save tool. The save tool and the commands read those public fields, so
 * loadConfig must run before the timer is scheduled, because the period comes from tempo. On
 * disable it saves once more and cancels its tasks.
 */
package net.zenlelia.Salvar;

import java.util.logging.Level;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Salvar extends JavaPlugin {	
	
	private SalvarFerramenta salvarFerramenta;
	public String inicio, finalizacao, prefixo;
	public boolean debug, logarTodosMundos;
	public int tempo;
	
	public SalvarFerramenta getSalvarFerramenta() {
		return this.salvarFerramenta;
	}
	
	public void onEnable() {
		long start = System.currentTimeMillis();
		this.salvarFerramenta = new SalvarFerramenta(this);
		prefixo = ChatColor.GOLD+"[Salvar] ";
		//Definir o executor do comando
		getCommand("salvar").setExecutor(new SalvarComandos(this));
		//Carregar a configuração
		saveDefaultConfig();
		loadConfig();
		// Converts minutes to ticks at 20 per second, e.g. Tempo 5 gives 6000, used as both first
		// delay and period.
		int delaym = (tempo *20 * 60);
		//Rodar a tarefa sobre salvar
		new TarefaDeSalvar().runTaskTimer(this, delaym, delaym);
		long finish = System.currentTimeMillis();
		outConsole(getDescription().getFullName()+" foi habilitado ("+(finish - start)+"ms)");
	}
	
	public void onDisable() {
		long start = System.currentTimeMillis();
		// Runs a final save before the scheduled timer is cancelled.
		this.salvarFerramenta.run();
		getServer().getScheduler().cancelTasks(this);
		long finish = System.currentTimeMillis();
		outConsole(getDescription().getFullName()+" foi desabilitado ("+(finish - start)+"ms)");
	}
	
	public class TarefaDeSalvar extends BukkitRunnable {
		public void run() {
			Salvar.this.salvarFerramenta.run();
		}
	}
	
	public void outConsole(String mensagem) {
		this.getLogger().info(mensagem);
	}
	
	public void outConsole(Level level, String mensagem) {
		this.getLogger().log(level, mensagem);
	}
	
	public void loadConfig() {
		inicio = getConfig().getString("MsgInicial");
		finalizacao = getConfig().getString("MsgFinal");
		tempo = getConfig().getInt("Tempo");
		debug = getConfig().getBoolean("Debug");
		logarTodosMundos = getConfig().getBoolean("logarTodosOsMundos");
	}
	
	/**
	 * Re-reads the file, then the fields; the running timer keeps the period computed at enable.
	 */
	public void reload() {
		this.reloadConfig();
		this.loadConfig();
	}
}
