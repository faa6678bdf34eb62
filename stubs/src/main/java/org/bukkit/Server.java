package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in do servidor do jogo, não o servidor: carrega um plug-in pelo plugin.yml, roda as linhas
 * do console como comandos e o agendador a 20 ticks por segundo.
 * Uso: java org.bukkit.Server plugin.jar mundo...
 */
public class Server {
	private final File plugins;
	private final PrintStream console;
	private final Map<String, World> mundos = new HashMap<>();
	private final BukkitScheduler agendador = new BukkitScheduler();
	private JavaPlugin plugin;

	public Server(File plugins, PrintStream console, String... nomesMundos) {
		this.plugins = plugins;
		this.console = console;
		for (String nome : nomesMundos) {
			mundos.put(nome, new World(this, nome));
		}
	}

	//Cria a classe principal que o plugin.yml nomeia e habilita o plug-in
	public void carregar(ClassLoader carregador) throws Exception {
		Map<String, Object> yml = new Yaml().load(carregador.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) carregador.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.iniciar(this, yml, plugins);
		plugin.onEnable();
	}

	//"comando args" roda como o console; "@nome comando args" como o jogador nome, sem permissões
	public void executar(String linha) {
		List<String> partes = new ArrayList<>(Arrays.asList(linha.trim().split("\\s+")));
		String jogador = partes.get(0).startsWith("@") ? partes.remove(0).substring(1) : null;
		CommandSender remetente = new CommandSender(this, jogador);
		Command comando = partes.isEmpty() ? null : plugin.getCommand(partes.get(0));
		if (comando == null) {
			remetente.sendMessage("Comando desconhecido: " + linha);
		} else {
			comando.executar(remetente, partes.remove(0), partes.toArray(new String[0]));
		}
	}

	public void parar() {
		plugin.onDisable();
	}

	public World getWorld(String nome) {
		return mundos.get(nome);
	}

	public void broadcastMessage(String mensagem) {
		escrever("[Broadcast] " + mensagem);
	}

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
		Server servidor = new Server(new File("plugins"), System.out, Arrays.copyOfRange(args, 1, args.length));
		servidor.carregar(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }));
		//As linhas chegam por outra thread; comandos e ticks rodam todos nesta
		BlockingQueue<String> linhas = new LinkedBlockingQueue<>();
		Thread leitor = new Thread(() -> {
			Scanner entrada = new Scanner(System.in);
			while (entrada.hasNextLine()) {
				linhas.add(entrada.nextLine());
			}
			linhas.add("stop");
		});
		leitor.setDaemon(true);
		leitor.start();
		while (true) {
			for (String linha; (linha = linhas.poll()) != null;) {
				if (linha.trim().equals("stop")) {
					servidor.parar();
					System.exit(0);
				}
				servidor.executar(linha);
			}
			servidor.getScheduler().tick();
			Thread.sleep(50);
		}
	}
}
