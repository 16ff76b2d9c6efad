package talsavik.trace;

/**
 * Class holds Short Trace and Long Trace Lines
 * 
 */
public class TraceLine {
	
	/**
	 * Constructor
	 * @param strc
	 * @param data
	 */
	public TraceLine(ShortTrace strc, short[] data) {
		this.strc = strc;
		// The data is copied, so the caller may reset or reuse its buffer afterwards.
		copyData(data);
	}
	
	/**
	 * Copy data from short array into local one.
	 * @param data
	 */
	private void copyData(short[] data) {
		
		if (data != null) {
			this.data = new short[data.length];
			for (int i = 0; i < data.length; i++) {
				this.data[i] = data[i];
			}
		} else {
			// With null data, getData returns null and getDataAtIndex returns -1.
			return;
		}
	}
	
	/**
	 * Getters
	 */
	
	public ShortTrace getShortTrace() {
		return strc;
	}
	
	public short[] getData() {
		return data;
	}
	
	public short getDataAtIndex(int index) {
		// -1 means either no long-trace data or an index past its end.
		short result = -1;
		if (data != null) {
			if (index < data.length) {
				result = data[index];
			}
		}
		return result;
	}

	private ShortTrace strc = null;
	
	private short[] data = null;
}
