/*
 * Pins isSmallPid results for the argument sets used here. With true and 0 even an exact match of
 * a and a is false, while false and 0 accept an empty second argument. With true and 2, b,a,b
 * matches a,b as a set; with false, b,a does not match a,b.
 */
package com.calverex.smart.uispecs.component.controller;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PidUtilsTest {
    @Test
    public void splitPidWithoutSubPidsFailsBeforeAnEmptyExpectedPidMatches() {
        assertFalse(PidUtils.isSmallPid("a", "a", true, 0));
        assertFalse(PidUtils.isSmallPid("a", "", true, 0));
        assertTrue(PidUtils.isSmallPid("a", "", false, 0));
        assertTrue(PidUtils.isSmallPid("a", null, true, 2));
    }

    @Test
    public void commaListMatchesAsASet() {
        assertTrue(PidUtils.isSmallPid("b,a,b", "a,b", true, 2));
        assertFalse(PidUtils.isSmallPid("a", "a,b", true, 1));
        assertFalse(PidUtils.isSmallPid("a,c", "a,b", true, 2));
    }

    @Test
    public void otherwiseOnlyAnExactMatch() {
        assertTrue(PidUtils.isSmallPid("a", "a", true, 1));
        assertFalse(PidUtils.isSmallPid("a,b", "a", true, 2));
        assertFalse(PidUtils.isSmallPid("b,a", "a,b", false, 2));
        assertTrue(PidUtils.isSmallPid("a,b", "a,b", false, 0));
    }
}
