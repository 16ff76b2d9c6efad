package talsavik.trace;

import online.OnlineDefinitions;

/**
 * Constants shared by the trace reader, parser and analyzers: record and data lengths, indices
 * into the 43 data values of a short trace, the text prefixes that mark trace lines, and group and
 * trace id codes.
 */
public interface TraceDefinitions
	extends OnlineDefinitions {
	
	/**
	 * Constants definitions
	 */

	// Lengths
	public static final int RAW_TRACE_LINE_LENGTH = 48;
	
	/**
	 * The record length of 48 is 4 time values, 1 group value and these 43 data values.
	 */
	public static final int RAW_TRACE_LINE_DATA_LENGTH = 43;
	
	public static final int SHORT_TRACE_PARA_LENGTH = 3;
	
	public static final int LONG_TRACE_DATA_OFFSET = 10;
	
	public static final int TRACE_FILE_CKECK_OK = 0;
	
	public static final int TRACE_FILE_CKECK_FAILED = 1;
	
	// Short trace data indices
	public static final int STRC_EVENT_INDEX = 0;
	
	public static final int STRC_PORT_INDEX = 2;
	
	public static final int STRC_SRC_INDEX = 4;
	
	public static final int STRC_ID_INDEX = 5;
	
	public static final int STRC_STATE_INDEX = 6;
	
	/**
	 * The three parameters occupy indices 7 to 9.
	 */
	public static final int STRC_PARA_INDEX = 7;
	
	public static final int STRC_POOL_TYPE_INDEX = 41;
	
	/**
	 * The last of the 43 data values.
	 */
	public static final int STRC_NUM_OF_LTRC_INDEX = 42;
	
	// TraceTypes
	public static final String FP_RECOVERY_STRING = "(FP_RECOVERY [";
	
	public static final String SHORT_TRACE_STRING = "FP-SMT";
	
	public static final String LONG_TRACE_STRING = "FP-LMT";
	
	public static final String DTRACE_STRING = "FP-TRC";
	
	public static final String DUMP_STRING = "FP-DMP";
	
	// TraceID
	// TalsaVik
	public static final short TRACE_ID_L3_S_PORT = 0x15;
	
	public static final short TRACE_ID_CPN = 0x50;
	
	public static final short TRACE_ID_CPP_CP_RM = 0x59;
	
	// TraceGroups of different types
	// TalsaVik
	public static final short DEBUG_RC = 0x61;

	public static final short DEBUG_SHORT_ONL_TRC = 0xf9;

	public static final short DEBUG_SHORT_TRC = 0xfd;

	public static final short DEBUG_LONG_TRC = 0xfe;

}
