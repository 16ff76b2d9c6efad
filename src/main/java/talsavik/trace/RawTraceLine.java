/*
 * Parses one trace record, from a text line or from a 48-value binary block, into a time in
 * milliseconds, a group and 43 data values. The text constructor must call findTime, findGroup and
 * findData in that order, because findGroup strips the header and sets the group that findData
 * checks. isOK becomes true only when the data were parsed.
 */
package talsavik.trace;

import com.Tracer;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Class represents a line of hoov trace.
 *
 */
public class RawTraceLine
	implements TraceDefinitions {
	
	/* Constructor */
	public RawTraceLine(String time, String input) {
		findTime(time);
		input = findGroup(input);
		isOK = findData(input);
	}
	
	/* Constructor from binary trace data */
	public RawTraceLine(short[] data) {
		
		if (data.length != RAW_TRACE_LINE_LENGTH) {
			Tracer.appendOutput("RawTraceLine: Wrong length of trace data!\n");
			return;
		}
		
		// Builds the time big-endian from data[0..3], each shifted in by 8 bits, e.g. 0, 0, 1, 2
		// gives 258.
		for (int i = 0; i < 4; i++) {
			time <<= 8;
			time += data[i];
		}
		
		group = data[4];
		
		for (int i = 0; i < RAW_TRACE_LINE_DATA_LENGTH; i++) {
			this.data[i] = data[i + 5];
		}
		
		isOK = true;
	}
	
	/**
	 * Find time of trace.
	 * @param time
	 */
	private void findTime(String time) {
		Calendar c = GregorianCalendar.getInstance();
		// Expects fixed positions: month, day, four-digit year, hour, minute, second and
		// three-digit milliseconds with one separator between each, 23 characters; Calendar months
		// are zero-based, hence the minus one.
		int month = Integer.parseInt(time.substring(0, 2)) - 1;
		int date = Integer.parseInt(time.substring(3, 5));
		int year = Integer.parseInt(time.substring(6, 10));
		int hourOfDay = Integer.parseInt(time.substring(11, 13));
		int minute = Integer.parseInt(time.substring(14, 16));
		int second = Integer.parseInt(time.substring(17, 19));
		long millis = Long.parseLong(time.substring(20, 23));
		c.set(year, month, date, hourOfDay, minute, second);
		c.set(Calendar.MILLISECOND, 0);
		this.time = c.getTimeInMillis() + millis;
	}
	
	/**
	 * Find type of trace.
	 * @return String - rest of string from input
	 */
	private String findGroup(String input) {
		
		String output = "";
		
		if (input.startsWith(SHORT_TRACE_STRING) ||
				input.startsWith(LONG_TRACE_STRING) ||
				input.startsWith(DTRACE_STRING) ||
				input.startsWith(DUMP_STRING)) {
			// Skips the first word, then reads the group as two hex digits 3 characters past the
			// next space. Input without one of the four prefixes returns empty text and keeps
			// group 0.
			int index = input.indexOf(' ');
			input = input.substring(index + 1);
			index = input.indexOf(' ');
			group = Short.parseShort(input.substring(index + 3, index + 5),
					16);
			output = input.substring(index + 6);
		}
		return output;
	}
	
	/**
	 * Find trace data.
	 * @param input
	 */
	private boolean findData(String input) {
		
		boolean result = false;
		
		strData = input;
		
		if (group == DEBUG_SHORT_TRC || group == DEBUG_LONG_TRC) {
			int length = input.length();
			// 86 characters are 43 values of two hex digits each, e.g. "3F" gives 3 * 0x10 + 15 =
			// 63. Other groups are never parsed, so isOK stays false for them.
			if (length == 86) {
				for (int i = 0, j = 0; i < length; i++, j++) {
					data[j] = (short)(Character.digit(input.charAt(i), 16) * 0x10);
					data[j] += Character.digit(input.charAt(++i), 16);
				}
				result = true;
			} else {
				Tracer.appendOutput("RawTraceLine: Wrong length of trace data!\n");
			}
		}
		return result;
	}
	
	/* Getters */
	public long getTime() {
		return time;
	}
	
	public short getGroup() {
		return group;
	}
	
	public short[] getData() {
		return data;
	}
	
	public String getStrData() {
		return strData;
	}
	
	public String getDataToString() {
		return strData;
	}
	
	public short getDataAtIndex(int index) {
		// Indices past the data length return 0 instead of throwing.
		if (index < RAW_TRACE_LINE_DATA_LENGTH) {
			return data[index];
		} else {
			return 0;
		}
	}
	
	public boolean isOK() {
		return isOK;
	}
	
	private long time	= 0;
	private short group = 0;
	private short[] data = new short[RAW_TRACE_LINE_DATA_LENGTH];
	private boolean isOK = false;
	
	private String strData = "";
}
