/*
 * Checks stepping an integer to the next or previous round value, a multiple of the place of its
 * leading digit, for both signs and across powers of ten.
 */
package siggen.utils;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class RoundNumbersTest
{
  @Test
  void nextRoundValueIsTheNextMultipleOfTheLeadingDigitsPlace()
  {
      assertEquals(40, RoundNumbers.getNextRoundInt(37));
      // A value that is already round still moves: 40 goes to 50. 99 crosses to 100, while 100,
      // now in the hundreds, steps to 200.
      assertEquals(50, RoundNumbers.getNextRoundInt(40));
      assertEquals(-30, RoundNumbers.getNextRoundInt(-37));
      // Going up from -10 leaves the tens, so the step is 1 and the result is -9; around zero the
      // step is also 1.
      assertEquals(-9, RoundNumbers.getNextRoundInt(-10));
      assertEquals(1, RoundNumbers.getNextRoundInt(0));
      assertEquals(0, RoundNumbers.getNextRoundInt(-1));
      assertEquals(100, RoundNumbers.getNextRoundInt(99));
      assertEquals(200, RoundNumbers.getNextRoundInt(100));
  }

  @Test
  void previousRoundValueIsThePreviousMultipleOfTheLeadingDigitsPlace()
  {
      assertEquals(30, RoundNumbers.getPreviousRoundInt(37));
      // Going down from 10 drops to the units place and gives 9, just as 100 gives 90; below zero,
      // -37 goes to -40 and -10 to -20.
      assertEquals(9, RoundNumbers.getPreviousRoundInt(10));
      assertEquals(-40, RoundNumbers.getPreviousRoundInt(-37));
      assertEquals(-20, RoundNumbers.getPreviousRoundInt(-10));
      assertEquals(-1, RoundNumbers.getPreviousRoundInt(0));
      assertEquals(0, RoundNumbers.getPreviousRoundInt(1));
      assertEquals(90, RoundNumbers.getPreviousRoundInt(100));
  }
}
