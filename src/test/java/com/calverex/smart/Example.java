/*
 * Runs the flow once under Robolectric and prints each outcome instead of asserting, so only an
 * exception thrown on the test thread fails it. Services go into MicroContext's static map before
 * routing and the user lookup, which read them from there, and the cloud URL property is set
 * before any request because Business reads it on every call. The mesh reply arrives on another
 * thread, so the test waits on a latch before stopping the server.
 */
package com.calverex.smart;

import android.app.Application;
import android.os.Bundle;

import com.calverex.smart.activator.common.info.biz.business.MeshBusiness;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.api.MicroContext;
import com.calverex.smart.camera.blackpanel.BlackPanelApp;
import com.calverex.smart.cloud.CloudApiServer;
import com.calverex.smart.interior.api.IThingUserPlugin;
import com.calverex.smart.ipc.panel.api.AbsCameraPanelService;
import com.calverex.smart.lighting.bean.SigMeshExtBean;
import com.calverex.smart.personal.account.security.plug.proxy.UserProxy;
import com.calverex.smart.sdk.api.IThingUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Does the host app's part: starts the cloud stand-in, registers a panel service and a user plugin,
 * routes two paths, reads the current user and asks for a group's default mesh.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        // Port 0 lets the system pick a free port, which url() then reports.
        CloudApiServer cloud = new CloudApiServer(0);
        System.setProperty(Business.API_URL_PROPERTY, cloud.url());
        MicroContext.registerService(AbsCameraPanelService.class, new AbsCameraPanelService() {
            @Override
            public void enterPanel(String path, Bundle args) {
                System.out.println("panel service entered " + path + " for " + args.getString("devId"));
            }
        });
        IThingUser user = new IThingUser() {
            @Override
            public String toString() {
                return "example user";
            }
        };
        // IThingUserPlugin has one method, so a lambda serves; it returns the same user on each
        // call.
        MicroContext.registerService(IThingUserPlugin.class, () -> user);

        Application app = RuntimeEnvironment.getApplication();
        Bundle args = new Bundle();
        args.putString("devId", "cam-1");
        for (String path : new String[]{"camera_panel_2", "camera_settings"}) {
            new BlackPanelApp().route(app, path, args, 0);
            // getNextStartedActivity removes what it returns, so each line shows only the intent
            // its own route call started, or null.
            System.out.println(path + " started " + Shadows.shadowOf(app).getNextStartedActivity());
        }
        System.out.println("current user: " + UserProxy.getUser());

        CountDownLatch done = new CountDownLatch(1);
        new MeshBusiness().createDefaultMesh(42, new Business.ResultListener<SigMeshExtBean>() {
            @Override
            public void onSuccess(SigMeshExtBean mesh) {
                System.out.println("default mesh of group 42: " + mesh.getMeshId() + ", net key "
                        + mesh.getNetKey() + ", app key " + mesh.getAppKey());
                done.countDown();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                System.out.println("default mesh failed: " + errorCode + " " + errorMsg);
                done.countDown();
            }
        });
        // The boolean result is not checked: with no reply within 10 seconds the run simply goes
        // on to stop the server.
        done.await(10, TimeUnit.SECONDS);
        cloud.stop();
    }
}
