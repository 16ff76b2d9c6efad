/*
 * STAND-IN for the TalsaVik telephone system's online trace port, a device that can't be had
 * here. It is not the system: it plays the messages of a session file to one connection.
 *
 * Run: java stubs/PbxTraceServer.java PORT SESSIONFILE
 * Listens on 127.0.0.1:PORT, accepts one connection, sends the first message at once and then
 * one a second, and closes. A session-file line is a message type letter and its payload in hex
 * (spaces allowed); '#' starts a comment. Each message goes out as header ID 0x02, the type,
 * the payload length (low byte first) and the payload.
 */

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;

public class PbxTraceServer {

	public static void main(String[] args) throws IOException, InterruptedException {
		if (args.length != 2) {
			System.err.println("Usage: java stubs/PbxTraceServer.java PORT SESSIONFILE");
			System.exit(2);
		}
		ArrayList<byte[]> messages = readSession(args[1]);
		ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 1, InetAddress.getByName("127.0.0.1"));
		System.err.println("PbxTraceServer: listening on 127.0.0.1:" + server.getLocalPort());
		Socket socket = server.accept();
		OutputStream out = socket.getOutputStream();
		for (int i = 0; i < messages.size(); i++) {
			if (i > 0) {
				Thread.sleep(1000);
			}
			out.write(messages.get(i));
			out.flush();
			System.err.println("PbxTraceServer: sent message " + (i + 1) + " of " + messages.size());
		}
		socket.close();
		server.close();
	}

	/**
	 * Reads the session file into framed messages.
	 */
	private static ArrayList<byte[]> readSession(String fileName) throws IOException {
		ArrayList<byte[]> messages = new ArrayList<byte[]>();
		BufferedReader reader = new BufferedReader(new FileReader(fileName));
		String line;
		while ((line = reader.readLine()) != null) {
			int comment = line.indexOf('#');
			if (comment >= 0) {
				line = line.substring(0, comment);
			}
			line = line.replaceAll("\\s", "");
			if (line.length() == 0) {
				continue;
			}
			ByteArrayOutputStream payload = new ByteArrayOutputStream();
			for (int i = 1; i + 1 < line.length(); i += 2) {
				payload.write(Integer.parseInt(line.substring(i, i + 2), 16));
			}
			ByteArrayOutputStream message = new ByteArrayOutputStream();
			message.write(0x02);
			message.write(line.charAt(0));
			message.write(payload.size() & 0xFF);
			message.write(payload.size() >> 8);
			payload.writeTo(message);
			messages.add(message.toByteArray());
		}
		reader.close();
		return messages;
	}
}
