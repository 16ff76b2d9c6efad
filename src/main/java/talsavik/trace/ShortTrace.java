/*
 * Decodes a short trace from the data values of a RawTraceLine: event and port as 16-bit values,
 * then single-value source, id, state, three parameters, pool type and the count of long traces
 * that follow it. A line of any other group keeps every field at zero except time and group.
 */
package talsavik.trace;

/**
 * Class represents Short Traces
 * 
 */
public class ShortTrace
	implements TraceDefinitions {
	
	/**
	 * Constructor
	 * @param rtl
	 */
	public ShortTrace(RawTraceLine rtl) {
		
		this.rtl = rtl;
		
		this.time = rtl.getTime();
		this.group = rtl.getGroup();
		
		if (this.group == DEBUG_SHORT_TRC) {
			
			// High value times 0x100 plus the next one, e.g. 0x01 and 0x2C give 300; port is built
			// the same way.
			this.event = rtl.getDataAtIndex(STRC_EVENT_INDEX) * 0x100;
			this.event += rtl.getDataAtIndex(STRC_EVENT_INDEX + 1);
			
			this.port = rtl.getDataAtIndex(STRC_PORT_INDEX) * 0x100;
			this.port += rtl.getDataAtIndex(STRC_PORT_INDEX + 1);
			
			this.src = rtl.getDataAtIndex(STRC_SRC_INDEX);
			
			this.id = rtl.getDataAtIndex(STRC_ID_INDEX);
			
			this.state = rtl.getDataAtIndex(STRC_STATE_INDEX);
			
			this.para[0] = rtl.getDataAtIndex(STRC_PARA_INDEX);
			this.para[1] = rtl.getDataAtIndex(STRC_PARA_INDEX + 1);
			this.para[2] = rtl.getDataAtIndex(STRC_PARA_INDEX + 2);
			
			this.poolType = (char)rtl.getDataAtIndex(STRC_POOL_TYPE_INDEX);
			
			this.numOfLongTraces = rtl.getDataAtIndex(STRC_NUM_OF_LTRC_INDEX);
		}
	}
	
	/**
	 * Getters
	 */
	
	public RawTraceLine getRawTraceLine() {
		return rtl;
	}
	
	public long getTime() {
		return time;
	}

	public short getGroup() {
		return group;
	}

	public int getEvent() {
		return event;
	}

	public int getPort() {
		return port;
	}

	public short getSrc() {
		return src;
	}

	public short getId() {
		return id;
	}

	public short getState() {
		return state;
	}

	public short[] getPara() {
		return para;
	}
	
	public short getParaAtIndex(int index) {
		
		// Indices of 3 or more return -1.
		short result = -1;
		
		if (index < SHORT_TRACE_PARA_LENGTH) {
			result = para[index];
		}
		return result;
	}
	
	public char getPoolType() {
		return poolType;
	}
	
	public short getNumOfLongTraces() {
		return numOfLongTraces;
	}

	private RawTraceLine rtl = null;
	
	private long time = 0;
	private short group = 0;
	
	private int event = 0;
	private int port = 0;
	private short src = 0;
	private short id = 0;
	private short state = 0;
	
	private short[] para = new short[SHORT_TRACE_PARA_LENGTH];
	
	private char poolType = 0;
	
	private short numOfLongTraces = 0;
}
