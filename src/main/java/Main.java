/*
 * Loads the key-value pairs from Sheet1 of a main workbook and prints each one as key:value.
 */
import java.io.IOException;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;

public class Main {

	public static void main( String[] args ) throws InvalidFormatException, IOException
    {Excel_code excel_object= new Excel_code();
    excel_object.Read_Excel("D:\\2817\\MTF\\Main_sheet.xlsx","Sheet1");	
    excel_object.Print_data_from_hashmap(excel_object.Return_map());
    	
    }
}
