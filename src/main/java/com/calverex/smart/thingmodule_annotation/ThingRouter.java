package com.calverex.smart.thingmodule_annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a ModuleApp that routes module paths.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ThingRouter {
}
