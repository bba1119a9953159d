/*
 * Starts the signal generator through its main method and drives its controls on the Swing event
 * thread through the Gui helper. It finds the window among all open windows and checks that it
 * takes the background panel's size. It then selects square and the 1K range, steps the frequency
 * and resets the offset, reading getFunction with the type at index 0, the frequency at 2 and the
 * offset at 3.
 */
package siggen;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JToggleButton;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import oscilloscope.Gui;
import siggen.beans.BackgroundPanel;
import siggen.beans.FrequencySlider;
import siggen.beans.MySlider;

class SigGenTest
{
  @AfterEach
  void closeWindows() throws Exception
  {
      Gui.closeAll();
  }

  private static void press(Component bean, String command) throws Exception
  {
      // Clicks every button in the bean whose action command matches, each click run through
      // Gui.onEdt.
      for(Component c : ((java.awt.Container) bean).getComponents())
          if(c instanceof JButton && command.equals(((JButton) c).getActionCommand()))
              Gui.onEdt(((JButton) c)::doClick);
  }

  @Test
  void mainOpensTheGeneratorAloneAndItsControlsSetTheFunction() throws Exception
  {
      SigGen.main(new String[0]);
      SigGen[] found = new SigGen[1];
      // Polls until a showing SigGen window exists, since it may not yet be visible when main
      // returns.
      Gui.waitUntil(() -> {
          for(Window window : Window.getWindows())
              if(window instanceof SigGen && window.isShowing())
                  found[0] = (SigGen) window;
          return found[0] != null;
      });
      SigGen sigGen = found[0];
      assertEquals(BackgroundPanel.width, sigGen.getWidth());
      assertEquals(BackgroundPanel.height, sigGen.getHeight());

      Gui.onEdt(Gui.<JToggleButton>get(sigGen, "btn_function_1")::doClick);
      Gui.onEdt(Gui.<JToggleButton>get(sigGen, "btn_range_1K")::doClick);
      // With the 1K range the frequency is the tune value times 1000, so the tune must lie between
      // 0.1 and 2.0.
      double tune = sigGen.getFunction()[2] / 1000;
      assertEquals(SigGen.FUNC_SQUARE, sigGen.getFunction()[0]);
      assertTrue(tune >= 0.1 && tune <= 2.0);

      // The tune's arrows move the frequency by the tune's step times the range.
      FrequencySlider frequency = Gui.find(sigGen.getContentPane(), FrequencySlider.class);
      // At the top of the tune (2.0) Plus could not move, so Minus is pressed there. Either way
      // the frequency moves by 10 Hz, a tune step of 0.01 times the range of 1000.
      press(frequency, tune < 2.0 ? "Plus" : "Minus");
      assertEquals(10, Math.abs(sigGen.getFunction()[2] - tune * 1000), 1e-6);

      // The offset is the second MySlider; its reset brings it to 0.
      MySlider offset = null;
      // The loop keeps the last MySlider in component order.
      for(Component c : Gui.<java.awt.Container>get(sigGen, "background").getComponents())
          if(c instanceof MySlider)
              offset = (MySlider) c;
      press(offset, "Reset");
      assertEquals(0.0, sigGen.getFunction()[3]);
  }
}
