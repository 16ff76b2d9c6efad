package online;

/**
 * Constants of the online trace messages.
 * 
 */
public interface OnlineDefinitions {

	/**
	 * Byte 0 of every message.
	 */
	public static final short ONLINE_HEADER_ID = 0x02;
}
