package online;

/**
 * One online message: header ID, message type, payload length (low byte
 * first) and payload.
 * 
 */
public class OnlineTraceLine implements OnlineDefinitions {

	/**
	 * Constructor. Copies header and payload, so the caller may reuse its buffer.
	 * @param message - one value per byte
	 */
	public OnlineTraceLine(short[] message) {
		headerID = message[0];
		messageType = message[1];
		length = message[2] + message[3] * 0x100;
		int copied = Math.min(length, message.length - 4);
		data = new short[copied];
		for (int i = 0; i < copied; i++) {
			data[i] = message[i + 4];
		}
		headerOK = headerID == ONLINE_HEADER_ID && copied == length;
	}

	public short getHeaderID() {
		return headerID;
	}

	public short getMessageType() {
		return messageType;
	}

	public int getLength() {
		return length;
	}

	public short getDataAtIndex(int index) {
		return data[index];
	}

	/**
	 * True when the header ID is ONLINE_HEADER_ID and the payload fits in the message.
	 */
	public boolean isHeaderOK() {
		return headerOK;
	}

	private short headerID = 0;
	private short messageType = 0;
	private int length = 0;
	private short[] data = null;
	private boolean headerOK = false;
}
