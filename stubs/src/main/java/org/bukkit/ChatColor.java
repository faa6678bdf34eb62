package org.bukkit;

// Stand-in da API do servidor: só as cores que o plug-in usa.
public enum ChatColor {
	DARK_RED('4'), GOLD('6'), GREEN('a'), RED('c'), YELLOW('e');

	private final char codigo;

	ChatColor(char codigo) {
		this.codigo = codigo;
	}

	public String toString() {
		return "§" + codigo;
	}

	public static String translateAlternateColorCodes(char alternativo, String texto) {
		return texto.replaceAll("(?i)\\Q" + alternativo + "\\E(?=[0-9a-fk-or])", "§");
	}
}
