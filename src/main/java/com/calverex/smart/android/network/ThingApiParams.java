/*
 * Carries one request's fields for Gson to serialize as the JSON body; field names become the keys
 * the server reads, so renaming one changes the wire format.
 */
package com.calverex.smart.android.network;

import java.util.HashMap;
import java.util.Map;

/**
 * One cloud API request: every value set here is sent with it.
 */
public class ThingApiParams {
    private final String apiName;
    private final String apiVersion;
    /**
     * Boxed so it stays null, and is left out of the body, until setGid is called.
     */
    private Long gid;
    private boolean sessionRequire;
    private final Map<String, Object> postData = new HashMap<>();

    public ThingApiParams(String apiName, String apiVersion) {
        this.apiName = apiName;
        this.apiVersion = apiVersion;
    }

    public void setGid(long gid) {
        this.gid = gid;
    }

    public void setSessionRequire(boolean sessionRequire) {
        this.sessionRequire = sessionRequire;
    }

    public void putPostData(String key, Object value) {
        postData.put(key, value);
    }
}
