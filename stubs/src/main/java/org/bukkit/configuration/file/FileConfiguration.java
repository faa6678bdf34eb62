package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Stand-in da API do servidor: os valores de um arquivo YAML.
public class FileConfiguration {
	private final Map<String, Object> valores;

	public FileConfiguration(Map<String, Object> valores) {
		this.valores = valores == null ? new HashMap<>() : valores;
	}

	public String getString(String chave) {
		Object valor = valores.get(chave);
		return valor == null ? null : valor.toString();
	}

	public int getInt(String chave) {
		return valores.get(chave) instanceof Number numero ? numero.intValue() : 0;
	}

	public boolean getBoolean(String chave) {
		return Boolean.TRUE.equals(valores.get(chave));
	}

	public List<String> getStringList(String chave) {
		List<String> lista = new ArrayList<>();
		if (valores.get(chave) instanceof List<?> itens) {
			for (Object item : itens) {
				lista.add(String.valueOf(item));
			}
		}
		return lista;
	}
}
