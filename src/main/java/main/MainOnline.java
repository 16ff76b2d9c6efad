package main;

import com.Parameters;
import com.Tracer;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Base of the online connection: the link to the telephone system's online
 * trace port, read one message at a time, and the forwarding link to XTracer.
 * 
 */
public class MainOnline extends Thread {

	/**
	 * Connects to the telephone system's online trace port.
	 * @param host
	 * @param port
	 */
	public void openConnection(String host, int port) throws IOException {
		socket = new Socket(host, port);
		in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
		Parameters.setOnlineActive(true);
	}

	/**
	 * Closes the connection to the telephone system.
	 */
	public void closeConnection() throws IOException {
		Parameters.setOnlineActive(false);
		socket.close();
	}

	/**
	 * Reads one whole message: the 4 header bytes, then the payload their
	 * length gives. Payload that does not fit in len is skipped.
	 * @return int - size of the message read, -1 at the end of the stream
	 */
	public int read(byte[] b, int off, int len) throws IOException {
		int headerID = in.read();
		if (headerID == -1) {
			return -1;
		}
		b[off] = (byte) headerID;
		in.readFully(b, off + 1, 3);
		int length = (b[off + 2] & 0xFF) + (b[off + 3] & 0xFF) * 0x100;
		int fits = Math.min(length, len - 4);
		in.readFully(b, off + 4, fits);
		in.skipNBytes(length - fits);
		return fits + 4;
	}

	/**
	 * Connects to an XTracer listening at host and port, and starts a thread
	 * that watches the link until either side closes it.
	 * @param host
	 * @param port
	 */
	public void openXTracerConnection(String host, int port) throws IOException {
		xTracerSocket = new Socket(host, port);
		xTracerOut = xTracerSocket.getOutputStream();
		forwardedToXTracer = true;
		xTracerConnected = true;
		xTracerWatcher = new Thread(new Runnable() {
			public void run() {
				try {
					InputStream xTracerIn = xTracerSocket.getInputStream();
					while (xTracerIn.read() != -1) {
					}
				} catch (IOException e) {
				}
				closeXTracerConnection();
			}
		});
		xTracerWatcher.start();
	}

	/**
	 * Closes the link to XTracer.
	 */
	public void closeXTracerConnection() {
		xTracerConnected = false;
		try {
			xTracerSocket.close();
		} catch (IOException e) {
		}
	}

	/**
	 * Forwards bytes to XTracer. A failed write drops the link.
	 * @param b
	 * @param length
	 */
	public void sendToXTracer(byte[] b, int length) {
		try {
			xTracerOut.write(b, 0, length);
			xTracerOut.flush();
		} catch (IOException e) {
			Tracer.appendOutput("MainOnline: XTracer link lost!\n");
			closeXTracerConnection();
		}
	}

	/**
	 * Waits for the thread watching the XTracer link.
	 */
	public void joinXTracer() {
		try {
			xTracerWatcher.join();
		} catch (InterruptedException e) {
		}
	}

	public boolean isForwardedToXTracer() {
		return forwardedToXTracer;
	}

	public boolean isXTracerConnected() {
		return xTracerConnected;
	}

	private Socket socket = null;
	private DataInputStream in = null;

	private Socket xTracerSocket = null;
	private OutputStream xTracerOut = null;
	private Thread xTracerWatcher = null;
	private volatile boolean forwardedToXTracer = false;
	private volatile boolean xTracerConnected = false;
}
