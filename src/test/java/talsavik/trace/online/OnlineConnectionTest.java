/*
 * Drives OnlineConnection against a loopback ServerSocket in the telephone system's place.
 * message() frames payloads; play() connects, writes every message, closes the socket and waits
 * for the connection thread to end. The tests then check the calls formed, the stored acknowledge,
 * forwarding to an XTracer socket and dropping while paused. Parameters is static, so setup and
 * teardown reset the time relation, the acknowledge and the pause flag.
 */
package talsavik.trace.online;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.Call;
import com.Parameters;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.LinkedList;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Online analysis through OnlineConnection, with a ServerSocket playing the
 * telephone system.
 */
public class OnlineConnectionTest {

	private static final String OPEN_CALL_SHORT = "000007D0 FD 0001000C005001000000000000000000000000000000000000000000000000000000000000000000000001";
	private static final String OPEN_CALL_LONG = "000007D0 FE 000000000000000000000000000C0001000C07043437313106043038313500000000000000000000000000";
	/**
	 * END_CALL puts two records in one string, so both travel in one message.
	 */
	private static final String END_CALL = "00001388 FD 0001000C005902000000000000000000000000000000000000000000000000000000000000000000000001"
			+ "00001388 FE 000000000000000000000000000C0001000403801000000000000000000000000000000000000000000000";

	private ServerSocket pbx;

	@Before
	public void startPbx() throws Exception {
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		Parameters.setTimeRelation(0, 0);
		// Cleared so assertNull in dropsMessagesWhilePaused cannot see an acknowledge left by an
		// earlier test.
		Parameters.saveOnlineAcknowledge(null);
		// Port 0 picks a free port, and binding to loopback keeps it local.
		pbx = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
	}

	@After
	public void stopPbx() throws Exception {
		// Cleared so a pause set here does not make later tests drop every message.
		Parameters.setOnlinePaused(false);
		pbx.close();
	}

	/**
	 * One framed message: header ID, type, payload length low byte first, payload.
	 */
	private static byte[] message(int headerID, char type, String hex) {
		hex = hex.replace(" ", "");
		byte[] message = new byte[4 + hex.length() / 2];
		message[0] = (byte) headerID;
		message[1] = (byte) type;
		// The length counts payload bytes, low byte first: "0100" with type 'K' gives 02 4B 02 00
		// 01 00.
		message[2] = (byte) (hex.length() / 2);
		message[3] = (byte) (hex.length() / 2 >> 8);
		for (int i = 4; i < message.length; i++) {
			// Payload byte i takes hex characters 2i-8 and 2i-7, so i = 4 reads the first two.
			message[i] = (byte) Integer.parseInt(hex.substring(2 * i - 8, 2 * i - 6), 16);
		}
		return message;
	}

	/**
	 * Plays the messages to a connected OnlineConnection and waits for its end.
	 */
	private OnlineConnection play(OnlineConnection connection, byte[]... messages) throws Exception {
		// The connect completes through the backlog before accept; all data is sent and the socket
		// closed before start, so the reader meets end of stream and join returns.
		connection.openConnection("127.0.0.1", pbx.getLocalPort());
		Socket socket = pbx.accept();
		for (int i = 0; i < messages.length; i++) {
			socket.getOutputStream().write(messages[i]);
		}
		socket.close();
		connection.start();
		connection.join();
		return connection;
	}

	@Test
	public void identifiesCallsOfTheStream() throws Exception {
		byte[] acknowledge = message(2, 'K', "0100");
		// OPEN_CALL_SHORT ends the second message and OPEN_CALL_LONG starts the third, so a short
		// trace and its long trace are expected to pair across a message boundary; the 'D' message
		// has an empty payload.
		OnlineConnection connection = play(new OnlineConnection(), acknowledge,
				message(2, 'N', "00000BB8 F9 0001 0003 00 15 01 000000 00 00" + OPEN_CALL_SHORT),
				message(2, 'N', OPEN_CALL_LONG + END_CALL),
				message(2, 'D', ""));
		LinkedList<Call> calls = connection.getAllCalls();
		assertEquals(2, calls.size());
		assertEquals("Port 12: 4711 -> 0815, 01.01.1970 00:00:02.000 - 01.01.1970 00:00:05.000, cause 16",
				calls.get(0).toString());
		assertEquals("Port 3: ? -> ?, 01.01.1970 00:00:03.000 - open", calls.get(1).toString());
		assertEquals(1, connection.getFinishedCalls().size());
		assertEquals(calls.get(0), connection.getFinishedCalls().get(0));
		assertArrayEquals(acknowledge, Parameters.getOnlineAcknowledge());
	}

	@Test
	public void dropsWrongHeaderAndForwardsToXTracer() throws Exception {
		ServerSocket xTracer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		OnlineConnection connection = new OnlineConnection();
		connection.openXTracerConnection("127.0.0.1", xTracer.getLocalPort());
		Socket forwarded = xTracer.accept();
		// Header ID 3 differs from 2: this message is forwarded but not analyzed, which leaves
		// only the port 8 call.
		byte[] wrongHeader = message(3, 'N', "00000BB8 F9 0001 0007 00 15 01 000000 00 00");
		byte[] sPortCall = message(2, 'N', "00000BB8 F9 0001 0008 00 15 01 000000 00 00");
		play(connection, wrongHeader, sPortCall);

		LinkedList<Call> calls = connection.getAllCalls();
		assertEquals(1, calls.size());
		assertEquals("Port 8: ? -> ?, 01.01.1970 00:00:03.000 - open", calls.get(0).toString());
		ByteArrayOutputStream expected = new ByteArrayOutputStream();
		expected.write(wrongHeader);
		expected.write(sPortCall);
		// readAllBytes waits for end of stream, so this assertion also needs the XTracer link
		// closed after the trace stream ends.
		assertArrayEquals(expected.toByteArray(), forwarded.getInputStream().readAllBytes());
		xTracer.close();
	}

	@Test
	public void dropsMessagesWhilePaused() throws Exception {
		// Paused before start, so neither the acknowledge nor the trace message is taken.
		Parameters.setOnlinePaused(true);
		OnlineConnection connection = play(new OnlineConnection(), message(2, 'K', "0100"),
				message(2, 'N', "00000BB8 F9 0001 0003 00 15 01 000000 00 00"));
		assertEquals(0, connection.getAllCalls().size());
		assertNull(Parameters.getOnlineAcknowledge());
	}
}
