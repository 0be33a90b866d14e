package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for Unity's multi-window check: resizable windows count as allowed while the activity
 * is in multi-window mode.
 */
public class MultiWindowSupport
{
    public static boolean getAllowResizableWindow(Activity activity)
    {
        return activity.isInMultiWindowMode();
    }
}
