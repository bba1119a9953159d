package oscilloscope.oscilloscope;

import java.util.Random;

/**
 * @title: GenerateNumbers
 * @description: Class that implements the generation of random numbers.
 */
public class GenerateNumbers 
{    
  private Random randomNumber;
    
  /**
  *  @description: Constructor method that initialize the random number. 
  */
  public GenerateNumbers() 
  {
    randomNumber = new Random();
  }
  
  /**
  * @description: Constructor method that initialize the random number. 
  */
  public GenerateNumbers(int max) 
  {
    // max is used as the seed, so instances built with the same max produce the same sequence.
    randomNumber = new Random(max);
  }
  
  /**
  * @description: Constructor method that initialize the random number. 
  */
  public GenerateNumbers(int max, int min) 
  {
    // Only max seeds the generator; min does not affect it.
    randomNumber = new Random(max);
  }
  
  /**
  * @description: Method that returns a random integer number. 
  */ 
  public int getNextInt()
  { 
    return randomNumber.nextInt();
  }
  
  /**
  * @description: Method that returns a random integer number. 
  *  @return int: Integer number from 1 to max.
  */ 
  public int getNextInt(int max)
  { 
    int number = 0;
    
    // Redraws until nonzero, giving 1..max. max must be at least 1: with 0 the loop never ends,
    // and below 0 nextInt throws.
    while (number < 1) 
    {
      number = randomNumber.nextInt(max+1);
    }
    
    return number;
  }
  
  /**
  * @description: Method that returns a random integer number. 
  *  @param  max: Upper bound. 
  *  @param  min: Lower bound. 
  */ 
  public int getNextInt(int max, int min)
  { 
    int number;
    
    number = 0;
    
    // Draws min..max, but values below 1 are redrawn, so the result is max(min, 1)..max. For
    // example, min = -3 and max = 5 gives 1..5.
    while (number < 1) 
    {
      number = min+randomNumber.nextInt(max-min+1);
    }
    
    return number;
  }
  
  public int getNegativeNextInt(int min)
  { 
    int number;
    
    number = 0;
    
    while (number < 1) 
    {
      // Draws 1..min and the result is negated, giving -min..-1.
      number = randomNumber.nextInt(min + 1);
    }
    
    return -1 * number;
  }
  
  /**
  * @description: Method that returns a random double number. 
  */ 
  public double getNextDouble(int max)
  { 
    int number;
    double tempNumber;
    
    number = 0;
    tempNumber = 0;
    
    while (number < 1) 
    {
      number = randomNumber.nextInt(max+1);
    }
    
    // The tenths digit is 1..9, so the result is never a whole number. For example, 3 and 7 give
    // 3.7.
    while (tempNumber < 1) 
    {
      tempNumber = randomNumber.nextInt(10);
    }
    
    return number + (tempNumber / 10);
  }
  
  /**
  * @description: Method that returns a random integer number. 
  */ 
  public int getNextTime(int max)
  { 
    int number;
    
    number = 0;
    
    // Values below 5 are redrawn, so the result is 5..max and max must be at least 5.
    while (number < 5) 
    {
      number = randomNumber.nextInt(max+1);
    }
    
    return number;
  }
  
  /**
  * @description: Method that returns a random integer number between 0 and size of the vector. 
  */ 
  public int getNextInt(int[] v)
  { 
    // v must be non-empty; only its length is used.
    int size = v.length;
    // getNextInt(size) doesn't give 0
    int val = getNextInt(size); 
    // transform into 0 ... size-1
    return val-1; 
  }

}
