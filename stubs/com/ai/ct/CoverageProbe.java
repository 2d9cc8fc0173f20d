// Stand-in for the outside coverage instrumentation runtime, which can't be had here: every probe
// call only adds one to a hit count.
package com.ai.ct;

public final class CoverageProbe {
    private static long hits;

    private CoverageProbe() {
    }

    public static synchronized void record() {
        hits++;
    }

    public static void recordValue(int value) {
        record();
    }

    public static void probe() {
        record();
    }

    public static void probeBranch(int branch) {
        record();
    }

    public static void enter() {
        record();
    }

    public static void mark(int mark) {
        record();
    }

    public static void hit() {
        record();
    }

    public static void hit(int value) {
        record();
    }
}
