/*
 * Runs ScenarioAnalyzer on trace files until it ends and checks the printed calls, the result code
 * for bad headers, a missing file and dropped faulty lines. Files come from the test resources or
 * are written to a temporary folder for each test.
 */
package talsavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.Call;
import com.Parameters;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.util.LinkedList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Offline analysis of trace files, started as the start starts it.
 */
public class ScenarioAnalyzerTest {

	/**
	 * A short-trace line written after a bad header, so in two of the three files the header is
	 * not the last line.
	 */
	private static final String BODY = "FP-SMT 001 0xFD 00010004001501000000000000000000000000000000000000000000000000000000000000000000000000\n";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Before
	public void noTimeRelation() {
		// Parameters is static, so the time relation of an earlier test would otherwise shift the
		// printed times.
		Parameters.setTimeRelation(0, 0);
	}

	private ScenarioAnalyzer analyze(String fileName) throws InterruptedException {
		ScenarioAnalyzer analyzer = new ScenarioAnalyzer(fileName);
		analyzer.start();
		// join waits for the analysis to end, where the start polls its progress instead.
		analyzer.join();
		return analyzer;
	}

	private String resource(String name) {
		// The path is relative to the working directory, so the tests expect to run from the
		// project root.
		return new File("src/test/resources/" + name).getAbsolutePath();
	}

	@Test
	public void printsCallProcessingAndSPortCalls() throws Exception {
		ScenarioAnalyzer analyzer = analyze(resource("calls.trc"));
		LinkedList<Call> calls = analyzer.getPrintableCalls();
		assertEquals(0, analyzer.getAnalysisResult());
		assertEquals(2, calls.size());
		assertEquals("Port 12: 4711 -> 0815, 17.12.2026 10:15:30.123 - 17.12.2026 10:15:35.456, cause 16",
				calls.get(0).toString());
		assertEquals("Port 3: ? -> ?, 17.12.2026 10:16:00.000 - 17.12.2026 10:16:10.000",
				calls.get(1).toString());
	}

	/**
	 * The timeout fails the test instead of letting a header case hang it.
	 */
	@Test(timeout = 10000)
	public void headerOnLastLineOrWithoutTimeFailsAnalysis() throws Exception {
		String[] headers = { "(FP_RECOVERY [1] \"12/17/2026 11:00:00.000\")\n",
				"(FP_RECOVERY [1] no time)\n" + BODY, "(FP_RECOVERY [1] \"12/17\")\n" + BODY };
		for (int i = 0; i < headers.length; i++) {
			File file = folder.newFile("header" + i + ".trc");
			FileWriter writer = new FileWriter(file);
			writer.write(headers[i]);
			writer.close();
			assertEquals(1, analyze(file.getPath()).getAnalysisResult());
		}
	}

	@Test
	public void missingFileGivesNoCalls() throws Exception {
		// A missing file is not an analysis failure here: result 0 and no calls.
		ScenarioAnalyzer analyzer = analyze(folder.getRoot() + "/missing.trc");
		assertEquals(0, analyzer.getAnalysisResult());
		assertEquals(0, analyzer.getPrintableCalls().size());
	}

	@Test
	public void faultyLinesAreDropped() throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// Standard error is captured to find the diagnostic, and restored in finally even if the
		// analysis throws.
		System.setErr(new PrintStream(output, true));
		ScenarioAnalyzer analyzer;
		try {
			analyzer = analyze(resource("faults.trc"));
		} finally {
			System.setErr(err);
		}
		// Port 5 has a short body, port 6 lacks its long trace; port 4 interrupted it.
		LinkedList<Call> calls = analyzer.getPrintableCalls();
		assertEquals(1, calls.size());
		assertEquals("Port 4: ? -> ?, 17.12.2026 11:00:03.000 - open", calls.get(0).toString());
		assertTrue(output.toString().contains("Long trace without previous short trace!"));
	}
}
