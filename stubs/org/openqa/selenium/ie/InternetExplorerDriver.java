// Stand-in for Selenium's Internet Explorer driver: IE and IEDriverServer run only on Windows.
// It hands on to HtmlUnit, a headless browser in Java, with JavaScript on.
package org.openqa.selenium.ie;

import org.openqa.selenium.htmlunit.HtmlUnitDriver;

public class InternetExplorerDriver extends HtmlUnitDriver {
	/**
	 * Starts no Internet Explorer, unlike Selenium's driver.
	 */
	public InternetExplorerDriver() {
		super(true);
	}
}
