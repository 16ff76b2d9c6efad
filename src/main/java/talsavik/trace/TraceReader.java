/*
 * Reads a trace file on its own thread and keeps a RawTraceLine for each recovery entry: a header
 * line holding the recovery marker gives a 23-character time after its first double quote, and the
 * next line gives the body. Callers start the reader, poll getPercentDone, then join before
 * reading the lines and the check result.
 */
package talsavik.trace;

import com.Tracer;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Class reads TalsaVik trace file
 * 
 */
public class TraceReader
		implements Runnable
			, TraceDefinitions {
	
	/**
	 * Constructor. Creates thread for reading the raw trace lines.
	 */
	public TraceReader(String fileName) {
		
		this.fileName = fileName;
		t = new Thread(this);
	}
	
	/**
	 * Method started by thread
	 */
	public void run() {
		readTrace(fileName);
	}
	
	/**
	 * Method which reads trace data from file.
	 * @param fileName
	 */
	private void readTrace(String fileName) {
		
		File file = new File(fileName);
		if (!file.exists()) {
			Tracer.appendOutput("File " + fileName + " does not exist!\n");
			// Marks progress as complete so a caller polling for 100 percent does not wait
			// forever.
			bytesRead = fileLength;
			return;
		}
		
		fileLength = file.length();
		
		try {
			FileInputStream fis = new FileInputStream(fileName);
			BufferedReader br = new BufferedReader(new InputStreamReader(fis));
			
			String inputLine = "";
			
			try {
				while ((inputLine = br.readLine()) != null) {
				
					// Counts characters without line terminators, so progress lags the true share
					// until the final assignment.
					bytesRead += inputLine.length();
					if (inputLine.contains(FP_RECOVERY_STRING)) {
						int index = inputLine.indexOf('\"') + 1;
						String timeString = inputLine.substring(index, index + 23);
						// A header on the last line has no body and fails the whole check.
						if ((inputLine = br.readLine()) == null) {
							Tracer.appendOutput("Trace file cannot be read!\n");
							checkResult = TRACE_FILE_CKECK_FAILED;
							break;
						}
						bytesRead += inputLine.length();
						
						createRawTraceLine(timeString, inputLine);
					}
				}
			} catch (EOFException eofe) {
				
			} catch (IOException | IndexOutOfBoundsException | NumberFormatException e) {
				// A read error or a header or body that cannot be parsed fails the whole file.
				Tracer.appendOutput("Trace file cannot be read!\n");
				checkResult = TRACE_FILE_CKECK_FAILED;
			} finally {
				try {
					br.close();
					fis.close();
				} catch (IOException ioe) {}
			}
		} catch (FileNotFoundException fnfe) {
			Tracer.appendOutput("File " + fileName + " does not exist!\n");
		}
		// Forces 100 percent once reading ends, on the normal path and after a caught exception.
		bytesRead = fileLength;
	}
	
	/**
	 * Create new RawTraceLine object
	 * @param time
	 * @param input
	 */
	private void createRawTraceLine(String time, String input) {
		
		RawTraceLine rtl = new RawTraceLine(time, input);
		// Lines that do not parse as short or long trace data are skipped without a message here.
		if (rtl.isOK()) {
			lines.add(rtl);
		}
	}
	
	/**
	 * Getters
	 */
	
	public int getPercentDone() {
		// An empty file reports complete at once instead of dividing by zero.
		if (fileLength <= 0) {
			return 100;
		}
		return (int)((bytesRead * 100) / fileLength);
	}
	
	public void start () {
		t.start();
	}
	
	public void join() {
		try {
			t.join();
		} catch (InterruptedException e) {}
	}
	
	public ArrayList<RawTraceLine> getRawTraceLines() {
		return lines;
	}
	
	public int getCheckResult() {
		return checkResult;
	}
	
	private Thread t			= null;
	
	private volatile long fileLength	= 1;
	private volatile long bytesRead		= 0;
	
	private String fileName = "";
	
	private ArrayList<RawTraceLine> lines = new ArrayList<RawTraceLine>();
	
	private int checkResult = TRACE_FILE_CKECK_OK;
}
