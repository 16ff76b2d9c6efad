package com;

/**
 * Diagnostic output of the program.
 * 
 */
public class Tracer {

	/**
	 * Writes a diagnostic text to standard error. The texts end in a newline.
	 * @param text
	 */
	public static void appendOutput(String text) {
		System.err.print(text);
	}
}
