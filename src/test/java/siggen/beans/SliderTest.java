/*
 * Drives the slider and spinner beans by clicking their buttons or calling their step methods, and
 * records each value they report. The expected lists show the values reported and, by what is
 * absent, which presses changed nothing.
 */
package siggen.beans;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class SliderTest
{
  /** Collects the values a bean reports. */
  private static List<Object> events(JPanel bean)
  {
      List<Object> values = new ArrayList<>();
      // Only "ValueChanged" events are recorded, in the order they fire.
      bean.addPropertyChangeListener("ValueChanged", e -> values.add(e.getNewValue()));
      return values;
  }

  private static void press(JPanel bean, String command)
  {
      for(Component c : bean.getComponents())
          if(c instanceof JButton && command.equals(((JButton) c).getActionCommand()))
              ((JButton) c).doClick();
  }

  @Test
  void mySliderArrowsStepByRoundNumbersAndStopAtTheLimits()
  {
      MySlider slider = new MySlider(0.01, 10.0, 0.37, false, null);
      List<Object> values = events(slider);
      press(slider, "Plus");
      press(slider, "Minus");
      press(slider, "Minus");
      // Plus from 0.37 goes to the next round value, 0.4; each Minus then steps down one place of
      // the leading digit, giving 0.3 and 0.2.
      assertEquals(List.of(0.4, 0.3, 0.2), values);

      MySlider top = new MySlider(-10.0, 10.0, 9.5, true, null);
      List<Object> topValues = events(top);
      press(top, "Plus");
      press(top, "Plus");
      // 9.5 goes to the upper limit 10.0; the second Plus changes nothing and reports nothing.
      assertEquals(List.of(10.0), topValues);
  }

  @Test
  void mySliderResetGoesToZeroOrToTheMiddleWhenZeroIsOutside()
  {
      MySlider offset = new MySlider(-10.0, 10.0, 3.2, true, null);
      List<Object> values = events(offset);
      press(offset, "Reset");
      assertEquals(List.of(0.0), values);

      MySlider positive = new MySlider(1.0, 5.0, 2.0, true, null);
      List<Object> middle = events(positive);
      press(positive, "Reset");
      // Zero lies outside 1 to 5, so Reset goes to the middle, (1 + 5) / 2 = 3.
      assertEquals(List.of(3.0), middle);
  }

  @Test
  void frequencySliderStepsByItsStepWithinItsLimits()
  {
      FrequencySlider slider = new FrequencySlider(0.1, 2.0, 1.9, 0.2, null);
      List<Object> values = events(slider);
      press(slider, "Minus");
      press(slider, "Plus");
      press(slider, "Plus");
      press(slider, "Plus");
      // With step 0.2, 1.9 goes to 1.7 and back to 1.9, then to the limit 2.0 instead of 2.1; the
      // last Plus reports nothing.
      assertEquals(List.of(1.7, 1.9, 2.0), values);
  }

  @Test
  void mySpinnerRefusesAStepPastItsLimitsAndReportsOnlyMoves()
  {
      MySpinner spinner = new MySpinner(-10, 10, 9, 2, 1, null);
      List<Object> values = events(spinner);
      spinner.incSpinnerValue(true);
      spinner.incSpinnerValue(false);
      spinner.incSpinnerValue(false);
      spinner.decSpinnerValue(true);
      // From 9 the first increase reaches the limit 10, the next two leave it there and report
      // nothing, and the decrease then gives 8.
      assertEquals(List.of(10.0, 8.0), values);

      MySpinner bottom = new MySpinner(-10, 10, -9, 2, 1, null);
      List<Object> bottomValues = events(bottom);
      bottom.decSpinnerValue(true);
      bottom.decSpinnerValue(false);
      // From -9 the first decrease reaches the lower limit -10, and the second reports nothing.
      assertEquals(List.of(-10.0), bottomValues);
  }
}
