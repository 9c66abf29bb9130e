/*
 * Runs the browser steps of one test-case workbook through TClass.
 */
import java.io.IOException;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;

public class TT {
public static void main(String[] args) throws InvalidFormatException, IOException {
	TClass ot=new TClass();
	ot.Test_reader("D:\\2817\\MTF\\TestCases\\Tc2.xlsx");
}
	
}
