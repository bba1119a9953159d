/*
 * Turns doubles into short display strings with at most two fraction digits, using the default
 * locale's symbols; convertExp uses scientific notation.
 */
package siggen.utils;

import java.text.DecimalFormat;

public class NumberToText
{
	public static String convertExp(double value)
	{
		DecimalFormat formatter = new DecimalFormat("#.##E0");
		String s = formatter.format(value);
		
		// An exponent of zero is dropped, so 5 gives "5E0" and then "5", while 1234 stays
		// "1.23E3".
		if( s.endsWith("E0") )
			s = s.substring(0,s.length()-2);
		
		return s;
	}
	
	public static String convert (double value)
	{
		DecimalFormat formatter = new DecimalFormat("#.##");
		String s = formatter.format(value);
		
		if( s.endsWith("E0") )
			s = s.substring(0,s.length()-2);
		
		return s;
	}
}
