/*
 * Writes spreadsheets and HTML pages into the working directory before any test, then runs each
 * job and checks either what it prints or the URL the static TClass.driver ends on. out swaps
 * System.out for a buffer around one call, and sheet builds a workbook cell by cell. The jobs read
 * these files by relative path, so write must finish before any test starts.
 */
import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.testng.TestListenerAdapter;
import org.testng.TestNG;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

// Runs in target/run (surefire's workingDirectory), where it writes the sheets and pages that the jobs read.
public class JobsTest {
	/**
	 * The page's form has no method, so it submits by GET and puts user, p and k into the query in
	 * field order.
	 */
	static final String SUBMITTED = "done.html?user=alice&p=secret&k=k1";

	interface Job {
		void run() throws Exception;
	}

	/**
	 * Restores the old stream in finally, so a job that throws does not swallow the output of
	 * later tests.
	 */
	static String out(Job job) throws Exception {
		PrintStream old = System.out;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		System.setOut(new PrintStream(b, true));
		try {
			job.run();
		} finally {
			System.setOut(old);
		}
		return b.toString();
	}

	static void sheet(String file, String name, String[]... rows) throws Exception {
		// A .xls name gets the older binary format; any other name gets .xlsx.
		Workbook wb = file.endsWith(".xls") ? new HSSFWorkbook() : new XSSFWorkbook();
		Sheet s = wb.createSheet(name);
		for (int r = 0; r < rows.length; r++) {
			Row row = s.createRow(r);
			for (int c = 0; c < rows[r].length; c++)
				if (rows[r][c] != null)
					row.createCell(c).setCellValue(rows[r][c]);
		}
		// Where backslash is not a path separator, a name like D:\2817\MTF\Main_sheet.xlsx is one
		// file in the working directory, and its parent already exists.
		new File(file).getAbsoluteFile().getParentFile().mkdirs();
		try (OutputStream o = new FileOutputStream(file)) {
			wb.write(o);
		}
	}

	@BeforeClass
	public void write() throws Exception {
		Files.writeString(Path.of("page.html"), "<form action='done.html'><input name='user'><input id='pw' name='p'>"
				+ "<input class='c' name='k'><input type='submit'></form>");
		Files.writeString(Path.of("done.html"), "<p>done</p>");
		String page = new File("page.html").toURI().toString();
		sheet("D:\\2817\\MTF\\Main_sheet.xlsx", "Sheet1", new String[] { "Test case list", "list.xlsx" },
				new String[] { "Owner", "qa" });
		sheet("list.xlsx", "Sheet1", new String[] { "bad", "bad.xlsx" },
				new String[] { "Tc2", "D:\\2817\\MTF\\TestCases\\Tc2.xlsx" });
		// The second row looks for id "missing", which page.html lacks, so this case fails.
		sheet("bad.xlsx", "Sheet2", new String[] { "open", "login", "", page },
				new String[] { "x", "type", "id", "v", null, "missing" });
		sheet("D:\\2817\\MTF\\TestCases\\Tc2.xlsx", "Sheet2", new String[] { "open", "login", "", page },
				new String[] { "note", "wait", "" },
				new String[] { "user", "type", "name", "alice", null, null, "user" },
				new String[] { "pwd", "type", "id", "secret", null, "pw" },
				new String[] { "key", "type", "class", "k1", null, null, null, "c" },
				new String[] { "go", "click", "xpath", null, "//input[@type='submit']" });
	}

	@Test
	public void resourceInitializerRunsEachCasePastAFailure() throws Exception {
		// FAILED for bad, then a Tc2 run, shows that a failing case does not stop the loop.
		assertEquals(out(() -> Resource_initailizer.main(null)), "list.xlsx\nNumber of Test Cases:2\n"
				+ "Running test case :bad\nSheet Location:bad.xlsx\nTEST CASE FAILED\n"
				+ "Running test case :Tc2\nSheet Location:D:\\2817\\MTF\\TestCases\\Tc2.xlsx\n");
		assertTrue(TClass.driver.getCurrentUrl().endsWith(SUBMITTED), TClass.driver.getCurrentUrl());
	}

	@Test
	public void ttTypesAndSubmitsTheForm() throws Exception {
		TT.main(null);
		assertTrue(TClass.driver.getCurrentUrl().endsWith(SUBMITTED), TClass.driver.getCurrentUrl());
	}

	@Test
	public void testngMainRunsFOncePerCase() {
		TestNG testng = new TestNG(false);
		TestListenerAdapter results = new TestListenerAdapter();
		testng.setTestClasses(new Class[] { TestngMain.class });
		testng.addListener(results);
		testng.run();
		// Expects two passes, one for each case that list.xlsx names.
		assertEquals(results.getPassedTests().size(), 2);
	}

	@Test
	public void objectMappingMainPrintsTheRowOfPwd() throws Exception {
		// Rows count from zero: open 0, note 1, user 2, pwd 3.
		assertEquals(out(() -> Object_mapping.main(null)), "3\n");
	}

	@Test
	public void excelCodeReadsXlsAndXlsx() throws Exception {
		for (String file : new String[] { "book.xls", "book.xlsx" }) {
			sheet(file, "Sheet1", new String[] { "z", "1" }, new String[] { "a", "2" });
			Excel_code ec = new Excel_code();
			ec.Read_Excel(file, "Sheet1");
			// The printed map keeps the sheet's row order and maps column 0 to column 1.
			assertEquals(ec.Return_map().toString(), "{z=1, a=2}");
			assertEquals(ec.Get_rownum_from_String(file, "Sheet1", "a"), 1);
			// An absent key gives 0, the same result as a match on the first row.
			assertEquals(ec.Get_rownum_from_String(file, "Sheet1", "absent"), 0);
			assertEquals(ec.get_String_cell_value(file, "Sheet1", 1, 1), "2");
		}
	}

	@Test
	public void excelCodeTakesTheExtensionAfterTheLastDot() throws Exception {
		// The directory name holds a dot, so the format must come from the text after the last
		// dot.
		sheet("runs.v2/Tc.xlsx", "Sheet1", new String[] { "k", "v" });
		Excel_code ec = new Excel_code();
		ec.Read_Excel("runs.v2/Tc.xlsx", "Sheet1");
		assertEquals(ec.Return_map().toString(), "{k=v}");
		assertEquals(ec.get_String_cell_value("runs.v2/Tc.xlsx", "Sheet1", 0, 1), "v");
	}

	@Test
	public void mainPrintsTheMainSheet() throws Exception {
		assertEquals(out(() -> Main.main(null)), "Test case list:list.xlsx\nOwner:qa\n");
	}

	@Test
	public void objectMappingTestReaderSelectsEachRowsLocator() throws Exception {
		// Only the four typed and clicked rows print; the open and wait rows print nothing.
		assertEquals(out(() -> new Object_mapping().Test_reader()), "will run code for name\n"
				+ "will run code for id\nwill run code for class\nwill run code for xpath\n");
	}

	@Test
	public void objMapperPrintsEachObjectsOwnLocator() throws Exception {
		// Each locator sits in its own column: xpath in 2, id in 3, name in 4, class in 5. The 1
		// printed for pwd is its row index.
		sheet("objects.xlsx", "Sheet2", new String[] { "btn", "xpath", "//b" },
				new String[] { "pwd", "id", "", "pid" }, new String[] { "user", "name", "", "", "uname" },
				new String[] { "box", "class", "", "", "", "cbox" });
		assertEquals(out(() -> new Object_mapping().obj_mapper(null, "objects.xlsx")),
				"btn\nwill run code for xpath\n//b\npwd\nwill run code for id\n1\npid\n"
						+ "user\nwill run code for name\nuname\nbox\nwill run code for class\ncbox\n");
	}
}
