package net.zenlelia.Salvar;

import java.util.List;
import java.util.logging.Level;

import org.bukkit.ChatColor;
import org.bukkit.World;

/**
 * Shared by the timer, onDisable and the commands; every call does a full save.
 */
public class SalvarFerramenta {
	
	
	public Salvar plugin;
	
	public SalvarFerramenta(Salvar plugin) {
		this.plugin = plugin;	
	}
	//Salvar os mundos e os inventários, avisando no início e no fim
	public void run() {
		long start = System.currentTimeMillis();
		plugin.outConsole("[Log]: O plugin está salvando os mundos...");
		plugin.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', plugin.inicio));
		
		//Salvar todos os mundos
		//Ele conecta a lista todos os mundos e as salva
		List<String> mundos = plugin.getConfig().getStringList("Mundos");
		// The Mundos list is reread on each run, so a reload applies to it. An unloaded name is
		// warned about and skipped without stopping the rest.
		for (String nomeMundo : mundos) {
			World world = plugin.getServer().getWorld(nomeMundo);
			//Se o mundo não estiver carregado, ele não irá ser salva
			if (world != null) {
				if (plugin.logarTodosMundos) {
					plugin.outConsole("[Log]: Salvando o mundo "+world.getName());
				}
				world.save();
			} else {
				plugin.outConsole(Level.WARNING, "[Log]: Erro em salvar o mundo : \""+nomeMundo+"\". Este mundo existe?");
			}
		}
		if (plugin.logarTodosMundos) {
			plugin.outConsole("[Log]: Salvando os inventários...");
		}
		//Salvar todos os inventários
		plugin.getServer().savePlayers();
		// Sent only after the inventories are saved too.
		plugin.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', plugin.finalizacao));
		plugin.outConsole("[Log]: Mundos salvos com sucesso :D");
	}
}
