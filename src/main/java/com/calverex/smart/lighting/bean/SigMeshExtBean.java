package com.calverex.smart.lighting.bean;

/**
 * The default mesh of a group, as the server creates it.
 */
public class SigMeshExtBean {
    private String meshId;
    private String netKey;
    private String appKey;

    public String getMeshId() {
        return meshId;
    }

    public String getNetKey() {
        return netKey;
    }

    public String getAppKey() {
        return appKey;
    }
}
