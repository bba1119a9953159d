package oscilloscope.oscilloscope;

/**
 * @title: VoltageDivisions
 * @description: Class that contains the predefined voltage divisions.
 */
public class VoltageDivisions
{
  /**
   * This is an ascending 1-2-5 sequence from 5 mV to 20 V; getNext and getPrevious depend on the
   * order.
   */
  private static final double[] voltDivs = {
    
    0.005,
    0.01,
    0.02,
    0.05,

    0.1,
    0.2,
    0.5,

    1,
    2,
    5,

    10,
    20
    
  };
  
  /**
  * @description: Parse double value to string including unit. 
  */
  public static String toString(double value)
  {
    String symbol;

    // Magnitudes below 0.1 V are shown in mV, e.g. 0.02 → 20.0 mV; abs lets negative values use
    // the same rule.
    if (Math.abs(value) < 0.1)
    {
      value *= 1000;
      symbol = " mV";
    }
    else
    {
      symbol = " V";
    }
    return String.valueOf(value) + symbol;
  }
  
  /**
  * @description: Returns a double random value from the list defined in voltDivs. 
  */
  public static double getRandom()
  {
    GenerateNumbers generateNumber = new GenerateNumbers();
    // This returns 1..length-1, so index 0 (0.005) is never picked.
    int pos = generateNumber.getNextInt(voltDivs.length-1);
    
    return voltDivs[pos];
  }

  /**
  * @description: Returns an integer corresponding to the position of value on the list defined in voltDivs.
  *  @param  value: Value to find in voltDivs.
  */
  private static int getPosition(double value)
  {
      for(int i = 0; i < voltDivs.length; i++)
      {
          // Exact double equality: only values taken from voltDivs will match.
          if (value == voltDivs[i])
          {
              return i;
          }
      }
      
      // Error. Value is not in the list.
      return -1;
  }
  
  /**
  * @description: Returns next voltage division to the value given. 
  *  @param  value: Value to find.
  */
  public static double getNext(double value)
  {
      int pos = getPosition(value);
      // -1.0 means not found; callers must check before using it as a division.
      if (pos == -1)
      {
          // Error. Value is not in the list.
          return -1.0;
      }
      
      // At the largest division the same value is returned.
      if (pos == voltDivs.length-1)
      {
          // Maximum value in the list.
          return value;
      }
      
      return voltDivs[pos + 1];
  }

  /**
  * @description: Returns next voltage division down to the value given. 
  *  @param  value: Value to find.
  */
  public static double getPrevious(double value)
  {
      int pos = getPosition(value);
      if (pos == -1)
      {
          // Error. Value is not in the list.
          return -1.0;
      }
      
      if (pos == 0)
      {
          // Minimum value in the list.
          return value;
      }
      
      return voltDivs[pos - 1];
  }
}
