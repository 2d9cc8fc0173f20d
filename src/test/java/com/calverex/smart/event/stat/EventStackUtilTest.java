/*
 * Checks that EventStackUtil remembers the last created event: createEventMap returns the tag,
 * event and a new eventID, and attachPreviousEvent writes the latest eventID and tag as
 * previous_uuid and previous_event.
 */
package com.calverex.smart.event.stat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class EventStackUtilTest {
    @Test
    public void eachEventPointsBackToTheLastOne() {
        Map<String, String> first = EventStackUtil.createEventMap("open", "panel");
        assertEquals("open", first.get("eventTag"));
        assertEquals("panel", first.get("event"));
        Map<String, String> second = EventStackUtil.createEventMap(null, "tap");
        assertNotEquals(first.get("eventID"), second.get("eventID"));

        Map<String, Object> attached = EventStackUtil.attachPreviousEvent(null);
        assertEquals(second.get("eventID"), attached.get("previous_uuid"));
        // The id comes from the newest event but the tag stays open, so a null tag is expected not
        // to replace the remembered one.
        assertEquals("open", attached.get("previous_event"));
    }

    @Test
    public void attachesToTheGivenMap() {
        Map<String, String> event = EventStackUtil.createEventMap("close", "panel");
        Map<String, Object> given = new HashMap<>();
        given.put("previous_event", "stale");
        given.put("page", "home");

        // A given map is changed in place: stale keys are overwritten and others kept.
        assertSame(given, EventStackUtil.attachPreviousEvent(given));
        assertEquals(event.get("eventID"), given.get("previous_uuid"));
        assertEquals("close", given.get("previous_event"));
        assertEquals("home", given.get("page"));
    }
}
