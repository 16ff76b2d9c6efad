/*
 * Copy of a trace line list whose get is synchronized on the list itself; every other inherited
 * method stays unsynchronized.
 */
package talsavik.trace.analyzer;

import talsavik.trace.TraceLine;

import java.util.ArrayList;

public class AnalyzingList extends ArrayList<TraceLine> {

	private static final long serialVersionUID = 1L;

	public AnalyzingList(ArrayList<TraceLine> tlList) {
		super(tlList);
	}
	
	@Override
	public synchronized TraceLine get(int index) {
		return super.get(index);
	}
}
