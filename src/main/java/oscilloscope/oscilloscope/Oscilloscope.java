package oscilloscope.oscilloscope;

/**
 * @title: Oscilloscope
 * @description: Class that implements the calculations needed to represent the Oscilloscope.
 */
public class Oscilloscope
{
  /**
   * These are set by calculateValues; the calculate methods read them, so that call must come
   * first.
   */
  private double a;
  private double b;
  private double w;
  private double offSet;
  private double time;
  private double xDiv;
  
  /**
   * step is the number of samples per division; the screen is ten divisions wide.
   */
  private static final int maxWaves = 100;
  private static final int step = 20;
  
  /**
  * @description: Constructor method that initializes the phase. 
  */
  public Oscilloscope(double _b)
  {
    this.b = _b;
  }
  
  /**
  * @description: Method that determines which function is going to draw
  *  @param  function: Array with all the parameters of the wave.
  *  @param  timeDiv: Time of each division.
  */ 
  public double[] calculateValues(double[] function, double timeDiv, double _xDiv)
  {
    // function holds [0] wave type, [1] amplitude, [2] frequency in Hz and [3] offset.
    this.a = function[1];
    double frequency = function[2];
    this.w = 2 * Math.PI * frequency;
    this.time = timeDiv;
    this.offSet = function[3];
    this.xDiv = _xDiv;
    double totalTime = time * 10;
    // Gives the periods visible across the ten divisions. For example, 1 ms/div at 50 kHz is 0.01
    // s / 2e-5 s = 500 waves, so w is reset for 100 waves (10 kHz). getPeriod reads w, so w must
    // be set first.
    double nWaves = totalTime / getPeriod();
    if (nWaves > maxWaves)
    {
      // Avoid showing too much waves simultaneously.
      w = 2 * Math.PI * maxWaves / totalTime;
    }
    // 1 is square, 2 is triangular, 3 is sine; any other value prints an error and exits the JVM.
    int type = (int)function[0];
    switch (type)                    
    {
      case 1:
        return calculateSquare();
      case 2:
        return calculateTriangular();
      case 3:
        return calculateSin();
      default:
        System.out.println("Error while passing information from wave generator to the oscilloscope.");
        System.exit(0);
        return null;
    }
  }
  
  /**
  * @description: Method that calculates the points for a sinusoidal wave.
  *  @return array: Array of x and y values for the wave. 
  */ 
  public double[] calculateSin()
  {                    
    // 10 divisions of step samples, two values (x, y) per sample
    double [] values = new double[(20 * step) + 2];
    int count = 0;
    double x = 0;
    double y = 0;
    
    // This spans xDiv ± 5 divisions in steps of time/step, about 200 samples. The two spare slots
    // absorb one extra sample from floating-point accumulation, and resize trims to count.
    for(double t = -time * 5 + xDiv; t < time * 5 + xDiv; t += time/step)
    {   
      x = t;
      // Only the sine applies the phase b.
      y = offSet + a * Math.sin(w * t + b);
      values[count++] = x;
      values[count++] = y;
    }
    
    return resize(values, count);
  }
  
  /**
  * @description: Method that calculates the points for a squared wave.
  *  @return array: Array of x and y values for the wave. 
  */ 
  public double[] calculateSquare()
  {
    // Room for an extra edge point per sample, and for one extra sample from floating-point
    // accumulation with its edge
    double [] values = new double[(40 * step) + 4];
    // Each level change adds a point at the same x with the old level, drawing a vertical edge. A
    // first positive sample also adds one, because up starts false.
    int count = 0;
    double x = 0;
    double y = 0;
    boolean up = false;
    
    for(double t = -time * 5 + xDiv; t < time * 5 + xDiv; t += time/step)
    {
      x = t;
      // A zero sine value counts as the low level.
      double pos = Math.sin(w * t);
      if (pos > 0)
      {
        y = a + offSet;
        if (up == false)
        {
          values[count++] = x;
          values[count++] = -a + offSet;
          up = true;
        }
      }
      else
      {
        y = -a + offSet;
        if (up == true)
        {
          values[count++] = x;
          values[count++] = a + offSet;
          up = false;
        }
      }
      values[count++] = x;
      values[count++] = y;       
    }
     
    return resize(values, count);
  }
  
  /**
  * @description: Method that calculates the points for a triangular wave.
  *  @return array: Array of x and y values for the wave. 
  */ 
  public double[] calculateTriangular()
  {                    
    double [] values = new double[(20 * step) + 2];
    int count = 0;
    double x = 0;
    double y = 0; 
    // The wave climbs 2a over half a period. For example, a = 1 and period = 2 ms give m = 2000
    // per second.
    double m = 2 * a /(getPeriod()/2);  // m = (Ymax - Ymin) / (iPeriod / 2)
        
    for(double t = -time * 5 + xDiv; t < time * 5 + xDiv; t += time/step)
    {   
      x = t;
      double position = 0.0;
      if (t > 0.0)
      {
        // Math.PI / w is half a period; position is the time into the current half period.
        position = t % (Math.PI / w);
      }
      else
      {
        // Java % keeps the sign of t, so negative times are mirrored to stay in 0..half period.
        position = (Math.PI / w) - Math.abs(t) % (Math.PI / w);
      }
      double pos = Math.sin(w * t);
      if (pos > 0)
      {
        // It rises from offset - a while the sine is positive and falls from offset + a otherwise.
        y = (m *  position) + offSet - a;
      }
      else
      {
        y = -(m *  position) + offSet + a;
      }
      
      values[count++] = x;
      values[count++] = y;
    }
    
    return resize(values, count);
  }
  
  public double getA()
  {
    return this.a;
  }
  
  public double getB()
  {
    return this.b;
  }
  
  public double getW()
  {
    return this.w;
  }
  
  public double getOffset()
  {
    return this.offSet;
  }
  
  public double getFrequency()
  {
    // This is derived from w, so after the maxWaves cap it reports the capped frequency.
    return this.w / (2.0 * Math.PI);
  }
  
  public double getPeriod()
  {
    return 1.0 / getFrequency();
  }
  
  /**
   * It doubles capacity, keeping the contents; the new tail is zero.
   */
  public double[] resize(double[] values)
  {
    double [] newValues = new double[2*values.length];
    System.arraycopy(values, 0, newValues, 0, values.length);
    return newValues;
  }
  
  /**
   * newSize must not exceed values.length; only the first newSize entries are kept.
   */
  public double[] resize(double[] values, int newSize)
  {
    double [] newValues = new double[newSize];
    System.arraycopy(values, 0, newValues, 0, newSize);
    return newValues;
  }
  
}
