package com.calverex.smart.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The service registry: services are kept under the name of the class they are registered for.
 */
public class MicroContext {
    private static final Map<String, Object> SERVICES = new ConcurrentHashMap<>();

    /**
     * Answers the service registered under that class name, or null.
     */
    public static Object findService(String className) {
        return SERVICES.get(className);
    }

    public static <T> void registerService(Class<T> type, T service) {
        SERVICES.put(type.getName(), service);
    }
}
