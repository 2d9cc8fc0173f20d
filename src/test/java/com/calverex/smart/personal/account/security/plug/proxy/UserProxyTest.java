/*
 * Expects getUser to give null while no IThingUserPlugin is registered, then the very object the
 * plugin returns; the null check must come first, as MicroContext keeps registrations statically.
 */
package com.calverex.smart.personal.account.security.plug.proxy;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.calverex.smart.api.MicroContext;
import com.calverex.smart.interior.api.IThingUserPlugin;
import com.calverex.smart.sdk.api.IThingUser;

import org.junit.Test;

public class UserProxyTest {
    @Test
    public void userComesFromTheRegisteredPlugin() {
        assertNull(UserProxy.getUser());
        IThingUser user = new IThingUser() {
        };
        MicroContext.registerService(IThingUserPlugin.class, () -> user);
        assertSame(user, UserProxy.getUser());
    }
}
