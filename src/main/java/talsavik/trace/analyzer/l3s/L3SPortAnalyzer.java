package talsavik.trace.analyzer.l3s;

import com.Call;

import talsavik.trace.ShortTrace;
import talsavik.trace.TraceDefinitions;
import talsavik.trace.TraceLine;
import talsavik.trace.analyzer.Analyzer;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * Identifies calls on S-ports from the layer-3 call state of their short
 * traces: a call lasts while the state is not idle (0).
 * 
 */
public class L3SPortAnalyzer extends Analyzer implements TraceDefinitions {

	/**
	 * Constructor
	 */
	public L3SPortAnalyzer() {
		super(DEBUG_SHORT_TRC, new short[] { TRACE_ID_L3_S_PORT });
	}

	/**
	 * Opens a call when the state of an idle port leaves 0, ends it when it returns to 0.
	 */
	@Override
	public synchronized void startAnalysis(TraceLine tl) {
		ShortTrace st = tl.getShortTrace();
		Integer port = Integer.valueOf(st.getPort());
		Call call = openCalls.get(port);
		if (st.getState() != 0 && call == null) {
			call = new Call(st.getPort(), st.getTime());
			openCalls.put(port, call);
			calls.add(call);
		} else if (st.getState() == 0 && call != null) {
			call.end(st.getTime(), Call.NO_CAUSE);
			openCalls.remove(port);
			finishedCalls.add(call);
		}
	}

	@Override
	public synchronized LinkedList<Call> getCalls() {
		return new LinkedList<Call>(calls);
	}

	@Override
	public synchronized LinkedList<Call> getFinishedCalls() {
		return new LinkedList<Call>(finishedCalls);
	}

	private HashMap<Integer, Call> openCalls = new HashMap<Integer, Call>();
	private LinkedList<Call> calls = new LinkedList<Call>();
	private LinkedList<Call> finishedCalls = new LinkedList<Call>();
}
