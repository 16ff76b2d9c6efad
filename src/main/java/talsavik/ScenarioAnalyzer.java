/*
 * Drives a whole trace analysis: a TraceReader thread reads the file while this class polls its
 * progress, the raw lines are merged into TraceLines (a short trace plus the long traces it
 * announces), and each TraceLine goes to the first registered analyzer that accepts it. Once every
 * line has been dispatched, each analyzer's calls are passed to addPrintableCalls. onlineAnalysis
 * applies the same first-match dispatch to lines the caller supplies, and the two call getters
 * join the analyzers' lists in registration order. Analyzers must be registered before any
 * dispatch.
 */
package talsavik;

import com.Call;
import com.Parameters;
import com.Tracer;

import talsavik.trace.RawTraceLine;
import talsavik.trace.ShortTrace;
import talsavik.trace.TraceDefinitions;
import talsavik.trace.TraceLine;
import talsavik.trace.TraceReader;
import talsavik.trace.analyzer.Analyzer;
import talsavik.trace.analyzer.AnalyzingList;
import talsavik.trace.analyzer.l3s.L3SPortAnalyzer;
import talsavik.trace.analyzer.nc.NetAnalyzer;
import talsavik.trace.analyzer.rc.RecoveryAnalyzer;

import java.util.ArrayList;
import java.util.LinkedList;

import main.MainAnalyzer;

/**
 * Main analyzer class for trace file analysis. It creates traces and delegates
 * them to specialized analyzers.
 * 
 */
public class ScenarioAnalyzer extends MainAnalyzer
		implements TraceDefinitions {

	/**
	 * Constructor.
	 */
	public ScenarioAnalyzer() {
		super();
		
		registerAnalyzers();
	}
	
	/**
	 * Constructor
	 * @param fileName - file to analyze
	 */
	public ScenarioAnalyzer(String fileName) {
		super(fileName);
	}

	/**
	 * Reads the given trace file and starts a trace analysis of the read
	 * RawTraceLines.
	 */
	public void startScenarioAnalysis(String fileName) {
		
		ArrayList<RawTraceLine> rtlList = new ArrayList<RawTraceLine>();
		
		Parameters.setSystemType(3);
		Parameters.setMaxTLNPort(395);
		
		Parameters.setVersion("Unknown version");
		
		this.setActiveTask("Reading file...");
		
		TraceReader tr = new TraceReader(fileName);
		tr.start();
		// Polls every 50 ms and mirrors the reader's progress; the loop ends when the reader
		// reports 100, which readTrace brings about by setting bytesRead to fileLength when it
		// finishes.
		while (tr.getPercentDone() != 100) {
			try {
				Thread.sleep(50);
				
				this.setPercentDone(tr.getPercentDone());
			} catch (InterruptedException e) {}
		}
		// Waits for the reader thread to end so its line list and check result are complete before
		// use.
		tr.join();
		
		if (tr.getCheckResult() == TRACE_FILE_CKECK_OK) {
			
			rtlList = tr.getRawTraceLines();
			this.setActiveTask("Creating Trace Lines...");
			setPercentDone(0);
			
			createTraceLines(rtlList);
			// Fresh analyzer instances, so calls from an earlier run are not carried into this
			// one.
			registerAnalyzers();
			
			this.setActiveTask("Analyzing...");
			setPercentDone(0);
			startAnalyzers();
		} else {
			// A failed check builds and analyzes nothing; only the result is set.
			this.setAnalysisResult(1);
		}
		this.setActiveTask("Done!");
		this.setPercentDone(100);
	}
	
	/**
	 * Online analysis of a list of TraceLines.
	 * @param tlList
	 * 
	 */
	public void onlineAnalysis(ArrayList<TraceLine> tlList) {
		
		int size = tlList.size();
		
		Analyzer currentAnalyzer = null;
		TraceLine tl = null;
		for (int i = 0; i < size; i++) {
			tl = tlList.get(i);
			// Only the first analyzer whose isForAnalysis accepts the line gets it, so
			// registration order sets priority.
			for (int j = 0; j < analyzers.size(); j++) {
				currentAnalyzer = analyzers.get(j);
				if (currentAnalyzer.isForAnalysis(tl)) {
					currentAnalyzer.startAnalysis(tl);
					break;
				}
			}
		}
	}
	
	/**
	 * Getter for finished calls during online analysis.
	 * @return LinkedList<Call>
	 */
	public LinkedList<Call> getOnlineFinishedCalls() {
		
		LinkedList<Call> allCalls = new LinkedList<Call>();
		LinkedList<Call> calls = null;
		
		int i = 0, j = 0;
		
		for (i = 0; i < analyzers.size(); i++) {
			calls = analyzers.get(i).getFinishedCalls();
			if (calls != null && calls.size() > 0) {
				for (j = 0; j < calls.size(); j++) {
					allCalls.add(calls.get(j));
				}
			}
		}
		return allCalls;
	}
	
	/**
	 * Getter for all analyzed calls.
	 * @return LinkedList<Call>
	 */
	public LinkedList<Call> getAllCalls() {
		
		LinkedList<Call> allCalls = new LinkedList<Call>();
		LinkedList<Call> calls = null;
		
		int i = 0, j = 0;
		
		for (i = 0; i < analyzers.size(); i++) {
			calls = analyzers.get(i).getCalls();
			if (calls != null && calls.size() > 0) {
				for (j = 0; j < calls.size(); j++) {
					allCalls.add(calls.get(j));
				}
			}
		}
		return allCalls;
	}
	
	/**
	 * Method creates TraceLines from read lines
	 */
	private void createTraceLines(ArrayList<RawTraceLine> rtlList) {
		
		ArrayList<TraceLine> tlList = new ArrayList<TraceLine>();
		
		int size = rtlList.size();
		
		RawTraceLine activeRTL = null;
		
		short[] data = null;
		
		for (int i = 0; i < size; i++) {
			
			// Progress as the share of lines visited, e.g. i = 50 of size = 200 gives 25.
			this.setPercentDone((int)(((float)i / (float)size) * 100f));
			
			activeRTL = rtlList.get(i);
			
			if (activeRTL.getGroup() == DEBUG_SHORT_TRC) {
				
				ShortTrace st = new ShortTrace(activeRTL);
				
				int numOfLongTraces = activeRTL.getDataAtIndex(STRC_NUM_OF_LTRC_INDEX);
				int j = 0;
				
				if (numOfLongTraces > 0) {
					// One contiguous buffer for all announced long traces: 2 long traces give 2 *
					// 43 = 86 values, filled in order through index.
					data = new short[numOfLongTraces * RAW_TRACE_LINE_DATA_LENGTH];
					
					i++;
					
					int index = 0;
					for (j = 0; j < numOfLongTraces && i < size; j++, i++) {
						activeRTL = rtlList.get(i);
						
						// On a line that is not a long trace the inner loop stops without
						// advancing i, so after the step back the outer loop handles that line on
						// its own.
						if (activeRTL.getGroup() != DEBUG_LONG_TRC) {
							Tracer.appendOutput("ScenarioAnalyzer: Long trace line missing!\n");
							break;
						}
						
						for (int k = 0; k < RAW_TRACE_LINE_DATA_LENGTH; k++, index++) {
							data[index] = activeRTL.getDataAtIndex(k);
						}
					}
					// step back so the outer loop continues with the line after the last one consumed
					i--;
				}
				
				// Kept only when every announced long trace was found; a short trace announcing 0
				// passes with null data, while one cut short by another line or by the end of the
				// list is dropped.
				if (j == numOfLongTraces) {
					tlList.add(new TraceLine(st, data));
				}
				// Reset so a following line of another group does not pick up this buffer.
				data = null;
			} else if (activeRTL.getGroup() == DEBUG_LONG_TRC) {
				Tracer.appendOutput("ScenarioAnalyzer: Long trace without previous short trace!\n");
			} else {
				
				ShortTrace st = new ShortTrace(activeRTL);
				tlList.add(new TraceLine(st, data));
			}
		}
		analyzingList = new AnalyzingList(tlList);
	}
	
	/**
	 * Method starting the specialized Analyzer objects for identification
	 * of calls.
	 */
	private void startAnalyzers() {
		
		// analyzingList is set by createTraceLines, which must run first.
		if (analyzingList.size() == 0) {
			return;
		}
		
		int size = analyzingList.size();
		
		TraceLine tl = null;
		Analyzer currentAnalyzer = null;
		
		LinkedList<Call> calls = null;
		
		int i = 0, j = 0;
		
		for (i = 0; i < size; i++) {

			this.setPercentDone((int)(((float)i / (float)size) * 100f));
			
			tl = analyzingList.get(i);
			for (j = 0; j < analyzers.size(); j++) {
				currentAnalyzer = analyzers.get(j);
				if (currentAnalyzer.isForAnalysis(tl)) {
					currentAnalyzer.startAnalysis(tl);
					break;
				}
			}
		}
		
		for (i = 0; i < analyzers.size(); i++) {
			calls = analyzers.get(i).getCalls();
			if (calls != null) {
				for (j = 0; j < calls.size(); j++) {
					addPrintableCalls(calls.get(j));
				}
			}
		}
	}
	
	/**
	 * Method registers all analyzers
	 */
	private void registerAnalyzers() {
		
		analyzers = new ArrayList<Analyzer>();
		
		analyzers.add(new NetAnalyzer());
		analyzers.add(new L3SPortAnalyzer());
		analyzers.add(new RecoveryAnalyzer());
	}
	
	private AnalyzingList analyzingList = null;
	private ArrayList<Analyzer> analyzers = null;
}
