package com.calverex.smart.ipc.panel.api;

import android.os.Bundle;

/**
 * Registered by the app that loads the modules.
 */
public abstract class AbsCameraPanelService {
    public abstract void enterPanel(String path, Bundle args);
}
