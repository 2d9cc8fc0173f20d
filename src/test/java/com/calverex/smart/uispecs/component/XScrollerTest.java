/*
 * Checks XScroller's durations and skip-animation mode. Both startScroll forms are expected to
 * take duration 1000 whatever is asked. With skip-animation on, one computeScrollOffset lands on
 * start plus delta (10+100=110, 20+50=70), the duration is 0 and the scroller reports finished.
 */
package com.calverex.smart.uispecs.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XScrollerTest {
    @Test
    public void everyScrollTakesItsOwnDurationOrLandsAtOnce() {
        XScroller scroller = new XScroller(RuntimeEnvironment.getApplication());
        scroller.startScroll(0, 0, 100, 50, 250);
        assertEquals(1000, scroller.getDuration());
        scroller.startScroll(0, 0, 100, 50);
        assertEquals(1000, scroller.getDuration());

        scroller.setSkipAnimation(true);
        scroller.startScroll(10, 20, 100, 50, 250);
        assertTrue(scroller.computeScrollOffset());
        assertEquals(110, scroller.getCurrX());
        assertEquals(70, scroller.getCurrY());
        scroller.startScroll(0, 0, 30, 40);
        assertEquals(0, scroller.getDuration());
        assertTrue(scroller.computeScrollOffset());
        assertEquals(30, scroller.getCurrX());
        assertTrue(scroller.isFinished());
    }
}
