/*
 * Builds one screen of each wave shape through Oscilloscope.calculateValues and checks the points
 * it returns, a flat array of x, y pairs in seconds and volts. The function array is read as
 * {type, amplitude, frequency, offset}, with type 1 square, 2 triangle and 3 sine. The shared wave
 * therefore has amplitude 2, 100 Hz and offset 1, and swings between -1 and 3.
 */
package oscilloscope.oscilloscope;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class OscilloscopeTest
{
  // 1 ms/div shows 10 ms, one period of a 100 Hz wave.
  private static double[] wave(int type, double phase)
  {
      return new Oscilloscope(phase).calculateValues(new double[] {type, 2, 100, 1}, 0.001, 0);
  }

  /** The y of the last point at or before time t. */
  private static double at(double[] values, double t)
  {
      double y = Double.NaN;
      // The loop stops at the first x beyond t, and the 1e-12 slack lets a point computed at t
      // count despite rounding. The result is NaN when no point lies at or before t.
      for(int i = 0; i < values.length && values[i] <= t + 1e-12; i += 2)
          y = values[i + 1];
      return y;
  }

  @Test
  void squareSitsAtOffsetPlusOrMinusAWithVerticalEdges()
  {
      double[] square = wave(1, 0);
      int edges = 0;
      for(int i = 0; i < square.length; i += 2)
      {
          assertTrue(square[i + 1] == 3 || square[i + 1] == -1, "y " + square[i + 1]);
          // An edge is two consecutive points at the same x with different y; exactly one such
          // vertical jump is expected on the screen.
          if(i > 0 && square[i] == square[i - 2] && square[i + 1] != square[i - 1])
              edges++;
      }
      assertEquals(1, edges);
      assertEquals(3, at(square, 0.0025));
      assertEquals(-1, at(square, -0.0025));
  }

  @Test
  void triangleClimbsFromOffsetMinusAToOffsetPlusAInHalfAPeriod()
  {
      double[] triangle = wave(2, 0);
      // The triangle starts its rise at t = 0 at -1, passes the offset 1 at a quarter period (2.5
      // ms) and nears 3 just before 5 ms; at -2.5 ms it is on the falling side back at 1.
      assertEquals(-1, at(triangle, 0.0), 0.05);
      assertEquals(1, at(triangle, 0.0025), 0.05);
      assertEquals(3, at(triangle, 0.00499), 0.05);
      assertEquals(1, at(triangle, -0.0025), 0.05);
      for(int i = 1; i < triangle.length; i += 2)
          assertTrue(triangle[i] >= -1 - 1e-9 && triangle[i] <= 3 + 1e-9);
  }

  @Test
  void sineTakesThePhase()
  {
      double[] sine = wave(3, Math.PI / 2);
      for(int i = 0; i < sine.length; i += 2)
          assertEquals(1 + 2 * Math.sin(2 * Math.PI * 100 * sine[i] + Math.PI / 2), sine[i + 1], 1e-9);
  }

  @Test
  void moreThanOneHundredWavesAreShownAsOneHundred()
  {
      Oscilloscope oscilloscope = new Oscilloscope(0);
      // 2 MHz at 5 us/div would be 100 waves a division; this shift once overran the square's array.
      oscilloscope.calculateValues(new double[] {1, 1, 2e6, 0}, 5e-6, 0.2f * 5e-6);
      // The screen spans 10 divisions of 5e-6 s = 5e-5 s, so 100 waves on it give 100 / 5e-5 = 2e6
      // Hz.
      assertEquals(100 / 5e-5, oscilloscope.getFrequency(), 1e-6);
      oscilloscope.calculateValues(new double[] {3, 1, 1000, 0}, 0.001, 0);
      // A later call with a lower frequency reports that frequency unchanged.
      assertEquals(1000, oscilloscope.getFrequency(), 1e-9);
  }
}
