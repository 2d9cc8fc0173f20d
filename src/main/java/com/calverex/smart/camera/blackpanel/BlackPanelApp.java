/*
 * Routes navigation requests for a camera panel module. Each call first passes the path and
 * arguments to a registered camera panel service, then starts the camera panel activity when the
 * path matches one value.
 */
package com.calverex.smart.camera.blackpanel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ai.ct.Tz;
import com.calverex.smart.api.MicroContext;
import com.calverex.smart.api.module.ModuleApp;
import com.calverex.smart.camera.base.utils.ActivityHDUtil;
import com.calverex.smart.camera.blackpanel.activity.CameraPanelActivity;
import com.calverex.smart.ipc.panel.api.AbsCameraPanelService;
import com.calverex.smart.thingmodule_annotation.ThingRouter;

@ThingRouter
public class BlackPanelApp extends ModuleApp {
    private static final String TAG = BlackPanelApp.class.getSimpleName();
    String[] lockCategory = {"videolock_1w_1", "wf_jtmspro", "photolock_1w_1",
            "mk_1w_3", "wf_jtmsbh"};

    @Override
    public void route(Context context, String path, Bundle args, int options) {
        // The service is looked up by class name; when none is registered the lookup can yield
        // null, and the panel notice is skipped.
        AbsCameraPanelService service = (AbsCameraPanelService) MicroContext.findService(AbsCameraPanelService.class.getName());
        if (service != null) {
            service.enterPanel(path, args);
        }
        // TextUtils.equals returns false for a null path. The service notice above does not depend
        // on this check, so for "camera_panel_2" both steps run.
        if (TextUtils.equals(path, "camera_panel_2")) {
            ActivityHDUtil.startActivity(context, args, options, CameraPanelActivity.class);
        }
        // These calls run on every route call, whatever the path, in this fixed order after both
        // steps above.
        Tz.b(0);
        Tz.a();
        Tz.a();
        Tz.b(0);
        Tz.b(0);
        Tz.a();
        Tz.a();
        Tz.b(0);
        Tz.b(0);
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
    }
}
