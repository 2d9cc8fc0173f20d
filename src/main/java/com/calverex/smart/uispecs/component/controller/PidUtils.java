/*
 * Decides whether a current PID string matches an expected one: an empty expected value accepts
 * anything, and in split mode both are comma-separated sets that must hold the same distinct ids,
 * ignoring order.
 */
package com.calverex.smart.uispecs.component.controller;

import com.ai.ct.Tz;

import java.util.HashMap;
import java.util.Map;

public class PidUtils {
    public static final String COMMA = ",";

    public static boolean isSmallPid(String currentBigPid, String expectedBigPid, boolean isSplitBigPid, int subPidsSize) {
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.a();
        Tz.a();
        if (isSplitBigPid && subPidsSize == 0) {
            //多PID场景下，二级PID数量为0时直接返回false
            return false;
        }
        // Checked after the zero-sub-PID guard, so that guard still rejects in split mode even
        // when nothing is expected.
        if (expectedBigPid == null || expectedBigPid.length() == 0) {
            return true;
        }

        if (isSplitBigPid) {
            if (expectedBigPid.contains(COMMA)) {
                String[] expectedArray = expectedBigPid.split(COMMA);
                Map<String, String> expectedSmallPidMap = new HashMap<>();
                for (String aim : expectedArray) {
                    expectedSmallPidMap.put(aim, aim);
                }
                String[] pids = currentBigPid.split(COMMA);
                Map<String, String> containsPidMap = new HashMap<>();
                for (String pid : pids) {
                    // Any current id outside the expected set rejects at once.
                    if (expectedSmallPidMap.containsKey(pid)) {
                        containsPidMap.put(pid, pid);
                    } else {
                        return false;
                    }
                }
                // Only distinct ids count: expected "a,b" with current "b,a,a" gives 2 == 2, true;
                // current "a" gives 2 vs 1, false.
                return expectedSmallPidMap.size() == containsPidMap.size();


            } else {
                // A single expected id needs an exact string match.
                return currentBigPid.equals(expectedBigPid);
            }
        } else {
            return currentBigPid.equals(expectedBigPid);
        }
    }
}
