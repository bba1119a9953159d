package oscilloscope.util.clock;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import javax.swing.JTextField;

/**
 * @title: Clock
 * @description: Class that handles the functionality of a clock embedded in the JTextField passed as parameter.
 */
public class Clock extends Thread
{
  private JTextField timeTextField;
  
  /**
  * @description: Constructor method that initialize de local JTextField. 
  *  @param  timeTextField: Field where the date and time are shown.
  */
  public Clock(JTextField timeTextField)
  {
    this.timeTextField = timeTextField;
  }
  
  /**
  *  @description: Updates the text field with the current date and time every second. 
  */
  @Override
  public void run()
  {
    // It never ends: an interrupt only prints a stack trace and the loop continues.
    while (true)
    {
      try
      {
        // The first update comes after one second, so the field keeps its previous text until
        // then.
        sleep(1000);
      }
      catch(InterruptedException exception)
      {
        exception.printStackTrace();
      }
      Calendar cal = Calendar.getInstance(TimeZone.getDefault());
      final String DATE_FORMAT = "dd/MM/yyyy - HH : mm : ss";
      SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
      sdf.setTimeZone(TimeZone.getDefault());
      timeTextField.setText(sdf.format(cal.getTime()));
    }
  }
}
