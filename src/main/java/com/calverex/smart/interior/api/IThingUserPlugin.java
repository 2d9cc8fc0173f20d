package com.calverex.smart.interior.api;

import com.calverex.smart.sdk.api.IThingUser;

/**
 * Registered by the app that loads the modules.
 */
public interface IThingUserPlugin {
    IThingUser getUserInstance();
}
