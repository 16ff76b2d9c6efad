package main;

import com.Call;

import java.util.LinkedList;

/**
 * Base of the scenario analysis: a thread that analyzes one trace file and
 * holds its progress, result and printable calls.
 * 
 */
public abstract class MainAnalyzer extends Thread {

	/**
	 * Constructor without a file.
	 */
	public MainAnalyzer() {
		this(null);
	}

	/**
	 * Constructor
	 * @param fileName - file to analyze
	 */
	public MainAnalyzer(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * Method started by thread
	 */
	public void run() {
		startScenarioAnalysis(fileName);
	}

	/**
	 * Analyzes the given trace file.
	 * @param fileName
	 */
	public abstract void startScenarioAnalysis(String fileName);

	public void setActiveTask(String activeTask) {
		this.activeTask = activeTask;
	}

	public String getActiveTask() {
		return activeTask;
	}

	public void setPercentDone(int percentDone) {
		this.percentDone = percentDone;
	}

	public int getPercentDone() {
		return percentDone;
	}

	/**
	 * @param analysisResult - 0 = OK
	 */
	public void setAnalysisResult(int analysisResult) {
		this.analysisResult = analysisResult;
	}

	public int getAnalysisResult() {
		return analysisResult;
	}

	public void addPrintableCalls(Call call) {
		printableCalls.add(call);
	}

	public LinkedList<Call> getPrintableCalls() {
		return printableCalls;
	}

	private String fileName = null;

	private volatile String activeTask = "";
	private volatile int percentDone = 0;
	private volatile int analysisResult = 0;

	private LinkedList<Call> printableCalls = new LinkedList<Call>();
}
