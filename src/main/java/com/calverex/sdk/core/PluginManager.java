package com.calverex.sdk.core;

import com.calverex.smart.api.MicroContext;

public class PluginManager {
    /**
     * The plugin registered in MicroContext for that type, or null.
     */
    public static <T> T service(Class<T> type) {
        return type.cast(MicroContext.findService(type.getName()));
    }
}
