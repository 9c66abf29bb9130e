import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;

/**
 * The main sheet's "Test case list" entry gives a second workbook. Its Sheet1 maps test case names
 * to the files that are run.
 */
public class Resource_initailizer {
	static int Number_of_TestCases;
	public static void main(String[] args) throws InvalidFormatException, IOException {
		
		TClass Tc=new TClass();
		//initing variables to hold data we recsive from different excel files
		Map Main_map = new LinkedHashMap();                      /// will hold the main.xlsx paths
		Map Test_Case_List = new LinkedHashMap();               /// will hold out test cases path so we can call individual test cases
		
		//reading main sheet into map
		Excel_code Ec = new Excel_code();
		Ec.Read_Excel("D:\\2817\\MTF\\Main_sheet.xlsx", "Sheet1");
		Main_map = Ec.Return_map();
		
	
		// The main sheet needs a row keyed exactly "Test case list"; otherwise get returns null
		// and toString throws.
		System.out.println(Main_map.get("Test case list").toString());
		Ec.Read_Excel(Main_map.get("Test case list").toString(),"Sheet1");
		
		//adding tests cases path into map
		Test_Case_List=Ec.Return_map();
		Set Test_Cases=Test_Case_List.keySet();
		// Static so a data provider can read the count after main returns.
		Number_of_TestCases=Test_Cases.size();
		System.out.println("Number of Test Cases:"+Test_Cases.size());
	
		Iterator i=Test_Cases.iterator();
		while(i.hasNext())
		{
			String Tc_Sheet=i.next().toString();
			String Sheet_Location=Test_Case_List.get(Tc_Sheet).toString();
			System.out.println("Running test case :"+Tc_Sheet);
			System.out.println("Sheet Location:"+Sheet_Location);
			Tc.Test_reader(Sheet_Location);
		}
		
	}
	

}
