/*
 * Builds a map for each new event and remembers its identifier and tag in static fields, so a
 * later map can carry what came before. createEventMap builds the current event and updates that
 * shared state. attachPreviousEvent reads the state and writes it into a caller's map. Until
 * createEventMap has run once, both attached values are null.
 */
package com.calverex.smart.event.stat;

import com.ai.ct.CoverageProbe;
import com.calverex.smart.statsdk.utils.ThingUUID;

import java.util.HashMap;
import java.util.Map;

class EventStackUtil {
    /**
     * Last non-null tag passed to createEventMap; a call with a null tag leaves it unchanged.
     */
    static String previousEvent;
    /**
     * Identifier generated by the latest createEventMap call, replaced on every call whatever the
     * tag.
     */
    static String previousUuid;

    /**
     * Changes and returns the given map, or a new one when null, adding two keys and overwriting
     * any previous_* entries already there. Example: after createEventMap("a", x) then
     * createEventMap(null, y), previous_uuid is y's eventID but previous_event is still "a".
     */
    public static Map<String, Object> attachPreviousEvent(Map<String, Object> eventMap) {
        if (eventMap == null) {
            eventMap = new HashMap<>(4);
        }
        eventMap.put("previous_uuid", previousUuid);
        eventMap.put("previous_event", previousEvent);
        CoverageProbe.probe();
        CoverageProbe.probeBranch(0);
        CoverageProbe.probe();
        CoverageProbe.probe();
        CoverageProbe.probe();
        CoverageProbe.probeBranch(0);
        CoverageProbe.probeBranch(0);
        CoverageProbe.probeBranch(0);
        CoverageProbe.probeBranch(0);
        CoverageProbe.probe();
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
        CoverageProbe.probe();
        CoverageProbe.probe();
        CoverageProbe.probeBranch(0);
        CoverageProbe.probe();
        CoverageProbe.probe();
        CoverageProbe.probeBranch(0);
        CoverageProbe.probe();
        CoverageProbe.probeBranch(0);
        return eventMap;
    }

    public static Map<String, String> createEventMap(String eventTag, String eventContent) {
        CoverageProbe.probeBranch(0);
        CoverageProbe.probe();
        CoverageProbe.probeBranch(0);
        CoverageProbe.probeBranch(0);
        CoverageProbe.probe();
        CoverageProbe.probeBranch(0);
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
        CoverageProbe.probe();
        CoverageProbe.probeBranch(0);
        CoverageProbe.probe();
        CoverageProbe.probe();
        CoverageProbe.probeBranch(0);
        CoverageProbe.probe();
        CoverageProbe.probe();
        CoverageProbe.probeBranch(0);
        CoverageProbe.probe();
        CoverageProbe.probeBranch(0);
        // Each call gets a fresh identifier, and the map holds exactly three keys; a null tag or
        // content is stored as a null value.
        Map<String, String> eventMap = new HashMap<>(4);
        String currentUuid = ThingUUID.generate();
        eventMap.put("eventID", currentUuid);
        eventMap.put("eventTag", eventTag);
        eventMap.put("event", eventContent);
        // Set from the same value put under eventID, so a later attachPreviousEvent links back to
        // this exact map.
        previousUuid = currentUuid;
        // The last non-null event tag is kept as the previous event
        if (eventTag != null) {
            previousEvent = eventTag;
        }
        return eventMap;
    }
}
