/*
 * Reads Excel workbooks with Apache POI, using the binary reader for ".xls" and the XML reader for
 * ".xlsx" based on the file name's extension. Read_Excel turns a two-column sheet into an ordered
 * key-value map kept in map1, which Return_map hands back. Get_rownum_from_String and
 * get_String_cell_value look up single rows and cells. The Get_ and Return_ helpers reopen the
 * file on every call and overwrite the wb or wb1 field.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class Excel_code {
	/**
	 * Holds the map from the last Read_Excel call whose extension matched; otherwise it keeps its
	 * earlier contents.
	 */
	Map map1=new LinkedHashMap();
	XSSFWorkbook wb;
	HSSFWorkbook wb1;

	public void Read_Excel(String File_name,String Sheet_name) throws InvalidFormatException, IOException
	{
		// The extension runs from the last dot to the end, so a name with no dot makes
		// substring(-1) throw, and the case-sensitive match means "Book.XLSX" fits neither branch.
		int sub_string_index=File_name.lastIndexOf(".");
		String sub_string_value=File_name.substring(sub_string_index);
	
		
		if (sub_string_value.equals(".xls")) {
			Get_HSSF(File_name,"Sheet1");
			map1=Get_data_into_hashmap(wb1,Sheet_name);
		
		}
		 if(sub_string_value.equals(".xlsx"))
		 {	
		 Get_XSSF(File_name,"Sheet1");
		 map1=Get_data_into_hashmap(wb,Sheet_name);	
		 }
	}
	
	/**
	 * Scans cells row by row and returns the zero-based index of the first row with a cell whose
	 * text equals Value, so a match in the third row gives 2; with no match it returns 0.
	 */
	public int Get_rownum_from_String(String File_name, String Sheet_name,String Value) throws IOException,
    InvalidFormatException {
		int rownum=0;
		int sub_string_index=File_name.lastIndexOf(".");
		String sub_string_value=File_name.substring(sub_string_index);
				
				
				if (sub_string_value.equals(".xls")) {
					Get_HSSF(File_name, Sheet_name);
					HSSFSheet sheet=(HSSFSheet) Return_HSSF(File_name, Sheet_name);
					Iterator i = sheet.iterator();
					while (i.hasNext()) {
						Row r = (Row) i.next();
						Iterator j = r.iterator();
						while (j.hasNext()) {
							Cell c = (Cell) j.next();
							if(c.getStringCellValue().equals(Value))
							{
								
								rownum=r.getRowNum();
								return rownum;
							}
							
						}

					}

				}
				
			     if (sub_string_value.equals(".xlsx")) {
					Get_XSSF(File_name, Sheet_name);
					XSSFSheet sheet=(XSSFSheet) Return_XSSF(File_name, Sheet_name);
					Iterator i = sheet.iterator();
					while (i.hasNext()) {
						Row r = (Row) i.next();
						Iterator j = r.iterator();
						while (j.hasNext()) {
							Cell c = (Cell) j.next();
							if(c.getStringCellValue().equals(Value))
							{
								
								rownum=r.getRowNum();
								return rownum;
							}
							
						}

					}

				}
		         return rownum;	
				     
		
	}
	
	/**
	 * Reads one cell's text by zero-based row and column; an undefined row or cell makes the
	 * chained call throw NullPointerException, and an unrecognised extension yields "0".
	 */
	public String get_String_cell_value(String File_name,String Sheet_name,int rownum,int col) throws IOException, InvalidFormatException
	{
		int sub_string_index=File_name.lastIndexOf(".");
		String sub_string_value=File_name.substring(sub_string_index);
		
	 if(sub_string_value.equals(".xls"))
	 {
		 Get_HSSF(File_name, Sheet_name);
		 HSSFSheet sheet=(HSSFSheet) Return_HSSF(File_name, Sheet_name);
		 
		 return sheet.getRow(rownum).getCell(col).getStringCellValue();
	 }
	 if(sub_string_value.equals(".xlsx"))
	 {
		 Get_XSSF(File_name, Sheet_name);
		 XSSFSheet sheet=(XSSFSheet) Return_XSSF(File_name, Sheet_name);
		 
		 return sheet.getRow(rownum).getCell(col).getStringCellValue();
	 }
		
		return "0";
	}
	
	

	public Map<String, String> Return_map()
	{
		return map1;
	}
	
	/**
	 * Column 0 of each row becomes the key and column 1 the value, for rows 0 through
	 * getLastRowNum inclusive; a repeated key keeps its first position but takes the later value,
	 * so rows (a,1), (b,2), (a,3) give {a=3, b=2}.
	 */
	public Map<String, String> Get_data_into_hashmap(Workbook wb,String sheet)	
	{
	Map map=new LinkedHashMap();
	int last_row=wb.getSheet(sheet).getLastRowNum();
	for(int row=0;row<=last_row;row++)
	{
		map.put(wb.getSheet(sheet).getRow(row).getCell(0).getStringCellValue(),wb.getSheet(sheet).getRow(row).getCell(1).getStringCellValue());	
	}
	return map;
	}
	
	void Print_data_from_hashmap(Map map)
	{
		
		Set Key_set_of_hashmap=map.keySet();
		Iterator Map_iterator=Key_set_of_hashmap.iterator();
		while(Map_iterator.hasNext())
		{
			String Key=Map_iterator.next().toString();
			String Value=(String) map.get(Key);
			System.out.println(Key+":"+Value);
		}
	}

	
	
	public void Get_XSSF(String File_name,String Sheet_name) throws IOException, InvalidFormatException
	{
		
		File file = new File(File_name);
		wb = new XSSFWorkbook(file);
		

	}
	
	/**
	 * Opens a fresh workbook, replacing wb, and returns the named sheet as Object for callers to
	 * cast to XSSFSheet.
	 */
	public Object Return_XSSF(String File_name,String Sheet_name) throws IOException, InvalidFormatException
	{
		
		File file = new File(File_name);
		wb = new XSSFWorkbook(file);
		XSSFSheet main_read = wb.getSheet(Sheet_name);
		 return main_read;
		

	}
	
	public Object Return_HSSF(String File_name,String Sheet_name) throws IOException
	{
		
		File file = new File(File_name);
		FileInputStream f = new FileInputStream(file);
		wb1 = new HSSFWorkbook(f);
		HSSFSheet main_read = wb1.getSheet(Sheet_name);
		return main_read;
	}
	
	public void Get_HSSF(String File_name,String Sheet_name) throws IOException
	{
		
		File file = new File(File_name);
		FileInputStream f = new FileInputStream(file);
		wb1 = new HSSFWorkbook(f);
	}
	
	void Write_Excel(String File_name) throws IOException
	{
		// creating main reader
		File f = new File(File_name);
		FileInputStream file1 = new FileInputStream(f);
		HSSFWorkbook wb = new HSSFWorkbook(file1);
	}
}
