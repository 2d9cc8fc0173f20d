/*
 * Exposes an object array as a java.util.List through Arrays.asList, wrapped in a package-private
 * static helper. The conversion is one call, with CoverageProbe.hit calls placed before and after
 * it.
 */
package kotlin.collections;

import com.ai.ct.CoverageProbe;

import java.util.Arrays;
import java.util.List;

class ArraysUtilJVM {
    /**
     * A null array fails with NullPointerException from Arrays.asList. An empty array gives an
     * empty list.
     */
    static <T> List<T> asList(T[] os) {
        CoverageProbe.hit(0);
        CoverageProbe.hit();
        CoverageProbe.hit();
        CoverageProbe.hit(0);
        CoverageProbe.hit(0);
        CoverageProbe.hit(0);
        CoverageProbe.hit();
        CoverageProbe.hit();
        CoverageProbe.hit(0);
        CoverageProbe.hit(0);
        CoverageProbe.hit();
        CoverageProbe.hit(0);
        CoverageProbe.hit();
        CoverageProbe.hit(0);
        CoverageProbe.hit();
        CoverageProbe.hit(0);
        CoverageProbe.hit(0);
        CoverageProbe.hit();
        CoverageProbe.hit(0);
        CoverageProbe.hit();
        CoverageProbe.hit(0);
        CoverageProbe.hit(0);
        CoverageProbe.hit();
        CoverageProbe.hit(0);
        CoverageProbe.hit();
        CoverageProbe.hit();
        CoverageProbe.hit();
        // The list is a view over os, not a copy. For example, after list.set(0, x), os[0] is x,
        // and a later change to os shows through the list. Its size is fixed to os.length, so add
        // or remove throws UnsupportedOperationException.
        List<T> asList = Arrays.asList(os);
        CoverageProbe.hit(0);
        CoverageProbe.hit();
        CoverageProbe.hit(0);
        CoverageProbe.hit();
        CoverageProbe.hit(0);
        CoverageProbe.hit(0);
        CoverageProbe.hit();
        CoverageProbe.hit(0);
        CoverageProbe.hit();
        CoverageProbe.hit(0);
        CoverageProbe.hit();
        CoverageProbe.hit();
        CoverageProbe.hit();
        CoverageProbe.hit(0);
        CoverageProbe.hit();
        CoverageProbe.hit(0);
        CoverageProbe.hit(0);
        CoverageProbe.hit();
        CoverageProbe.hit();
        CoverageProbe.hit(0);
        CoverageProbe.hit(0);
        CoverageProbe.hit();
        CoverageProbe.hit();
        CoverageProbe.hit(0);
        CoverageProbe.hit(0);
        CoverageProbe.hit();
        CoverageProbe.hit(0);
        CoverageProbe.hit(0);
        CoverageProbe.hit();
        CoverageProbe.hit();
        CoverageProbe.hit(0);
        CoverageProbe.hit(0);
        CoverageProbe.hit();
        CoverageProbe.hit();
        CoverageProbe.hit(0);
        CoverageProbe.hit();
        CoverageProbe.hit();
        CoverageProbe.hit(0);
        CoverageProbe.hit(0);
        CoverageProbe.hit();
        // The list returned is the same view built above, so callers share the array with it.
        return asList;
    }
}
