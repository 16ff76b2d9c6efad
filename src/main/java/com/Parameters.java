package com;

/**
 * Static settings and state shared by the analysis, online connection and start.
 * 
 */
public class Parameters {

	public static void setSystemType(int systemType) {
		Parameters.systemType = systemType;
	}

	public static void setMaxTLNPort(int maxTLNPort) {
		Parameters.maxTLNPort = maxTLNPort;
	}

	public static void setVersion(String version) {
		Parameters.version = version;
	}

	public static String getVersion() {
		return version;
	}

	public static void setOnlineActive(boolean onlineActive) {
		Parameters.onlineActive = onlineActive;
	}

	public static boolean isOnlineActive() {
		return onlineActive;
	}

	public static void setOnlinePaused(boolean onlinePaused) {
		Parameters.onlinePaused = onlinePaused;
	}

	public static boolean isOnlinePaused() {
		return onlinePaused;
	}

	/**
	 * Relates a trace time to the PC time at which it was seen.
	 * @param pcTime - PC time in milliseconds
	 * @param traceTime - trace time in milliseconds
	 */
	public static void setTimeRelation(long pcTime, long traceTime) {
		timeOffset = pcTime - traceTime;
	}

	/**
	 * Turns a trace time into PC time. With no relation set the time stays as it is.
	 * @param traceTime
	 * @return long - PC time in milliseconds
	 */
	public static long toPcTime(long traceTime) {
		return traceTime + timeOffset;
	}

	public static void saveOnlineAcknowledge(byte[] acknowledge) {
		onlineAcknowledge = acknowledge;
	}

	public static byte[] getOnlineAcknowledge() {
		return onlineAcknowledge;
	}

	private static int systemType = 0;
	private static int maxTLNPort = 0;

	private static volatile String version = "";
	private static volatile boolean onlineActive = false;
	private static volatile boolean onlinePaused = false;
	private static volatile long timeOffset = 0;
	private static volatile byte[] onlineAcknowledge = null;
}
