/*
 * Checks BlackPanelApp.route before and after an AbsCameraPanelService is registered. The steps
 * without a service must come first, since MicroContext keeps registrations in a static map with
 * no way to remove them. With a service, the test expects each path to reach enterPanel with the
 * caller's Bundle before any activity starts, and camera_panel_2 still to open
 * CameraPanelActivity.
 */
package com.calverex.smart.camera.blackpanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.calverex.smart.api.MicroContext;
import com.calverex.smart.camera.blackpanel.activity.CameraPanelActivity;
import com.calverex.smart.ipc.panel.api.AbsCameraPanelService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BlackPanelAppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = Shadows.shadowOf(app);
    private final Bundle args = new Bundle();

    @Test
    public void onlyCameraPanel2OpensThePanelAfterAnyServiceHasThePath() {
        args.putString("devId", "cam-1");
        new BlackPanelApp().route(app, "camera_settings", args, 0);
        // With no service registered, camera_settings starts nothing.
        assertNull(shadowApp.getNextStartedActivity());
        new BlackPanelApp().route(app, "camera_panel_2", args, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Intent started = shadowApp.getNextStartedActivity();
        assertEquals(CameraPanelActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("cam-1", started.getStringExtra("devId"));
        // The caller's CLEAR_TOP is kept and NEW_TASK is added because app is not an Activity.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());

        List<String> entered = new ArrayList<>();
        MicroContext.registerService(AbsCameraPanelService.class, new AbsCameraPanelService() {
            @Override
            public void enterPanel(String path, Bundle given) {
                assertSame(args, given);
                // Nothing has been started yet when the service runs, so the service is called
                // before the panel starts.
                assertNull(shadowApp.peekNextStartedActivity());
                entered.add(path);
            }
        });
        new BlackPanelApp().route(app, "camera_settings", args, 0);
        assertNull(shadowApp.getNextStartedActivity());
        // From a real Activity no NEW_TASK is added, so flags of 0 stay 0.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new BlackPanelApp().route(activity, "camera_panel_2", args, 0);
        // Both paths reached the service, in call order.
        assertEquals(List.of("camera_settings", "camera_panel_2"), entered);
        started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraPanelActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(0, started.getFlags());
    }
}
