/*
 * An empty Activity; routing tests check that it is started, by class name.
 */
package com.calverex.smart.camera.blackpanel.activity;

import android.app.Activity;

public class CameraPanelActivity extends Activity {
}
