/*
 * Steps an int to the next higher or lower round value, counting the digits of the absolute value
 * to choose the power of ten used as the step.
 */
package siggen.utils;

public class RoundNumbers
{
	public static int getNextRoundInt(int value)
	{
		int temp = Math.abs(value);
		int balancer = 0;
		
		if( value < 0 )
			balancer = 1;
		
		int order = 0;
		
		// The balancer lowers negatives by one order at exact powers of ten: -15 uses step 10,
		// ceil(-1.5)=-1, giving -10, while -10 uses step 1, giving -9.
		while( temp >= 10+balancer )
		{
			temp = temp / 10;
			order++;
		}
		
		return getNextRoundInt(value, order);
	}
	
	private static int getNextRoundInt(int value, int order)
	{
		int multiplier = (int)Math.pow(10, order);
		int nextValue = 0;
		
		if( value % multiplier != 0 )
		{
			double temp = ( (double)value / multiplier );
			nextValue = ( (int) Math.ceil(temp) ) * multiplier;
		}
		else
			nextValue = value + multiplier;
		
		return nextValue;
	}
	
	public static int getPreviousRoundInt(int value)
	{
		int temp = Math.abs(value);
		int balancer = 1;
		
		if( value < 0 )
			balancer = 0;
		
		int order = 0;
		
		// The balancer lowers positives by one order at exact powers of ten: 100 uses step 10,
		// giving 90 rather than 0, and 47 gives floor(4.7)*10=40.
		while( temp >= 10 + balancer )
		{
			temp = temp / 10;
			order++;
		}
		
		return getPreviousRoundInt(value, order);
	}
	
	private static int getPreviousRoundInt(int value, int order)
	{
		int temp;
		int multiplier = (int)Math.pow(10, order);
		int nextValue = 0;
		
		if( value % multiplier != 0 )
		{
			temp = (int)Math.floor((double)value / multiplier);
			nextValue = temp * multiplier;
		}
		else
			nextValue = value - multiplier;
		
		return nextValue;
	}
}
