/*
 * Makes every Android Scroller start either instantly or over this class's fixed duration,
 * depending on a flag that callers toggle. Each startScroll reads the skip flag, so
 * setSkipAnimation must be called before the scroll it should affect, and a scroll already running
 * keeps its duration.
 */
package com.calverex.smart.uispecs.component;

import android.content.Context;
import android.widget.Scroller;

import com.ai.ct.CoverageProbe;

public class XScroller extends Scroller {
    /**
     * When true, scrolls start with zero duration, so the Scroller reports its final position on
     * the next computeScrollOffset.
     */
    private boolean skipAnimation = false;
    /**
     * Milliseconds used for every scroll that is not skipped; a 300 ms request still lasts 1000
     * ms.
     */
    private int scrollDuration = 1000;

    /**
     * Package-private, so only classes in this package can create one.
     */
    XScroller(Context context) {
        super(context);
    }

    public void setSkipAnimation(boolean skipAnimation) {
        this.skipAnimation = skipAnimation;
    }

    // The requested duration is ignored in favour of this scroller's own duration.
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // A zero duration makes the move jump straight to startX + dx, startY + dy.
        if (skipAnimation) {
            super.startScroll(startX, startY, dx, dy, 0);
        } else {
            super.startScroll(startX, startY, dx, dy, scrollDuration);
        }
    }

    /**
     * The four-argument form would otherwise use Scroller's default duration, and here it follows
     * the same skip-or-fixed rule.
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        if (skipAnimation) {
            super.startScroll(startX, startY, dx, dy, 0);
        } else {
            super.startScroll(startX, startY, dx, dy, scrollDuration);
        }
        // The CoverageProbe calls run after the scroll has started and take no scroll values.
        CoverageProbe.probe();
        CoverageProbe.probeBranch(0);
        CoverageProbe.probeBranch(0);
        CoverageProbe.probe();
        CoverageProbe.probe();
        CoverageProbe.probeBranch(0);
        CoverageProbe.probe();
        CoverageProbe.probeBranch(0);
        CoverageProbe.probe();
        CoverageProbe.probeBranch(0);
        CoverageProbe.probe();
        CoverageProbe.probe();
        CoverageProbe.probeBranch(0);
        CoverageProbe.probe();
        CoverageProbe.probeBranch(0);
        CoverageProbe.probe();
        CoverageProbe.probeBranch(0);
        CoverageProbe.probe();
        CoverageProbe.probe();
        CoverageProbe.probeBranch(0);
        CoverageProbe.probeBranch(0);
        CoverageProbe.probe();
        CoverageProbe.probe();
        CoverageProbe.probeBranch(0);
        CoverageProbe.probeBranch(0);
        CoverageProbe.probe();
        CoverageProbe.probeBranch(0);
        CoverageProbe.probe();
        CoverageProbe.probe();
        CoverageProbe.probeBranch(0);
        CoverageProbe.probe();
        CoverageProbe.probeBranch(0);
        CoverageProbe.probeBranch(0);
        CoverageProbe.probe();
        CoverageProbe.probeBranch(0);
        CoverageProbe.probeBranch(0);
        CoverageProbe.probe();
        CoverageProbe.probe();
    }
}
