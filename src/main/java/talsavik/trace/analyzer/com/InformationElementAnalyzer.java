/*
 * Splits a flat value array into information elements. Each value is looked up in
 * INTERNAL_IE_SHORT_ARRAY, and its length is taken from the size table at the same index. If that
 * entry is VARIABLE_LENGTH_IE, or the value is unknown, the length comes from variableLength
 * instead. That many values are copied from the identifier on and then skipped; unknown
 * identifiers are also reported through Tracer.
 */
package talsavik.trace.analyzer.com;

import com.Tracer;

import java.util.ArrayList;

public class InformationElementAnalyzer implements CommonDefinitions {

	public static ArrayList<InformationElement> analyzeIEs(short[] data) {
		boolean knownIE = false;
		ArrayList<InformationElement> ies = new ArrayList<InformationElement>();
		int dataLength = data.length;
		for (int index = 0; index < dataLength; index++) {
			knownIE = false;
			short ieIdentifier = data[index];
			for (int i = 0; i < INTERNAL_IE_SHORT_ARRAY.length; i++) {
				if (ieIdentifier == INTERNAL_IE_SHORT_ARRAY[i]) {
					knownIE = true;
					short ieLength = INTERNAL_IE_SIZE_SHORT_ARRAY[i];
					if (ieLength == VARIABLE_LENGTH_IE) {
						ieLength = variableLength(data, index);
					}
					short[] ieData = new short[ieLength];
					int j = 0;
					for (j = 0; j < ieLength; j++) {
						if (j+index < dataLength) {
							ieData[j] = data[index+j];
						}
					}
					// For data {0, 3, a, b, c}, the length is 5 and j ends at 5, so index becomes
					// 4 and the loop increment moves past the element.
					index += j-1;
					ies.add(new InformationElement(ieIdentifier, ieLength, ieData));
					break;
				}
			}
			if (knownIE == false) {
				Tracer.appendOutput("IEAnalyzer: " + data[index] + " is unknown IE!\n");
				short ieLength = variableLength(data, index);
				short[] ieData = new short[ieLength];
				int j = 0;
				for (j = 0; j < ieLength; j++) {
					if (j+index < dataLength) {
						ieData[j] = data[index+j];
					}
				}
				index += j-1;
				ies.add(new InformationElement(ieIdentifier, ieLength, ieData));
			}
		}
		return ies;
	}

	private static short variableLength(short[] data, int index) {
		int remaining = Math.min(data.length - index, Short.MAX_VALUE);
		if (index + 1 >= data.length) {
			return (short) remaining;
		}
		// The value after the identifier plus 2, counting the identifier and the length value; a
		// missing or out-of-range result falls back to the number of values left.
		int length = data[index + 1] + 2;
		if (length < 1 || length > Short.MAX_VALUE) {
			return (short) remaining;
		}
		return (short) length;
	}
}
