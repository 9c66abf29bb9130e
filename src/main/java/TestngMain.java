/*
 * Feeds a TestNG test one index per test case. The data provider first runs
 * Resource_initailizer.main, which runs every test case and sets Number_of_TestCases, then returns
 * 0 to count-1. With three test cases, f runs three times and prints 0, 1 and 2.
 */
import java.io.IOException;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.testng.annotations.AfterClass;
import org.testng.annotations.AfterTest;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.BeforeTest;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

public class TestngMain extends Resource_initailizer {
	public static void main(String[] args) {	
		
	}

	@Test(dataProvider="dp")
	public void f(int count) {
		System.out.println("CURRENT NUMBER:"+count);
	}
	
	
	@DataProvider(name="dp")
	public Object[] dp() throws InvalidFormatException, IOException {
		Resource_initailizer.main(null);
		int count = Resource_initailizer.Number_of_TestCases;
		
		 Object[] u = new Object[count];
		for(int i=0;i<count;i++) {
			u[i] = i;
		}
		return u;
	}
	@BeforeClass
	public void beforeClass() {
		
	}

	@AfterClass
	public void afterClass() {
	}

	@BeforeTest
	public void beforeTest() {
		
		
	}

	@AfterTest
	public void afterTest() {
		
	}

}
