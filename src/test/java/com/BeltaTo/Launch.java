/*
 * Runs one scripted session in order: set the frequency property, start the launcher activity,
 * drive AdMgr and print its callbacks to standard output, then take the activity down.
 */
package com.BeltaTo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start, run by README's start command: plays Android's part (launches the activity that the
 * launcher intent names and takes it to destroy), the game scripts' part (AdMgr calls) and the ad
 * SDK's part (onSendReward). Not named like a test, so the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
    @Test
    public void run() throws Exception
    {
        // Set first, because GetFiled below parses this property and fails when it is missing.
        System.setProperty("ymgame.insertFrequency", "3");
        Context context = RuntimeEnvironment.getApplication();
        // Resolved from the manifest's launcher entry; with no such entry it is null and the next
        // lines throw.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        System.out.println("Launcher intent: " + intent);
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, so the player is running
        // before any ad call.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        System.out.println("Started " + controller.get().getClass().getName());

        // Turned on so AdMgr's own log lines show in the output.
        AdMgr.Enable = true;
        AdMgr.SetAdListener((adType, result) -> System.out.println("JavaCallBack " + adType + " " + result));
        AdMgr.PlayAd(AdType.RewardVideoAD, "coins");
        // Calls the result callback directly, since no ad is really shown; the listener prints
        // "JavaCallBack RewardVideoAD 1".
        AdMgr.onSendReward(true);
        AdMgr.PlayAd(AdType.ShowInsert, "");
        // Even after an interstitial the listener reports RewardVideoAD, here with 0.
        AdMgr.onSendReward(false);
        // With the property at 3 this prints 3.
        System.out.println("Insert frequency: " + AdMgr.GetFiled("getInsertFrequency"));

        // Follows Android's order, so the activity's pause and stop handling run before destroy.
        controller.pause().stop().destroy();
    }
}
