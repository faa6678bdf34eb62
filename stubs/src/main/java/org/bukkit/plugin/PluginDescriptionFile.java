package org.bukkit.plugin;

import java.util.Map;

// Stand-in da API do servidor: o que o plugin.yml descreve.
public class PluginDescriptionFile {
	private final Map<String, Object> yml;

	public PluginDescriptionFile(Map<String, Object> yml) {
		this.yml = yml;
	}

	public String getFullName() {
		return yml.get("name") + " v" + yml.get("version");
	}
}
