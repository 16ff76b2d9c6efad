package com;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One identified call.
 * 
 */
public class Call {

	/**
	 * Cause of a call that ended without one.
	 */
	public static final int NO_CAUSE = -1;

	/**
	 * Constructor. Opens the call.
	 * @param port
	 * @param startTime - trace time
	 */
	public Call(int port, long startTime) {
		this.port = port;
		this.startTime = startTime;
	}

	public void setCallingNumber(String callingNumber) {
		this.callingNumber = callingNumber;
	}

	public void setCalledNumber(String calledNumber) {
		this.calledNumber = calledNumber;
	}

	/**
	 * Ends the call.
	 * @param endTime - trace time
	 * @param cause - NO_CAUSE when the call ended without one
	 */
	public void end(long endTime, int cause) {
		this.endTime = endTime;
		this.cause = cause;
		open = false;
	}

	/**
	 * The line the start prints, times turned into PC time.
	 */
	public String toString() {
		SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss.SSS");
		String result = "Port " + port + ": " + (callingNumber == null ? "?" : callingNumber)
				+ " -> " + (calledNumber == null ? "?" : calledNumber) + ", "
				+ format.format(new Date(Parameters.toPcTime(startTime))) + " - ";
		if (open) {
			return result + "open";
		}
		result += format.format(new Date(Parameters.toPcTime(endTime)));
		if (cause != NO_CAUSE) {
			result += ", cause " + cause;
		}
		return result;
	}

	private int port = 0;
	private long startTime = 0;
	private long endTime = 0;
	private boolean open = true;
	private String callingNumber = null;
	private String calledNumber = null;
	private int cause = NO_CAUSE;
}
