package org.bukkit.command;

import org.bukkit.Server;

// Stand-in de quem manda um comando: o console (nome null), com todas as permissões, ou um jogador sem nenhuma.
public class CommandSender {
	private final Server servidor;
	private final String nome;

	public CommandSender(Server servidor, String nome) {
		this.servidor = servidor;
		this.nome = nome;
	}

	public String getName() {
		return nome == null ? "CONSOLE" : nome;
	}

	public boolean hasPermission(String permissao) {
		return nome == null;
	}

	public void sendMessage(String mensagem) {
		servidor.escrever(nome == null ? mensagem : "[" + nome + "] " + mensagem);
	}
}
