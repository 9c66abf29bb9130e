/*
 * Runs a browser test described by Sheet2 of a workbook, one row per step. Test_reader stores each
 * step's row in loc_Row and its value in value, then case_select performs the action, finding
 * elements through locator_select. The driver is static, so a login step must run before any type
 * or click step.
 */
import java.io.File;
import java.io.IOException;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.ie.InternetExplorerDriver;

public class TClass {
	XSSFSheet sheet;
	static WebDriver driver;
	String locator,value;
	WebElement element;
	int loc_Row;
	public static void main(String[] args) throws InvalidFormatException, IOException {
		
		  
      
  }	
public void Test_reader(String File_name) throws InvalidFormatException, IOException
{	
	System.setProperty("webdriver.ie.driver", "D:\\2817\\Jars\\IEDriverServer.exe");
	XSSFWorkbook wb;
	File f = new File(File_name);
	wb = new XSSFWorkbook(f);
	sheet=wb.getSheet("Sheet2");
	try {
          for (int i = 0; i <= sheet.getLastRowNum(); i++) {
          	String action=sheet.getRow(i).getCell(1).getStringCellValue();
          	// value changes only when column 3 has a cell, so a row without one reuses the
          	// previous row's value.
          	if (sheet.getRow(i).getCell(3)!=null)
			{
          		value=sheet.getRow(i).getCell(3).getStringCellValue();	
          	}
          	loc_Row=i;
		   case_select(action);	
		   
		}
          value=null;}
	catch (Exception e) {
		System.out.println("TEST CASE FAILED");
	}
}

//CASE SELECTOR
public void case_select(String action) {
	switch (action.toLowerCase()) {
	case "type":
		locator=sheet.getRow(loc_Row).getCell(2).getStringCellValue();
	element=	locator_select(locator);
	    element.sendKeys(value);
		break;
	case "login":
		driver = new InternetExplorerDriver();
		driver.get(value);
		
		break;
	case "click": 	
		locator=sheet.getRow(loc_Row).getCell(2).getStringCellValue();
	    locator_select(locator).click();
		break;
	default:
		break;
	}
			
}

/**
 * Column 2 gives the locator type, and the locator itself comes from column 6 for name, 5 for id,
 * 7 for class and 4 for xpath; when that cell is absent, the locator field keeps its earlier text,
 * and an unknown type returns null.
 */
public  WebElement locator_select(String locator_type)
{
	
	switch (locator_type.toLowerCase()) {
	case "name":
		if ( sheet.getRow(loc_Row).getCell(6)!=null) {
			locator=sheet.getRow(loc_Row).getCell(6).getStringCellValue();
		}	
		this.element=driver.findElement(By.name(locator));
		
		return this.element;

	case "id":
	
		if ( sheet.getRow(loc_Row).getCell(5)!=null) {
			locator=sheet.getRow(loc_Row).getCell(5).getStringCellValue();
		}
		return driver.findElement(By.id(locator));


	case "class":
		if ( sheet.getRow(loc_Row).getCell(7)!=null) {
			locator=sheet.getRow(loc_Row).getCell(7).getStringCellValue();
          }
		return driver.findElement(By.className(locator));

		
	case "xpath":
		if ( sheet.getRow(loc_Row).getCell(4)!=null) {
			locator=sheet.getRow(loc_Row).getCell(4).getStringCellValue();
         }
		return driver.findElement(By.xpath(locator));

		
	default:
		return null;
		}
	
}
}
