package org.bukkit.configuration.file;

import java.util.*;

// Stand-in da API do servidor: os valores de um arquivo YAML.
public record FileConfiguration(Map<String, Object> valores) {
	public String getString(String chave) {
		return Objects.toString(valores.get(chave), null);
	}

	public int getInt(String chave) {
		return valores.get(chave) instanceof Number numero ? numero.intValue() : 0;
	}

	public boolean getBoolean(String chave) {
		return Boolean.TRUE.equals(valores.get(chave));
	}

	public List<String> getStringList(String chave) {
		return ((List<?>) valores.getOrDefault(chave, List.of())).stream().map(String::valueOf).toList();
	}
}
