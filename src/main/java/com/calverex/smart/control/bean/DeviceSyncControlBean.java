/*
 * Gson target for a multi-control list reply: each McGroup holds a group id and its device ids,
 * and mcGroups stays null if the reply lacks that key.
 */
package com.calverex.smart.control.bean;

import java.util.List;

/**
 * The multi-control groups that a device is in.
 */
public class DeviceSyncControlBean {
    private List<McGroup> mcGroups;

    public List<McGroup> getMcGroups() {
        return mcGroups;
    }

    public static class McGroup {
        private long mcId;
        private List<String> devIds;

        public long getMcId() {
            return mcId;
        }

        public List<String> getDevIds() {
            return devIds;
        }
    }
}
