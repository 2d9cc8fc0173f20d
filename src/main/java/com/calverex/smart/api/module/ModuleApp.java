/*
 * Declares only routing; subclasses decide how each path is handled.
 */
package com.calverex.smart.api.module;

import android.content.Context;
import android.os.Bundle;

public abstract class ModuleApp {
    public abstract void route(Context context, String path, Bundle args, int options);
}
