package org.bukkit;

// Stand-in de um mundo do servidor: salvar só escreve no console.
public class World {
	private final Server servidor;
	private final String nome;

	public World(Server servidor, String nome) {
		this.servidor = servidor;
		this.nome = nome;
	}

	public String getName() {
		return nome;
	}

	public void save() {
		servidor.escrever("[Servidor] Mundo " + nome + " salvo");
	}
}
