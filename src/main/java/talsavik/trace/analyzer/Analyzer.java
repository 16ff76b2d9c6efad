/*
 * Base for trace analyzers that select lines by group and id. isForAnalysis accepts a line whose
 * short trace group equals the given group and, if ids is non-null, whose id is in ids; null ids
 * accepts the whole group.
 */
package talsavik.trace.analyzer;

import com.Call;

import talsavik.trace.TraceDefinitions;
import talsavik.trace.TraceLine;

import java.util.LinkedList;

public abstract class Analyzer implements TraceDefinitions {

	private short group=0;
	private short[] ids = null;

	public Analyzer(short group, short[] ids) {
		this.group = group;
		this.ids = ids;
	}

	public boolean isForAnalysis(TraceLine tl) {
		boolean result = false;
		//check group
		if (group == tl.getShortTrace().getGroup()) {
			if (ids != null) {
				for (int i=0; i<ids.length; i++) {
					if (tl.getShortTrace().getId() == ids[i]) {
						result = true;
						break;
					}
				}
			} else {
				result = true;
			}
		}
		return result;
	}
	
	public abstract void startAnalysis(TraceLine tl);
	
	public abstract LinkedList<Call> getCalls();
	
	public abstract LinkedList<Call> getFinishedCalls();
	
}
