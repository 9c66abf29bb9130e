/*
 * Maps object names in Sheet2 of a test-case workbook to locator values through Excel_code.
 * obj_mapper reads column 0 as object names and column 1 as locator types. For each name, it finds
 * that object's row and prints the cell in the column tied to the type. Test_reader and
 * case_select only print which locator handler would run.
 */
import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class Object_mapping {
	XSSFSheet sheet;
	
	public static void main(String[] args) throws InvalidFormatException, IOException {
		Excel_code Ec= new Excel_code();
		int rowNum=Ec.Get_rownum_from_String("D:\\2817\\MTF\\TestCases\\Tc2.xlsx","Sheet2","pwd");
		System.out.println(rowNum);
		
	}
	
	public void obj_mapper(Map m,String path) throws InvalidFormatException, IOException
	{
		Excel_code Ec= new Excel_code();
		
		Ec.Read_Excel(path,"Sheet2");
		// The incoming map is replaced by the one read from Sheet2, so its contents go unused; the
		// column read is 4 for name, 3 for id, 2 for xpath and 5 for class, and any other type is
		// skipped.
		m=Ec.Return_map();

		Set Tc_set=m.keySet();
		Iterator i=Tc_set.iterator();
		
 while(i.hasNext())
 {
        String object= i.next().toString();
        String locator=m.get(object).toString();
        System.out.println(object);
        
        //Runc corrisponding code to perform action
        switch (locator.toLowerCase()) {
		case "name":
			System.out.println("will run code for name");
			int rowNum=Ec.Get_rownum_from_String(path, "Sheet2", object);
				System.out.println(Ec.get_String_cell_value(path, "Sheet2", rowNum, 4));
			break;
		case "id":
			System.out.println("will run code for id");
			int rowNum1=Ec.Get_rownum_from_String(path, "Sheet2", object);
			System.out.println(rowNum1);
			System.out.println(Ec.get_String_cell_value(path, "Sheet2", rowNum1, 3));
			break;
		case "xpath":
			System.out.println("will run code for xpath");
			int rowNum2=Ec.Get_rownum_from_String(path, "Sheet2", object);
			System.out.println(Ec.get_String_cell_value(path, "Sheet2", rowNum2, 2));
			break;
		case "class":
			System.out.println("will run code for class");
			int rowNum3=Ec.Get_rownum_from_String(path, "Sheet2", object);
			System.out.println(Ec.get_String_cell_value(path, "Sheet2", rowNum3, 5));
			break;
		default:
			break;
		}
     }
	}
	
	/**
	 * Passes column 2 of every row, from row 0 through the last row, to case_select; the sheet
	 * field must be set here before case_select's click branch reads it.
	 */
	public void Test_reader() throws InvalidFormatException, IOException
{
   String file="D:\\2817\\MTF\\TestCases\\Tc2.xlsx";
	XSSFWorkbook wb;
	File f = new File(file);
	wb = new XSSFWorkbook(f);
			
			sheet=wb.getSheet("Sheet2");
			for (int i = 0; i <= sheet.getLastRowNum(); i++) {
				String action=sheet.getRow(i).getCell(2).getStringCellValue();
				case_select(action);
			}
			
}
//CASE SELECTOR
public void case_select(String action) {
	switch (action.toLowerCase()) {
	case "name":
		System.out.println("will run code for name");
		break;
	case "id":
		System.out.println("will run code for id");
		break;
	case "xpath":
		System.out.println("will run code for xpath");
		break;
	case "class":
		System.out.println("will run code for class");
		break;
	// Re-dispatches on the text in row 1, column 0 of the sheet field.
	case "click":
		case_select(sheet.getRow(1).getCell(0).getStringCellValue());
		System.out.println("will run code for xpath");
	default:
		break;
	}
			
}
}
