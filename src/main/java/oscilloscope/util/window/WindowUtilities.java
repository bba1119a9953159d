package oscilloscope.util.window;

import javax.swing.UIManager;

/**
 * Window helpers shared by the oscilloscope and the signal generator.
 */
public class WindowUtilities
{
  /**
  * @description: Sets the look and feel of the system the program runs on.
  */
  public static void setNativeLookAndFeel()
  {
    try
    {
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    }
    catch(Exception exception)
    {
      System.err.println("Error setting native look and feel: " + exception);
    }
  }
}
