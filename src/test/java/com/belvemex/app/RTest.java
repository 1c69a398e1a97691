/*
 * Reflects over R's nested classes, checking each identifier has package byte 0x7f and is unique
 * in its class, and each class uses one type byte no other shares.
 */
package com.belvemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void eachTypeHasItsOwnRangeInThePackage() throws Exception {
    Set<Integer> types = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> ids = new HashSet<>();
      Set<Integer> own = new HashSet<>();
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(field.getName(), 0x7f, id >>> 24);
        // Shifting before masking takes the second byte, e.g. 0x7f030001 gives 0x03.
        own.add(id >> 16 & 0xff);
        assertTrue(field.getName() + " repeats", ids.add(id));
      }
      assertEquals(type.getSimpleName(), 1, own.size());
      assertTrue(type.getSimpleName() + " shares its type", types.addAll(own));
    }
    assertEquals(8, types.size());
  }
}
