/*
 * Gives callers one static way to reach the current user object. On every read, the getter looks
 * up the plugin registered for IThingUserPlugin through PluginManager and returns that plugin's
 * user instance. Nothing is cached between reads.
 */
package com.calverex.smart.personal.account.security.plug.proxy

import com.ai.ct.Tz
import com.calverex.sdk.core.PluginManager
import com.calverex.smart.interior.api.IThingUserPlugin
import com.calverex.smart.sdk.api.IThingUser

object UserProxy {
    init {
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
    }

    /**
     * JvmStatic lets Java code call UserProxy.getUser() directly instead of going through
     * INSTANCE.
     */
    @JvmStatic
    val user: IThingUser?
        get() {
            Tz.b(0)
            Tz.a()
            Tz.a()
            Tz.b(0)
            Tz.b(0)
            Tz.b(0)
            Tz.a()
            Tz.b(0)
            var user: IThingUser? = null
            val userPlugin =
                PluginManager.service(IThingUserPlugin::class.java)
            // If the lookup finds no plugin, the getter skips the call and user stays null instead
            // of throwing.
            if (userPlugin != null) {
                user = userPlugin.getUserInstance()
            }
            Tz.b(0)
            Tz.a()
            Tz.b(0)
            Tz.a()
            Tz.a()
            Tz.b(0)
            Tz.a()
            Tz.b(0)
            Tz.a()
            Tz.b(0)
            Tz.a()
            Tz.b(0)
            Tz.a()
            Tz.a()
            Tz.b(0)
            Tz.b(0)
            Tz.a()
            Tz.b(0)
            Tz.a()
            Tz.b(0)
            Tz.a()
            Tz.a()
            Tz.a()
            Tz.b(0)
            Tz.b(0)
            // Callers must check for null before using the result.
            return user
        }
}
