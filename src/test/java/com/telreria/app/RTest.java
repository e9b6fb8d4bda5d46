/*
 * Reads each field of every nested class of R as a static int, checks that its top byte is 0x7f
 * and that no value repeats, and requires each class to use one upper 16-bit value that no other
 * class uses.
 */
package com.telreria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsKeepPackageAndTypeBytesAndNeverRepeat() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Set<Integer> typeBytes = new HashSet<>();
            for (Field f : c.getDeclaredFields()) {
                int id = f.getInt(null);
                assertEquals(f.toString(), 0x7f, id >>> 24);
                typeBytes.add(id >>> 16);
                assertTrue("repeated id " + f, ids.add(id));
            }
            assertEquals(c + " spans types", 1, typeBytes.size());
            // addAll returns false only when that single value was already added for an earlier
            // class.
            assertTrue(c + " shares a type", types.addAll(typeBytes));
        }
    }
}
