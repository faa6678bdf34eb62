/*
 * Gives a plug-in its server, description, config file and the commands from plugin.yml. iniciar
 * must run before onEnable, because every getter depends on it.
 */
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.*;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

// Stand-in da API do servidor: a base de um plug-in.
public abstract class JavaPlugin {
	private Server servidor;
	private PluginDescriptionFile descricao;
	private File arquivoConfig;
	private FileConfiguration config;
	private Logger logger;
	private final Map<String, Command> comandos = new HashMap<>();

	//Chamado pelo servidor antes de habilitar
	public void iniciar(Server servidor, Map<String, Object> yml, File plugins) {
		String nome = (String) yml.get("name");
		this.servidor = servidor;
		descricao = new PluginDescriptionFile(nome, yml.get("version"));
		arquivoConfig = new File(plugins, nome + "/config.yml");
		logger = new Logger(nome, null) {
			public void log(LogRecord registro) {
				servidor.escrever("[" + registro.getLevel() + "] " + registro.getMessage());
			}
		};
		((Map<?, ?>) yml.getOrDefault("commands", Map.of())).keySet().forEach(comando -> comandos.put((String) comando, new Command()));
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public Server getServer() {
		return servidor;
	}

	public Logger getLogger() {
		return logger;
	}

	public PluginDescriptionFile getDescription() {
		return descricao;
	}

	public Command getCommand(String nome) {
		return comandos.get(nome);
	}

	//Copia o config.yml do jar se ainda não existir
	public void saveDefaultConfig() {
		try {
			arquivoConfig.getParentFile().mkdirs();
			if (!arquivoConfig.exists()) {
				Files.copy(getClass().getResourceAsStream("/config.yml"), arquivoConfig.toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		try (Reader entrada = new FileReader(arquivoConfig)) {
			config = new FileConfiguration(new Yaml().load(entrada));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
