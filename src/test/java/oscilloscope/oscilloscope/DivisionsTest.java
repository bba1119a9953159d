/*
 * Checks the scale steps for time and voltage divisions. Their text form picks a unit by size, and
 * getNext/getPrevious walk a fixed list of steps: they hold at its first and last entries and
 * return -1.0 for any value not in the list.
 */
package oscilloscope.oscilloscope;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class DivisionsTest
{
  @Test
  void timeDivisionsPrintInMicroOrMilliSecondsOrSeconds()
  {
      // 5e-05 s is below 0.1 ms, so it prints in microseconds; 0.0001 s already prints as 0.1 ms
      // rather than 100 µs.
      assertEquals("50.0 \u00b5s", TimeDivisions.toString(5e-05));
      assertEquals("0.1 ms", TimeDivisions.toString(0.0001));
      assertEquals("50.0 ms", TimeDivisions.toString(0.05));
      assertEquals("0.2 s", TimeDivisions.toString(0.2));
  }

  @Test
  void voltageDivisionsPrintInMilliVoltsOrVolts()
  {
      assertEquals("20.0 mV", VoltageDivisions.toString(0.02));
      // The sign carries through to the text, and the unit is still millivolts.
      assertEquals("-50.0 mV", VoltageDivisions.toString(-0.05));
      assertEquals("0.1 V", VoltageDivisions.toString(0.1));
  }

  @Test
  void timeDivisionsStepThroughTheListAndStopAtItsEnds()
  {
      assertEquals(0.002, TimeDivisions.getNext(0.001));
      assertEquals(0.0005, TimeDivisions.getPrevious(0.001));
      // 0.2 s is the last time step and 1e-07 s the first, so stepping past either end returns the
      // same value.
      assertEquals(0.2, TimeDivisions.getNext(0.2));
      assertEquals(1e-07, TimeDivisions.getPrevious(1e-07));
      // 0.003 is not one of the steps, so both directions report -1.0 rather than the nearest
      // step.
      assertEquals(-1.0, TimeDivisions.getNext(0.003));
      assertEquals(-1.0, TimeDivisions.getPrevious(0.003));
  }

  @Test
  void voltageDivisionsStepThroughTheListAndStopAtItsEnds()
  {
      assertEquals(2, VoltageDivisions.getNext(1));
      assertEquals(0.5, VoltageDivisions.getPrevious(1));
      assertEquals(20, VoltageDivisions.getNext(20));
      assertEquals(0.005, VoltageDivisions.getPrevious(0.005));
      assertEquals(-1.0, VoltageDivisions.getNext(3));
      assertEquals(-1.0, VoltageDivisions.getPrevious(3));
  }
}
