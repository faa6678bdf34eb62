/*
 * Declares an empty class with no fields or methods.
 */
package net.zenlelia.Salvar;

public class Backup {
	
}
