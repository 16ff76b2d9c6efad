/*
 * Holds one element built by InformationElementAnalyzer: the identifier, the length used to read
 * it and a copy of the values taken, which begin with the identifier. An empty array leaves data
 * null.
 */
package talsavik.trace.analyzer.com;

public class InformationElement implements CommonDefinitions {

	private short identifier;
	private short length;
	private short[] data = null;
	
	public InformationElement(short identifier, short length, short[] data) {
		this.identifier = identifier;
		this.length = length;
		if (data.length > 0) {
			this.data = new short[data.length];
			for (int i = 0; i < data.length;i++) {
				this.data[i] = data[i];
			}
		}
	}
	
	public short getIdentifier() {
		return identifier;
	}
	
	public short getLength() {
		return length;
	}
	
	public short[] getData() {
		return data;
	}
	
	public short getDataAtIndex(int index) {
		return data[index];
	}
}
