/*
 * Queues incoming online packets and processes them on a background thread that drains the queue
 * every 200 ms and dispatches by message type: one type stops the thread, one is rebuilt into
 * bytes and stored as an acknowledge, one carries trace data. Trace payloads are cut into raw
 * trace lines, grouped into TraceLines of a short trace plus the data of the long traces it
 * announces, and handed to ScenarioAnalyzer. The grouping fields persist between passes, so a
 * group may span several packets.
 */
package talsavik.trace.online;

import com.Call;
import com.Parameters;
import com.Tracer;

import talsavik.ScenarioAnalyzer;
import talsavik.trace.RawTraceLine;
import talsavik.trace.ShortTrace;
import talsavik.trace.TraceDefinitions;
import talsavik.trace.TraceLine;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Vector;

import online.OnlineTraceLine;

public class OnlineAnalyzer implements Runnable, TraceDefinitions {

	private Vector<OnlineTraceLine> 		lines 				= new Vector<OnlineTraceLine>();
	private volatile boolean 			isOnline			= false;
	private Thread						thread				= null;
	private ScenarioAnalyzer			scenarioAnalyzer	= null;
	private ShortTrace					shortTrace			= null;
	/**
	 * State of a group still waiting for long traces: announced count, data buffer, next write
	 * position in it and long traces copied so far.
	 */
	private int							numOfLongTraces		= 0;
	private short[]						data				= null;
	private int							index				= 0;
	private int							longTracesRead		= 0;

	public OnlineAnalyzer() {
		isOnline = true;
		scenarioAnalyzer = new ScenarioAnalyzer();

		thread = new Thread(this);
		thread.start();
	}

	@Override
	public void run() {
		// A stop arriving during the sleep still gets one more drain; an interrupted sleep skips
		// that pass.
		while (isOnline) {
			try {
				Thread.sleep(200);
				analyze();
			} catch (InterruptedException e) {
			}
		}
	}

	public void join() {
		try {
			thread.join();
		} catch (InterruptedException e) {
		}
	}

	public LinkedList<Call> getFinishedCalls() {
		return scenarioAnalyzer.getOnlineFinishedCalls();
	}

	public LinkedList<Call> getAllCalls() {
		return scenarioAnalyzer.getAllCalls();
	}

	public void setOnline(boolean isOnline) {
		this.isOnline = isOnline;
	}

	public void addTraceLine(OnlineTraceLine otl) {
		lines.add(otl);
	}

	private void saveOnlineAcknowledge(OnlineTraceLine otl) {
		int index = 0;
		byte[] message = new byte[otl.getLength() + 4];

		message[index++] = (byte) otl.getHeaderID();
		message[index++] = (byte) otl.getMessageType();
		// Length goes out low byte first, e.g. 300 gives 44 then 1; values from 128 to 255 are
		// shifted into the signed byte range, 200 becoming -56.
		short lengthLow = (short) (otl.getLength() & 0xFF);
		short lengthHigh = (short) ((otl.getLength() >> 8) & 0xFF);
		if (lengthLow >= 128)
			lengthLow -= 256;
		if (lengthHigh >= 128)
			lengthHigh -= 256;
		message[index++] = (byte) lengthLow;
		message[index++] = (byte) lengthHigh;
		short data = 0;
		for (int i = 0; i < otl.getLength(); i++) {
			data = otl.getDataAtIndex(i);
			if (data >= 128)
				data -= 256;
			message[index++] = (byte) data;
		}
		Parameters.saveOnlineAcknowledge(message);
	}

	private void analyze() {
		ArrayList<RawTraceLine> rtlList = 	null;
		ArrayList<TraceLine> 	tlList = 	null;

		OnlineTraceLine otl = null;

		while (lines.size() > 0) {
			otl = lines.remove(0);
			switch (otl.getMessageType()) {
			// Stopping does not end this drain; the remaining queued packets are still processed.
			case 68:
				isOnline = false;
				break;
			case 75:
				saveOnlineAcknowledge(otl);
				break;
			case 78:
				if (otl.getLength() > 0) {
					rtlList = createRawTraceLines(otl);
					tlList = createTraceLines(rtlList);
					scenarioAnalyzer.onlineAnalysis(tlList);
				}
				break;
			default:
				System.out.println("MessageType =" + otl.getMessageType());
			}
		}
	}

	/**
	 * Zerlegt die Nutzdaten in RawTraceLines zu je 48 Werten. Ein Eintrag mit
	 * dem Wert 249 an Position 4 ist verkuerzt (17 Werte): die ersten 15 Werte
	 * werden uebernommen, die letzten beiden an Position 46 und 47 gesetzt und
	 * Position 4 auf 253 gestellt, damit er als kurzer Trace erkannt wird.
	 */
	private ArrayList<RawTraceLine> createRawTraceLines(OnlineTraceLine otl) {
		ArrayList<RawTraceLine> 	result 	= new ArrayList<RawTraceLine>();
		short[]						data	= null;
		int 						length 	= otl.getLength();
		int 						i 		= 0;

		// The loop needs the type value at index + 4 to exist; a trailing entry too short for its
		// kind sets index to length, ending the loop and dropping it.
		for (int index = 0; index + 4 < length;) {

			switch (otl.getDataAtIndex(index + 4)) {
			case DEBUG_SHORT_ONL_TRC:
				if (index + 17 > length) {
					index = length;
					break;
				}
				data = new short[RAW_TRACE_LINE_LENGTH];
				for (i = 0; i < 15; i++) {
					data[i] = otl.getDataAtIndex(index + i);
				}
				data[4] = DEBUG_SHORT_TRC;
				data[46] = otl.getDataAtIndex(index + i);
				i++;
				data[47] = otl.getDataAtIndex(index + i);

				result.add(new RawTraceLine(data));
				index += i + 1;
				break;

			default:
				if (index + RAW_TRACE_LINE_LENGTH > length) {
					index = length;
					break;
				}
				data = new short[RAW_TRACE_LINE_LENGTH];

				for (i = 0; i < RAW_TRACE_LINE_LENGTH; i++) {
					data[i] = otl.getDataAtIndex(index + i);
				}
				result.add(new RawTraceLine(data));
				index += i;
				break;
			}
		}
		return result;
	}

	private ArrayList<TraceLine> createTraceLines(ArrayList<RawTraceLine> rtlList) {
		ArrayList<TraceLine>	result 			= new ArrayList<TraceLine>();
		RawTraceLine 			activeRTL		= null;
		int 					size			= rtlList.size();
		

		for (int i = 0; i < size; i++) {

			activeRTL = rtlList.get(i);
			if (numOfLongTraces != 0) {
				if (activeRTL.getGroup() == DEBUG_LONG_TRC) {
					// Copies the data part of each following raw line until the announced count is
					// reached or the list ends, in which case the group stays pending for the next
					// packet.
					for (; longTracesRead < numOfLongTraces && i < size; i++) {
						activeRTL = rtlList.get(i);
						for (int k = 0; k < RAW_TRACE_LINE_DATA_LENGTH; k++, index++) {
							data[index] = activeRTL.getDataAtIndex(k);
						}
						longTracesRead++;
					}
					i--;
					if (longTracesRead == numOfLongTraces) {
						result.add(new TraceLine(shortTrace, data));
						numOfLongTraces = 0;
						data = null;
						index = 0;
						longTracesRead = 0;
					}
				} else {
					Tracer.appendOutput("OnlineAnalyzer: Long trace line missing!\n");
					numOfLongTraces = 0;
					data = null;
					index = 0;
					longTracesRead = 0;
					// The pending group is dropped and the current line is checked again in the
					// fresh state.
					i--;
				}
			} else {
				if (activeRTL.getGroup() == DEBUG_SHORT_TRC) {
					shortTrace = new ShortTrace(activeRTL);
					numOfLongTraces = activeRTL.getDataAtIndex(STRC_NUM_OF_LTRC_INDEX);
					longTracesRead = 0;
					if (numOfLongTraces > 0) {
						data = new short[numOfLongTraces * RAW_TRACE_LINE_DATA_LENGTH];
						i++;
						index = 0;
						longTracesRead = 0;
						for (; longTracesRead < numOfLongTraces && i < size;) {
							activeRTL = rtlList.get(i);
							if (activeRTL.getGroup() == DEBUG_LONG_TRC) {
								for (int k = 0; k < RAW_TRACE_LINE_DATA_LENGTH; k++, index++) {
									data[index] = activeRTL.getDataAtIndex(k);
								}
								longTracesRead++;
								i++;
							} else {
								// A non-long line ends copying early and leaves the group pending,
								// so the next outer pass logs the gap, resets and rechecks that
								// line.
								Tracer.appendOutput("ScenarioAnalyzer: Long trace line missing!\n");
								break;
							}
						}
						i--;
					}
					// A count of zero matches at once, giving a TraceLine with a null data buffer.
					if (longTracesRead == numOfLongTraces) {
						result.add(new TraceLine(shortTrace, data));
						numOfLongTraces = 0;
						data = null;
						index = 0;
						longTracesRead = 0;
					}
				} else if (activeRTL.getGroup() == DEBUG_LONG_TRC) {
					Tracer.appendOutput("OnlineAnalyzer: Long trace without previous short trace!\n");
				} else {
					// Any other group becomes a TraceLine on its own; data is null here, as no
					// group is pending.
					ShortTrace singleShortTrace = new ShortTrace(activeRTL);
					result.add(new TraceLine(singleShortTrace, data));
				}
			}
		}
		return result;
	}
}
