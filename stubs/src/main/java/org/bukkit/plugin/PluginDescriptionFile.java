package org.bukkit.plugin;

// Stand-in da API do servidor: nome e versão do plugin.yml.
public record PluginDescriptionFile(Object name, Object version) {
	public String getFullName() {
		return name + " v" + version;
	}
}
