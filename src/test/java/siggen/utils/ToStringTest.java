/*
 * Checks that getFuncType names code 2 in English as "triangle" and returns "..." for codes 0 and
 * 4, which lie outside 1 to 3.
 */
package siggen.utils;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import languages.English;

class ToStringTest
{
  @Test
  void functionCodeOutsideOneToThreeHasNoName()
  {
      assertEquals("triangle", ToString.getFuncType(2, new English()));
      assertEquals("...", ToString.getFuncType(0, new English()));
      assertEquals("...", ToString.getFuncType(4, new English()));
  }
}
