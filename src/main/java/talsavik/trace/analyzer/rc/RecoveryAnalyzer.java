/*
 * Reads version and timing data from trace lines of its debug group; it collects no calls, so both
 * call getters return null.
 */
package talsavik.trace.analyzer.rc;

import com.Call;
import com.Parameters;

import talsavik.trace.RawTraceLine;
import talsavik.trace.TraceDefinitions;
import talsavik.trace.TraceLine;
import talsavik.trace.analyzer.Analyzer;

import java.util.Calendar;
import java.util.LinkedList;

public class RecoveryAnalyzer extends Analyzer implements TraceDefinitions {
	
	public RecoveryAnalyzer(){
		super(DEBUG_RC, null);		
	}
	
	@Override
	public void startAnalysis(TraceLine tl) {
		RawTraceLine rtl = tl.getShortTrace().getRawTraceLine();
		String dTrace = rtl.getDataToString();
		if(dTrace.contains("APS:")){
			// Takes the 13 characters at positions 9 to 21 as the version, so such a line needs at
			// least 22 characters or substring throws.
			String version = dTrace.substring(9, 22);
			Parameters.setVersion(version);	
		}
		
		if(Parameters.isOnlineActive()){
			Parameters.setTimeRelation(Calendar.getInstance().getTimeInMillis(), tl.getShortTrace().getTime());
		}
	}

	@Override
	public LinkedList<Call> getCalls() {
		return null;
	}

	@Override
	public LinkedList<Call> getFinishedCalls() {
		return null;
	}
}
