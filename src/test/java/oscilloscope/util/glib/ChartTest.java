package oscilloscope.util.glib;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.JComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import oscilloscope.Gui;
import oscilloscope.applet.Applet;
import oscilloscope.oscilloscope.Oscilloscope;

class ChartTest
{
  private static final int trace = new Color(0, 230, 0).getRGB();

  @AfterEach
  void closeWindows() throws Exception
  {
      Gui.closeAll();
  }

  /** The highest and lowest rows of the trace in one column. */
  private static int[] traceRows(BufferedImage image, int x)
  {
      int top = -1, bottom = -1;
      for(int y = 0; y < image.getHeight(); y++)
          if(image.getRGB(x, y) == trace)
          {
              if(top < 0) top = y;
              bottom = y;
          }
      return new int[] {top, bottom};
  }

  private static boolean has(BufferedImage image, Color color)
  {
      for(int x = 0; x < image.getWidth(); x++)
          for(int y = 0; y < image.getHeight(); y++)
              if(image.getRGB(x, y) == color.getRGB())
                  return true;
      return false;
  }

  /** Has the applet draw a 2 V sine of 1 ms period at 1 ms/div and 1 V/div with these shifts. */
  private static BufferedImage drawSine(Applet applet, double xDiv, double yDiv) throws Exception
  {
      Gui.set(applet, "timeDiv", 0.001);
      Gui.set(applet, "voltDiv", 1.0);
      Gui.set(applet, "xDiv", xDiv);
      Gui.set(applet, "yDiv", yDiv);
      Gui.set(applet, "oscilloscope", new Oscilloscope(0));
      Gui.onEdt(() -> applet.propertyChange(new double[] {3, 2, 1000, 0}));
      return Gui.invoke(applet, "getWaveImage");
  }

  @Test
  void traceLandsOnTheDivisionsItsScalesGive() throws Exception
  {
      Applet applet = Gui.start("English");
      // One period a division, peaks two divisions from the centre. The screen is 570 x 460, so a
      // division is 56.9 by 57.4 pixels.
      BufferedImage centred = drawSine(applet, 0, 0);
      // Peak a quarter division right of the centre, trough three quarters.
      int peak = (int) Math.round(284.5 + 0.25 * 56.9);
      int trough = (int) Math.round(284.5 + 0.75 * 56.9);
      assertEquals(115, traceRows(centred, peak)[0], 2);
      assertEquals(344, traceRows(centred, trough)[1], 2);
      assertEquals(115, traceRows(centred, peak + 57)[0], 2);
      for(int x = 0; x < 570; x++)
      {
          int[] rows = traceRows(centred, x);
          assertTrue(rows[0] >= 113 && rows[1] <= 347, "column " + x);
      }

      // Shifts of 0.25 Div and 1 Div move the trace a quarter division left and one up.
      BufferedImage moved = drawSine(applet, 0.25, 1);
      assertEquals(58, traceRows(moved, peak - 14)[0], 2);
  }

  @Test
  void markingsTakeANewColourEachAndNoneWhileLocked() throws Exception
  {
      Applet applet = Gui.start("English");
      Chart chart = Gui.get(applet, "chart");
      JComponent canvas = chart.getWindow().getCanvas();
      java.util.function.IntConsumer drag = y -> {
          canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED, 0, 0, 100, y, 1, false, MouseEvent.BUTTON1));
          canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_DRAGGED, 0, 0, 150, y + 20, 1, false, MouseEvent.BUTTON1));
          canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_RELEASED, 0, 0, 200, y + 50, 1, false, MouseEvent.BUTTON1));
      };
      Gui.onEdt(() -> drag.accept(100));
      Gui.onEdt(() -> drag.accept(300));
      BufferedImage marked = Gui.invoke(applet, "getWaveImage");
      assertTrue(has(marked, Color.red));
      assertTrue(has(marked, Color.yellow));

      Gui.onEdt(() -> applet.setLockedAnswers(true));
      Gui.onEdt(() -> drag.accept(200));
      assertFalse(has(Gui.invoke(applet, "getWaveImage"), Color.cyan));

      // Clear markings draws a new chart without them.
      Gui.onEdt(() -> applet.setLockedAnswers(false));
      AbstractButton clear = Gui.button(applet.getJMenuBar(), "Clear markings");
      Gui.onEdt(clear::doClick);
      assertNotSame(chart, Gui.get(applet, "chart"));
      assertFalse(has(Gui.invoke(applet, "getWaveImage"), Color.red));
  }
}
