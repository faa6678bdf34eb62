/*
 * Runs one plug-in in-process: it loads the main class named in plugin.yml, dispatches text lines
 * as commands, advances the scheduler one tick at a time, and saves worlds and players only by
 * printing.
 */
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

// Stand-in do servidor do jogo. Uso: java org.bukkit.Server plugin.jar mundo...
public class Server {
	private final PrintStream console;
	private final List<String> mundos;
	private final BukkitScheduler agendador = new BukkitScheduler();
	private JavaPlugin plugin;

	public Server(PrintStream console, String... mundos) {
		this.console = console;
		this.mundos = List.of(mundos);
	}

	public void carregar(ClassLoader carregador, File plugins) throws Exception {
		Map<String, Object> yml = new Yaml().load(carregador.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) carregador.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.iniciar(this, yml, plugins);
		plugin.onEnable();
	}

	//"salvar guardar" roda como o console; "@nome salvar guardar" como o jogador nome
	public synchronized void executar(String linha) {
		boolean doConsole = !linha.startsWith("@");
		List<String> partes = new ArrayList<>(List.of(linha.split(" ")));
		CommandSender remetente = new CommandSender(this, doConsole ? "CONSOLE" : partes.remove(0).substring(1), doConsole);
		String rotulo = partes.isEmpty() ? "" : partes.remove(0);
		Command comando = plugin.getCommand(rotulo);
		if (comando == null) {
			remetente.sendMessage("Comando desconhecido");
		} else {
			comando.executor.onCommand(remetente, comando, rotulo, partes.toArray(new String[0]));
		}
	}

	public synchronized void tick() {
		agendador.tick();
	}

	public synchronized void parar() {
		plugin.onDisable();
	}

	public World getWorld(String nome) {
		return mundos.contains(nome) ? new World(this, nome) : null;
	}

	public void broadcastMessage(String mensagem) {
		escrever("[Broadcast] " + mensagem);
	}

	/**
	 * Only prints a line, unlike Bukkit, whose savePlayers writes player data to disk.
	 */
	public void savePlayers() {
		escrever("[Servidor] Jogadores salvos");
	}

	public BukkitScheduler getScheduler() {
		return agendador;
	}

	public void escrever(String linha) {
		console.println(linha);
	}

	public static void main(String[] args) throws Exception {
		Server servidor = new Server(System.out, Arrays.copyOfRange(args, 1, args.length));
		servidor.carregar(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }), new File("plugins"));
		new Timer().scheduleAtFixedRate(new TimerTask() {
			public void run() {
				servidor.tick();
			}
		}, 50, 50);
		Scanner entrada = new Scanner(System.in);
		for (String linha; entrada.hasNextLine() && !(linha = entrada.nextLine()).equals("stop");) {
			servidor.executar(linha);
		}
		servidor.parar();
		System.exit(0);
	}
}
