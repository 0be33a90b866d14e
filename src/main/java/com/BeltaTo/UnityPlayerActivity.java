/*
 * Activity that hosts a UnityPlayer as its whole content view. It forwards lifecycle, memory,
 * configuration, focus, intent and input events to the player, and calls AdMgr's hooks on create,
 * restart, pause, resume, destroy and the back key. When the app allows resizable windows, the
 * player is paused and resumed in onStop and onStart instead of onPause and onResume. This keeps
 * the game running while it is visible in multi-window mode. mUnityPlayer is created in onCreate,
 * and every later handler relies on it.
 */
package com.BeltaTo;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.MultiWindowSupport;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity implements IUnityPlayerLifecycleEvents
{
    private String TAG = "com.BeltaTo.UnityPlayerActivity";

    protected UnityPlayer mUnityPlayer;

    // Called when the player unloads.
    @Override
    public void onUnityPlayerUnloaded() {
        moveTaskToBack(true);
    }

    // Called when the player quits.
    @Override
    public void onUnityPlayerQuitted() {

    }

    // Setup activity layout
    @Override public void onCreate (Bundle savedInstanceState)
    {
        // Registers this activity with AdMgr before anything else is set up.
        AdMgr.Init(this);
        // Must come before setContentView, because Android rejects window features once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
    }

    // Quit Unity
    @Override protected void onDestroy ()
    {
        // The player is torn down before the activity's own destroy runs.
        mUnityPlayer.destroy();
        super.onDestroy();
        AdMgr.onDestroy();
    }

    @Override
    public void onLowMemory()
    {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override
    public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        // Only the critical trim level reaches the player; lower levels are ignored.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL)
        {
            mUnityPlayer.lowMemory();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    // Notify Unity of the focus change.
    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The back key is consumed here instead of being passed to Unity
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AdMgr.exitGame();
            return true;
        }
        // Every key other than back is passed straight to Unity.
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Multiple-action key events, such as repeats or character strings, are injected directly.
        // All others use normal dispatch, which then reaches onKeyDown and onKeyUp.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onRestart()
    {
        AdMgr.onRestart();
        super.onRestart();
    }

    @Override protected void onNewIntent(Intent intent)
    {
        // Replace the stored intent so the player sees the one received here.
        setIntent(intent);
        mUnityPlayer.newIntent(intent);
    }

    // Pause Unity
    @Override
    protected void onPause()
    {
        super.onPause();
        AdMgr.onPause();
        // In resizable-window mode, pausing is left to onStop, so an unfocused but visible window
        // keeps running.
        if (!MultiWindowSupport.getAllowResizableWindow(this)) {
            mUnityPlayer.pause();
        }
    }

    // Resume Unity
    @Override
    protected void onResume()
    {
        super.onResume();
        AdMgr.onResume();
        if (!MultiWindowSupport.getAllowResizableWindow(this))
        {
            mUnityPlayer.resume();
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // Resizable-window mode resumes here rather than in onResume, matching the pause in
        // onStop.
        if (MultiWindowSupport.getAllowResizableWindow(this))
        {
            mUnityPlayer.resume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (MultiWindowSupport.getAllowResizableWindow(this))
        {
            mUnityPlayer.pause();
        }
    }

    protected String updateUnityCommandLineArguments(String cmdLine)
    {
        // Returns the command line unchanged; a subclass can override this to alter the player's
        // arguments.
        return cmdLine;
    }


}
