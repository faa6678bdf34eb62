package org.bukkit;

// Stand-in de um mundo do servidor: salvar só escreve no console.
public record World(Server servidor, String getName) {
	public void save() {
		servidor.escrever("[Servidor] Mundo " + getName + " salvo");
	}
}
