/*
 * Groups call-processing trace lines into calls keyed by port and LCN, reading the calling number,
 * called number and cause from the information elements of each line's primitive. startAnalysis
 * opens a call on the first line of a new key and fills in the numbers. On a cause it ends the
 * call and frees the key, so a later line with the same key opens a new call. The call lists are
 * guarded by the object's lock, and the getters return copies.
 */
package talsavik.trace.analyzer.nc;

import com.Call;

import talsavik.trace.TraceLine;
import talsavik.trace.analyzer.Analyzer;
import talsavik.trace.analyzer.com.CommonDefinitions;
import talsavik.trace.analyzer.com.InformationElement;
import talsavik.trace.analyzer.com.InformationElementAnalyzer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Identifies calls in call-processing traces. A call is one port and LCN
 * pair; its primitives carry the numbers and the cause that ends it.
 * 
 */
public class NetAnalyzer extends Analyzer implements CommonDefinitions {

	/**
	 * Constructor
	 */
	public NetAnalyzer() {
		super(DEBUG_SHORT_TRC, new short[] { TRACE_ID_CPN, TRACE_ID_CPP_CP_RM });
	}

	/**
	 * Reads the primitive in the long-trace data of the line.
	 */
	@Override
	public synchronized void startAnalysis(TraceLine tl) {

		short[] lineData = tl.getData();
		if (lineData == null) {
			return;
		}
		int port = getWord(tl, CP_TRC_PORT_NR_INDEX);
		if (port == NO_PORT) {
			return;
		}
		int lcn = getWord(tl, CP_TRC_LCN_INDEX);

		// Clamped twice so the copy never reads past PRIMITIVE_DATALEN or past the end of the
		// line's data.
		int length = Math.min(getWord(tl, CP_TRC_DATA_LENGTH_INDEX), PRIMITIVE_DATALEN);
		length = Math.min(length, lineData.length - CP_TRC_DATA_INDEX);
		short[] ieData = new short[length];
		for (int i = 0; i < length; i++) {
			ieData[i] = lineData[CP_TRC_DATA_INDEX + i];
		}

		// Port 12 with LCN 1 and with LCN 2 gives the keys "12/1" and "12/2", two separate calls.
		String key = port + "/" + lcn;
		long time = tl.getShortTrace().getTime();
		Call call = openCalls.get(key);
		if (call == null) {
			call = new Call(port, time);
			openCalls.put(key, call);
			calls.add(call);
		}

		ArrayList<InformationElement> ies = InformationElementAnalyzer.analyzeIEs(ieData);
		for (int i = 0; i < ies.size(); i++) {
			InformationElement ie = ies.get(i);
			if (ie.getIdentifier() == IE_OAD) {
				call.setCallingNumber(getNumber(ie));
			} else if (ie.getIdentifier() == IE_DAD) {
				call.setCalledNumber(getNumber(ie));
			} else if (ie.getIdentifier() == IE_CAUSE) {
				// The end time is the short-trace time of the line that carries the cause.
				call.end(time, ie.getDataAtIndex(2));
				openCalls.remove(key);
				finishedCalls.add(call);
				// IEs after the cause are not read.
				break;
			}
		}
	}

	/**
	 * Two-byte field, high byte first.
	 */
	private int getWord(TraceLine tl, int index) {
		// Bytes 0x00 and 0x0C give 12.
		return tl.getDataAtIndex(index) * 0x100 + tl.getDataAtIndex(index + 1);
	}

	/**
	 * The digit characters after identifier and length.
	 */
	private String getNumber(InformationElement ie) {
		String number = "";
		// Starts at 2 to skip the identifier and length bytes; {7, 4, '4', '7', '1', '1'} gives
		// "4711".
		for (int i = 2; i < ie.getLength(); i++) {
			number += (char) ie.getDataAtIndex(i);
		}
		return number;
	}

	@Override
	public synchronized LinkedList<Call> getCalls() {
		return new LinkedList<Call>(calls);
	}

	@Override
	public synchronized LinkedList<Call> getFinishedCalls() {
		return new LinkedList<Call>(finishedCalls);
	}

	private HashMap<String, Call> openCalls = new HashMap<String, Call>();
	private LinkedList<Call> calls = new LinkedList<Call>();
	private LinkedList<Call> finishedCalls = new LinkedList<Call>();
}
