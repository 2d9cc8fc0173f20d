// Stand-in for the outside instrumentation runtime's Tz probes, which can't be had here: every call
// only counts a hit in CoverageProbe.
package com.ai.ct;

public final class Tz {
    private Tz() {
    }

    public static void a() {
        CoverageProbe.record();
    }

    public static void b(int value) {
        CoverageProbe.record();
    }
}
