/*
 * Feeds hand-built trace lines straight to NetAnalyzer and L3SPortAnalyzer, without a thread or
 * file. It checks the calls they form, how IEs are split and which lines each analyzer accepts.
 * line() builds a short trace and attaches long-trace data made by primitive(), so each test sets
 * time, port, trace ID, state, LCN and IEs.
 */
package talsavik.trace.analyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.Call;
import com.Parameters;

import talsavik.trace.RawTraceLine;
import talsavik.trace.ShortTrace;
import talsavik.trace.TraceLine;
import talsavik.trace.analyzer.com.InformationElement;
import talsavik.trace.analyzer.com.InformationElementAnalyzer;
import talsavik.trace.analyzer.l3s.L3SPortAnalyzer;
import talsavik.trace.analyzer.nc.NetAnalyzer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;

/**
 * Call identification by the analyzers.
 */
public class CallIdentificationTest {

	/**
	 * IE 7 with length 4 and the digits 4711, then IE 6 with length 4 and the digits 0815: the
	 * calling and the called number.
	 */
	private static final short[] CALL_4711_TO_0815 = { 7, 4, '4', '7', '1', '1', 6, 4, '0', '8', '1', '5' };

	@Before
	public void utcWithoutTimeRelation() {
		// UTC with no time offset makes trace milliseconds print as time since 1970, e.g. 10 s as
		// 01.01.1970 00:00:10.000.
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		Parameters.setTimeRelation(0, 0);
	}

	/**
	 * A short trace of group 0xFD at the given time in seconds.
	 */
	static TraceLine line(int seconds, int id, int port, int state, short[] longTraceData) {
		short[] raw = new short[48];
		int time = seconds * 1000;
		// Time goes big-endian into raw[0..3]: 10 s is 10000 = 0x2710, giving 00 00 27 10.
		for (int i = 0; i < 4; i++) {
			raw[i] = (short) ((time >> (24 - 8 * i)) & 0xFF);
		}
		// Group 0xFD in raw[4], port high byte first in raw[7] and raw[8], trace ID in raw[10],
		// state in raw[11].
		raw[4] = 0xFD;
		raw[7] = (short) (port >> 8);
		raw[8] = (short) (port & 0xFF);
		raw[10] = (short) id;
		raw[11] = (short) state;
		return new TraceLine(new ShortTrace(new RawTraceLine(raw)), longTraceData);
	}

	/**
	 * Long-trace data holding a primitive of port and LCN with the given IEs.
	 */
	static short[] primitive(int port, int lcn, short... ies) {
		// Port at 12 and 13, LCN low byte at 15, IE byte count at 17 and IEs from 18, leaving room
		// for 25 IE bytes.
		short[] data = new short[43];
		data[12] = (short) (port >> 8);
		data[13] = (short) (port & 0xFF);
		data[15] = (short) lcn;
		data[17] = (short) ies.length;
		for (int i = 0; i < ies.length; i++) {
			data[18 + i] = ies[i];
		}
		return data;
	}

	@Test
	public void netAnalyzerIdentifiesCallWithNumbersAndCause() {
		NetAnalyzer analyzer = new NetAnalyzer();
		analyzer.startAnalysis(line(10, 0x50, 12, 1, primitive(12, 1, CALL_4711_TO_0815)));
		assertEquals(0, analyzer.getFinishedCalls().size());
		// The cause IE {3, 0x80, 16, 0} ends the same call at 15 s with cause 16, so the call
		// count stays 1.
		analyzer.startAnalysis(line(15, 0x59, 12, 2, primitive(12, 1, (short) 3, (short) 0x80, (short) 16, (short) 0)));
		LinkedList<Call> finished = analyzer.getFinishedCalls();
		assertEquals(1, finished.size());
		assertEquals(1, analyzer.getCalls().size());
		assertEquals("Port 12: 4711 -> 0815, 01.01.1970 00:00:10.000 - 01.01.1970 00:00:15.000, cause 16",
				finished.get(0).toString());
	}

	@Test
	public void netAnalyzerSkipsNoPortAndSeparatesLcns() {
		NetAnalyzer analyzer = new NetAnalyzer();
		// Port 0xFFFF and a line without long-trace data are both skipped before any call opens.
		analyzer.startAnalysis(line(1, 0x50, 0xFFFF, 1, primitive(0xFFFF, 1, CALL_4711_TO_0815)));
		analyzer.startAnalysis(line(1, 0x50, 12, 1, null));
		assertEquals(0, analyzer.getCalls().size());

		analyzer.startAnalysis(line(2, 0x50, 12, 1, primitive(12, 1, CALL_4711_TO_0815)));
		// Same port, other LCN: a second call that holds only the called number 9.
		analyzer.startAnalysis(line(3, 0x50, 12, 1, primitive(12, 2, (short) 6, (short) 1, (short) '9')));
		LinkedList<Call> calls = analyzer.getCalls();
		assertEquals(2, calls.size());
		assertEquals("Port 12: 4711 -> 0815, 01.01.1970 00:00:02.000 - open", calls.get(0).toString());
		assertEquals("Port 12: ? -> 9, 01.01.1970 00:00:03.000 - open", calls.get(1).toString());
	}

	@Test
	public void sPortCallLastsWhileStateIsNotIdle() {
		L3SPortAnalyzer analyzer = new L3SPortAnalyzer();
		// State 0 on an idle port opens nothing; state 1 at 2 s opens the call, 7 continues it,
		// and 0 at 4 s ends it.
		analyzer.startAnalysis(line(1, 0x15, 3, 0, null));
		analyzer.startAnalysis(line(2, 0x15, 3, 1, null));
		analyzer.startAnalysis(line(3, 0x15, 3, 7, null));
		assertEquals(0, analyzer.getFinishedCalls().size());
		analyzer.startAnalysis(line(4, 0x15, 3, 0, null));
		LinkedList<Call> calls = analyzer.getCalls();
		assertEquals(1, calls.size());
		assertEquals(calls, analyzer.getFinishedCalls());
		assertEquals("Port 3: ? -> ?, 01.01.1970 00:00:02.000 - 01.01.1970 00:00:04.000", calls.get(0).toString());
	}

	@Test
	public void informationElementsAreSplit() {
		// IE_CAUSE has a fixed size of 4, IE_OAD a variable length, 250 is unknown.
		short[] data = { 3, 0x80, 16, 0, 7, 2, '1', '2', 250, 1, 9 };
		ArrayList<InformationElement> ies = InformationElementAnalyzer.analyzeIEs(data);
		assertEquals(3, ies.size());
		assertEquals(3, ies.get(0).getIdentifier());
		assertEquals(4, ies.get(0).getLength());
		assertEquals(7, ies.get(1).getIdentifier());
		assertEquals(4, ies.get(1).getLength());
		assertEquals('2', ies.get(1).getDataAtIndex(3));
		// The unknown identifier 250 is still split by its length byte, leaving 9 at index 2.
		assertEquals(250, ies.get(2).getIdentifier());
		assertEquals(9, ies.get(2).getDataAtIndex(2));
	}

	@Test
	public void analyzerTakesItsGroupAndIds() {
		TraceLine sPortLine = line(1, 0x15, 3, 1, null);
		assertTrue(new L3SPortAnalyzer().isForAnalysis(sPortLine));
		assertFalse(new NetAnalyzer().isForAnalysis(sPortLine));
		// An analyzer given only the group and a null ID list is expected to accept the line.
		assertTrue(new Analyzer((short) 0xFD, null) {
			public void startAnalysis(TraceLine tl) {
			}

			public LinkedList<Call> getCalls() {
				return null;
			}

			public LinkedList<Call> getFinishedCalls() {
				return null;
			}
		}.isForAnalysis(sPortLine));
		// An all-zero line carries group 0, not 0xFD, and is refused.
		assertFalse(new L3SPortAnalyzer().isForAnalysis(new TraceLine(new ShortTrace(new RawTraceLine(new short[48])), null)));
	}
}
