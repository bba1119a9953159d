package oscilloscope.oscilloscope;

/**
 * @title: TimeDivisions
 * @description: Class that contains the predefined time divisions.
 */
public class TimeDivisions
{
  private static final String micro = "\u00b5";
  
  /**
   * This is an ascending 1-2-5 sequence; getNext and getPrevious depend on the order.
   */
  private static final double[] timeDivs = {
    
    1e-07,
    2e-07,
    5e-07,
    
    1e-06,
    2e-06,
    5e-06,
    
    1e-05,
    2e-05,
    5e-05,
    
    0.0001,
    0.0002,
    0.0005,
    
    0.001,
    0.002,
    0.005,
    
    0.01,
    0.02,
    0.05,
    
    0.1,
    0.2
    
  };
  
  /**
  * @description: Parse double value to string including unit. 
  */
  public static String toString(double value)
  {
    String symbol;
    // Values below 0.1 ms are shown in µs (× 1e6, e.g. 5e-05 → 50.0 µs), values below 0.1 s in ms
    // (× 1000, e.g. 0.002 → 2.0 ms), and the rest in seconds, unchanged.
    if (value < 0.0001)
    {
      value *= 1E07;
      value = value / 10;
      symbol = " \u00b5s";
    }
    else
    {
      if (value < 0.1){
        value *= 10000.0;
        value = value / 10;
        symbol = " ms";
      }
      else
      {
        value *= 10;
        value = value / 10;
        symbol = " s";
      }           
    }
    String str = myStringRound(value);
    return str + symbol;
  }
  
  /**
  * @description: Truncate the text of a double value to five characters. 
  */
  private static String myStringRound(double value)
  {
    // This truncates rather than rounds, keeping five characters to drop floating-point noise from
    // the scaling.
    String str = Double.toString(value);
    if (str.length() > 4)
    {
      str = str.substring(0,5);
    }
    return str;
  }
  
  /**
  * @description: Returns a double random value from the list defined in timeDivs. 
  */
  public static double getRandom()
  {
    GenerateNumbers generateNumber = new GenerateNumbers();
    // This returns 1..length-1, so index 0 (1e-07) is never picked.
    int pos = generateNumber.getNextInt(timeDivs.length-1);
    
    return timeDivs[pos];
  }

  /**
  * @description: Returns an integer corresponding to the position of value on the list defined in timeDivs.
  *  @param  value: Value to find in timeDivs.
  */
  private static int getPosition(double value)
  {
      for(int i = 0; i < timeDivs.length; i++)
      {
          // Exact double equality: only values taken from timeDivs will match.
          if (value == timeDivs[i])
          {
              return i;
          }
      }
      
      // Error. Value is not in the list.
      return -1;
  }
  
  /**
  * @description: Returns next time division to the value given. 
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
      if (pos == timeDivs.length-1)
      {
          // Maximum value in the list.
          return value;
      }
      
      return timeDivs[pos + 1];
  }

  /**
  * @description: Returns next time division down to the value given. 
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
      
      return timeDivs[pos - 1];
  }
}
