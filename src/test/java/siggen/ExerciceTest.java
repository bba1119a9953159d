/*
 * Draws 500 random exercises and checks each field's range: function type 1 to 3, period 5e-07 to
 * 2 s, and amplitude and offset magnitude 0.01 to 10.
 */
package siggen;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ExerciceTest
{
  @Test
  void drawsStayWithinTheirRangesAndOnlyTheOffsetTakesASign()
  {
      boolean negativeOffset = false;
      for(int i = 0; i < 500; i++)
      {
          Exercice exercice = new Exercice();
          assertTrue(exercice.funcType() >= 1 && exercice.funcType() <= 3);
          assertTrue(exercice.period() >= 5e-07 && exercice.period() <= 2, "period " + exercice.period());
          assertTrue(exercice.amplitude() >= 0.01 && exercice.amplitude() <= 10);
          assertTrue(Math.abs(exercice.offset()) >= 0.01 && Math.abs(exercice.offset()) <= 10);
          negativeOffset |= exercice.offset() < 0;
      }
      // At least one of the 500 offsets must be negative, so the offset's sign is drawn as well.
      assertTrue(negativeOffset);
  }
}
