package com.calverex.smart.camera.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityHDUtil {
    /**
     * Starts the activity with args as its extras and options as its intent flags; from a context
     * that is not an Activity it starts in a new task.
     */
    public static void startActivity(Context context, Bundle args, int options, Class<?> activity) {
        Intent intent = new Intent(context, activity);
        if (args != null) {
            intent.putExtras(args);
        }
        intent.addFlags(options);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
