package net.zenlelia.Salvar;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

//Aqui é onde começa os comandos
public class SalvarComandos implements CommandExecutor {
	
	public Salvar plugin;
	//Reconhecendo que todos os comandos são relativos do plugin
	public SalvarComandos(Salvar plugin) {
		this.plugin = plugin;	
	}
	

	//Quando digitar o comando aparecer o help
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// No arguments, ajuda, or any unknown word all show the help. Returning true always keeps
		// Bukkit from printing the usage line.
		if (args.length == 0) {
			this.displayHelp(sender);
		} 
		
		
		
		else if (args[0].equalsIgnoreCase("ajuda")) {
			this.displayHelp(sender);
		}
		
		//Caso você digite /salvar recarregar
		else if (args[0].equalsIgnoreCase("recarregar")) {
			// Each subcommand checks its own permission node; without it, only the refusal message
			// is sent.
			if (sender.hasPermission("salvar.recarregar")) {
				plugin.reload();
				sender.sendMessage(plugin.prefixo + ChatColor.GREEN + "O plugin Salvar foi recarregado!");
			}
			//Se não tiver permissão mandar esta mensagem
			else {
				sender.sendMessage(plugin.prefixo + ChatColor.RED + "Desculpe mas você não pode fazer isso!");
			}
		}
		//Caso você digite /salvar guardar ele irá forçar a salvar o mundo
		else if (args[0].equalsIgnoreCase("guardar")) {
			//Mostrar a mensagem que se tiver permissão
			if (sender.hasPermission("salvar.guardar")) {
				sender.sendMessage(plugin.prefixo + ChatColor.GREEN + "Forçando a salvar os mundos");
				// Logged to the console only when Debug is on in the config.
				if (plugin.debug) {
					plugin.outConsole(sender.getName()+" está forçando a salvar os mundos!");
				}
				// Saves right away on the thread running the command, not through the timer.
				plugin.getSalvarFerramenta().run();
			} else {
				sender.sendMessage(plugin.prefixo + ChatColor.RED + "Desculpe mas você não pode fazer isso!");
			}
		} else if (args[0].equalsIgnoreCase("backup")) {
			if (sender.hasPermission("salvar.backup")) {
				// Runs the same save as guardar, but sends the sender no confirmation.
				plugin.getSalvarFerramenta().run();
			} else {
				sender.sendMessage(plugin.prefixo + ChatColor.RED + "Desculpe mas você não pode fazer isso!");
			}
		}
		//Por fim mostrar o help
		else {
			this.displayHelp(sender);
		}
		return true;
	}
	
	//Exbir o help
	private void displayHelp(CommandSender sender) {
		sender.sendMessage(ChatColor.DARK_RED + "==== "+ChatColor.GOLD + this.plugin.getDescription().getFullName()+ChatColor.DARK_RED+" ====");
		sender.sendMessage(ChatColor.RED + "/salvar"+ChatColor.DARK_RED+" recarregar "+ ChatColor.YELLOW + "Recarregar o plugin.");
		sender.sendMessage(ChatColor.RED + "/salvar"+ChatColor.DARK_RED+" guardar " + ChatColor.YELLOW + "Salvar os mundos.");
	}
}
