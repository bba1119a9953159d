/*
 * Checks small helpers: date validation in dd/mm/yyyy form, splitting a string on several
 * separators, number-to-text formatting, pair equality, and random draws within bounds.
 */
package oscilloscope.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import oscilloscope.oscilloscope.GenerateNumbers;
import oscilloscope.util.CheckDate.CheckDate;
import oscilloscope.util.pair.Pair;
import oscilloscope.util.string.StringUtil;
import siggen.utils.NumberToText;

class UtilitiesTest
{
  @Test
  void checkDateTakesOnlyPaddedDatesFrom2014To2050()
  {
      assertTrue(CheckDate.checkDate("05/06/2020"));
      assertFalse(CheckDate.checkDate("5/06/2020"));
      assertFalse(CheckDate.checkDate("dd/mm/yyyy"));
      assertFalse(CheckDate.checkDate("05/06/2013"));
      // 13 in the second field is rejected, so that field is read as the month.
      assertFalse(CheckDate.checkDate("05/13/2020"));
      assertFalse(CheckDate.checkDate("ab/06/2020"));
      assertFalse(CheckDate.checkDate("05/06"));
  }

  @Test
  void splitAppliesEachSeparatorToEveryPiece()
  {
      ArrayList<String> separators = new ArrayList<>(List.of(",", ";"));
      assertEquals(List.of("a", "b", "c", "d"), StringUtil.split("a,b;c,d", separators));
      // With no separators the result is empty, not the whole string.
      assertEquals(List.of(), StringUtil.split("a,b", new ArrayList<String>()));
  }

  @Test
  void numberToTextDropsAZeroExponent()
  {
      // 1500 becomes mantissa 1.5 with exponent 3. For 2.5 the exponent is 0 and is left off, and
      // convert turns 3.14159 into 3.14.
      assertEquals("1.5E3", NumberToText.convertExp(1500));
      assertEquals("2.5", NumberToText.convertExp(2.5));
      assertEquals("3.14", NumberToText.convert(3.14159));
  }

  @Test
  void pairsAreEqualOnlyWhenTheyHoldTheSameObjects()
  {
      String first = "a";
      assertEquals(new Pair(first, first), new Pair(first, first));
      // StringBuilder keeps Object's identity equals, so two builders with the same text make the
      // pairs differ.
      assertNotEquals(new Pair(first, new StringBuilder("b")), new Pair(first, new StringBuilder("b")));
  }

  @Test
  void generatedNumbersStayInTheirRanges()
  {
      GenerateNumbers numbers = new GenerateNumbers();
      int[] choices = new int[16];
      for(int i = 0; i < 300; i++)
      {
          // getNextInt(n) gives 1 to n, getNextInt(array) an index into the array, and
          // getNextInt(max, min) a value from min to max inclusive. The 300 draws give an
          // out-of-range result many chances to show.
          int n = numbers.getNextInt(3);
          assertTrue(n >= 1 && n <= 3);
          int index = numbers.getNextInt(choices);
          assertTrue(index >= 0 && index < choices.length);
          int m = numbers.getNextInt(10, 5);
          assertTrue(m >= 5 && m <= 10);
      }
  }
}
