/*
 * Builds display text: a waveform code becomes its label in the current UI language, and voltages
 * and times use the oscilloscope division formatters.
 */
package siggen.utils;

import languages.UILanguage;

import oscilloscope.oscilloscope.TimeDivisions;
import oscilloscope.oscilloscope.VoltageDivisions;

public class ToString
{
	public static String getFuncType(int func_type, UILanguage currLanguage)
	{
		switch( func_type )
		{
			case 1: return currLanguage.function_square;
			case 2: return currLanguage.function_triangle;
			case 3: return currLanguage.function_sine;
			// Any code other than 1, 2 or 3 shows the placeholder "..." instead of a label.
			default:
				return "...";
		}
	}
	
	public static String getVoltage(double value)
	{
		return VoltageDivisions.toString(value);
	}
	
	public static String getTime(double value)
	{
		return TimeDivisions.toString(value);
	}
}
