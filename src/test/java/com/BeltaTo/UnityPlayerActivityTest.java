/*
 * Robolectric tests that UnityPlayerActivity passes lifecycle, input and system events on to its
 * UnityPlayer view. The UnityPlayer used here logs one line per call, so each check compares the
 * comma-joined method names logged since the last read. Helpers discard setup lines first, so that
 * only the call under test is seen.
 */
package com.BeltaTo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest
{
    private static String playerCalls()
    {
        // Reads and clears the player's log, giving only the method names called since the last
        // read.
        return AdMgrTest.logged("UnityPlayer");
    }

    private static UnityPlayerActivity started()
    {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // Drops the lines written during create, start and resume.
        playerCalls();
        return activity;
    }

    @Test
    public void launcherIntentStartsActivityWithoutTitleAndFocusedPlayerAsContent()
    {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(UnityPlayerActivity.class.getName(), intent.getComponent().getClassName());
        // Only create runs, so the layout and focus checked below must be set up in onCreate.
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class, intent).create().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The player must be the first child of the content view.
        assertSame(activity.mUnityPlayer, content.getChildAt(0));
        assertTrue(activity.mUnityPlayer.isFocused());
        // No action bar means the activity runs without a title bar.
        assertNull(activity.getActionBar());
    }

    private static void assertLifecycle(boolean resizable, String start, String resume, String pause, String stop)
    {
        ActivityController<UnityPlayerActivity> controller =
                Robolectric.buildActivity(UnityPlayerActivity.class).create();
        // Set before start, so the multi-window check sees the chosen mode at every later step.
        shadowOf(controller.get()).setInMultiWindowMode(resizable);
        // Discards the lines written during creation.
        playerCalls();
        controller.start();
        assertEquals(start, playerCalls());
        controller.resume();
        assertEquals(resume, playerCalls());
        controller.pause();
        assertEquals(pause, playerCalls());
        controller.stop();
        assertEquals(stop, playerCalls());
        controller.destroy();
        // destroy reaches the player in both modes.
        assertEquals("destroy", playerCalls());
    }

    @Test
    public void lifecyclePausesAndResumesPlayerWhereWindowsAllow()
    {
        // Single window: the player follows resume and pause, while start and stop pass nothing
        // on.
        assertLifecycle(false, "", "resume", "pause", "");
        // Resizable windows: the player resumes at start and pauses only at stop, so it keeps
        // running while the activity is merely paused.
        assertLifecycle(true, "resume", "", "", "pause");
    }

    @Test
    public void inputReachesPlayerButBackKeyIsConsumed()
    {
        UnityPlayerActivity activity = started();
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        // Each event returns true because the player's injectEvent returns true here.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_A, key));
        assertTrue(activity.onKeyUp(KeyEvent.KEYCODE_A, key));
        assertTrue(activity.onTouchEvent(touch));
        assertTrue(activity.onGenericMotionEvent(touch));
        assertEquals("injectEvent,injectEvent,injectEvent,injectEvent", playerCalls());

        // Back is consumed before it reaches the player, so no call is logged, yet the method
        // still returns true.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("", playerCalls());

        // A multiple-key event with a repeat count of 2 sent through dispatchKeyEvent is injected
        // once, not once per repeat.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A, 2)));
        assertEquals("injectEvent", playerCalls());
    }

    @Test
    public void systemEventsReachPlayer()
    {
        UnityPlayerActivity activity = started();
        // Only one of these three trim levels reaches the player, which together with onLowMemory
        // below gives the two lowMemory lines.
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        activity.onLowMemory();
        activity.onConfigurationChanged(new Configuration());
        activity.onWindowFocusChanged(true);
        assertEquals("lowMemory,lowMemory,configurationChanged,windowFocusChanged", playerCalls());

        Intent intent = new Intent("next");
        activity.onNewIntent(intent);
        // onNewIntent also replaces the activity's intent before passing it on.
        assertSame(intent, activity.getIntent());
        assertEquals("newIntent", playerCalls());

        // When the player reports that it unloaded, the activity moves its task to the back.
        activity.onUnityPlayerUnloaded();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }
}
