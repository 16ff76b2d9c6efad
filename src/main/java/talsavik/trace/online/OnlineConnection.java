/*
 * Reads the connection in blocks of up to 2048 bytes, queues each block with a valid header to an
 * OnlineAnalyzer started in the constructor, and on end of stream or a read error stops that
 * analyzer and waits for its thread.
 */
package talsavik.trace.online;

import com.Call;
import com.Parameters;

import java.io.IOException;
import java.util.LinkedList;

import main.MainOnline;

import online.OnlineDefinitions;
import online.OnlineTraceLine;

public class OnlineConnection extends MainOnline implements OnlineDefinitions {

	OnlineAnalyzer onlineAnalyzer= null;
	
	public OnlineConnection(){
		onlineAnalyzer = new OnlineAnalyzer();
	}
	
	public void run() {

		int length = 0;
		byte[] input = new byte[2048];
		short[] inShorts = new short[2048];

		OnlineTraceLine otl = null;

		try {
			while ((length = read(input, 0, 2048)) != -1) {

				// While paused, blocks are still read but neither forwarded nor analyzed.
				if (!Parameters.isOnlinePaused()) {
					for(int i = 0; i < 2048; i++){
						// Bytes become unsigned values, e.g. -1 becomes 255.
						inShorts[i] = (short)input[i];
						if(inShorts[i] < 0){
							inShorts[i] += 256;
						}
					}
					
					if(isForwardedToXTracer() && isXTracerConnected()){
						sendToXTracer(input, length);
					}
					otl = new OnlineTraceLine(inShorts);
					if (otl.isHeaderOK()) {
						onlineAnalyzer.addTraceLine(otl);
					}
				}
			}

			closeConnection();
			onlineAnalyzer.setOnline(false);
		} catch (IOException e) {
			onlineAnalyzer.setOnline(false);
			try {
				closeConnection();
			} catch (IOException ce) {
			}
		}
		if(isForwardedToXTracer() && isXTracerConnected()){
			closeXTracerConnection();
			joinXTracer();
		}
		// Blocks until the analyzer's last pass ends.
		onlineAnalyzer.join();
	}

	
	public LinkedList<Call> getFinishedCalls(){
		return onlineAnalyzer.getFinishedCalls();
	}
	
	public LinkedList<Call> getAllCalls(){
		return onlineAnalyzer.getAllCalls();
	}
}
