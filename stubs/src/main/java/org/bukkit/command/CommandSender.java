package org.bukkit.command;

import org.bukkit.Server;

// Stand-in da API do servidor: o console, com todas as permissões, ou um jogador sem nenhuma.
public record CommandSender(Server servidor, String getName, boolean console) {
	public boolean hasPermission(String permissao) {
		return console;
	}

	public void sendMessage(String mensagem) {
		servidor.escrever(console ? mensagem : "[" + getName + "] " + mensagem);
	}
}
