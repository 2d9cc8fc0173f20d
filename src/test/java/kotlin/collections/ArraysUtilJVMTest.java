/*
 * Checks that ArraysUtilJVM loads from this project's target/classes rather than from a library,
 * and that ArraysKt.asList gives a fixed-size view that writes through to the array both ways and
 * whose add throws.
 */
package kotlin.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

public class ArraysUtilJVMTest {
    @Test
    public void kotlinAsListIsAFixedSizeViewThroughTheProjectsClass() {
        assertTrue(ArraysUtilJVM.class.getProtectionDomain().getCodeSource().getLocation().getPath()
                .endsWith("/target/classes/"));
        String[] array = {"a", "b"};
        List<String> list = ArraysKt.asList(array);
        list.set(0, "x");
        assertEquals("x", array[0]);
        array[1] = "y";
        assertEquals("y", list.get(1));
        assertThrows(UnsupportedOperationException.class, () -> list.add("z"));
    }
}
