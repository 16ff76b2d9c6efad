/*
 * Starts either the offline analysis of one trace file or the online analysis of a live trace
 * stream, chosen by the arguments, and turns the outcome into the exit code. Both paths start a
 * worker thread and poll it every 100 ms through pause(). Offline, progress goes to standard error
 * and the calls go to standard output once the thread has ended. Online, finished calls print as
 * they appear, lines on standard input set the shared pause flag, and printNew keeps any call from
 * printing twice.
 */
package main;

import com.Call;
import com.Parameters;

import talsavik.ScenarioAnalyzer;
import talsavik.trace.online.OnlineConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.IdentityHashMap;
import java.util.LinkedList;

/**
 * The start: analyzes a trace file offline, or the online trace stream of a
 * telephone system.
 * 
 */
public class Main {

	public static void main(String[] args) {
		// A lone "--online" passes neither test, so it ends in the usage text with exit code 2.
		if (args.length == 1 && !args[0].equals("--online")) {
			System.exit(analyzeFile(args[0]));
		} else if ((args.length == 3 || args.length == 5) && args[0].equals("--online")) {
			System.exit(analyzeOnline(args));
		}
		System.err.println("Usage: java -jar talsavik-trace.jar TRACEFILE"
				+ " | --online HOST PORT [XTRACER_HOST XTRACER_PORT]");
		System.exit(2);
	}

	/**
	 * Analyzes a trace file and prints its calls.
	 * @return int - exit code
	 */
	private static int analyzeFile(String fileName) {
		ScenarioAnalyzer analyzer = new ScenarioAnalyzer(fileName);
		analyzer.start();
		String progress = "";
		do {
			pause();
			String current = analyzer.getActiveTask() + " " + analyzer.getPercentDone() + "%";
			// Only a changed progress line is printed, so the 100 ms poll does not repeat the same
			// task and percentage.
			if (!current.equals(progress)) {
				System.err.println(current);
				progress = current;
			}
		} while (analyzer.isAlive());
		// Result 1 gives exit code 1; any other result prints the version and the calls and gives
		// 0.
		if (analyzer.getAnalysisResult() == 1) {
			System.err.println("Trace file cannot be analyzed!");
			return 1;
		}
		System.out.println("Version: " + Parameters.getVersion());
		LinkedList<Call> calls = analyzer.getPrintableCalls();
		for (int i = 0; i < calls.size(); i++) {
			System.out.println(calls.get(i));
		}
		return 0;
	}

	/**
	 * Analyzes the online trace stream, printing each call as it ends.
	 * @param args - --online HOST PORT [XTRACER_HOST XTRACER_PORT]
	 * @return int - exit code
	 */
	private static int analyzeOnline(String[] args) {
		OnlineConnection connection = new OnlineConnection();
		try {
			if (args.length == 5) {
				// With five arguments the XTracer link opens before the trace connection.
				connection.openXTracerConnection(args[3], Integer.parseInt(args[4]));
			}
			connection.openConnection(args[1], Integer.parseInt(args[2]));
		} catch (IOException e) {
			System.err.println("Connection failed: " + e.getMessage());
			return 1;
		}
		connection.start();

		// Keyed by object identity, so two calls that print the same text are still both shown.
		IdentityHashMap<Call, Call> printed = new IdentityHashMap<Call, Call>();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		while (connection.isAlive()) {
			printNew(connection.getFinishedCalls(), printed);
			try {
				// ready() keeps the loop from blocking on standard input, so calls keep printing
				// while nothing is typed.
				while (input.ready()) {
					String line = input.readLine().trim();
					if (line.equals("pause")) {
						Parameters.setOnlinePaused(true);
					} else if (line.equals("resume")) {
						Parameters.setOnlinePaused(false);
					}
				}
			} catch (IOException e) {
			}
			pause();
		}
		// After the stream ends, finished calls print first, then the calls still open; the map
		// skips those already shown.
		printNew(connection.getFinishedCalls(), printed);
		printNew(connection.getAllCalls(), printed);

		byte[] acknowledge = Parameters.getOnlineAcknowledge();
		if (acknowledge != null) {
			String hex = "";
			for (int i = 0; i < acknowledge.length; i++) {
				// Each byte becomes a space and two hex digits, e.g. bytes 02 4B 02 00 give
				// "Acknowledge: 02 4B 02 00".
				hex += String.format(" %02X", acknowledge[i]);
			}
			System.out.println("Acknowledge:" + hex);
		}
		return 0;
	}

	/**
	 * Prints the calls not printed yet.
	 */
	private static void printNew(LinkedList<Call> calls, IdentityHashMap<Call, Call> printed) {
		for (int i = 0; i < calls.size(); i++) {
			if (!printed.containsKey(calls.get(i))) {
				printed.put(calls.get(i), calls.get(i));
				System.out.println(calls.get(i));
			}
		}
	}

	private static void pause() {
		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
		}
	}
}
