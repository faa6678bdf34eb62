/*
 * Keys are read flat from the parsed YAML map, without Bukkit's dotted paths.
 */
package org.bukkit.configuration.file;

import java.util.*;

// Stand-in da API do servidor: os valores de um arquivo YAML.
public record FileConfiguration(Map<String, Object> valores) {
	public String getString(String chave) {
		return Objects.toString(valores.get(chave), null);
	}

	public int getInt(String chave) {
		return (int) valores.getOrDefault(chave, 0);
	}

	public boolean getBoolean(String chave) {
		return (boolean) valores.getOrDefault(chave, false);
	}

	public List<String> getStringList(String chave) {
		return ((List<?>) valores.getOrDefault(chave, List.of())).stream().map(String::valueOf).toList();
	}
}
