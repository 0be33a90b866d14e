/*
 * Static bridge between Unity and the ymgame SDK activity. PlayAd stores the reward string and
 * asks the SDK activity to show an interstitial or a rewarded video. The SDK later calls
 * onSendReward, which routes the outcome through AdSuccess or AdFail to the listener registered by
 * SetAdListener. All state is static and shared, so SetAdListener must run before any result
 * arrives.
 */
package com.BeltaTo;

import android.app.Activity;
import android.util.Log;

import com.ymgame.sdk.a.b_2;

/**
 * Unity -> Android（ymgame)
 *
 */
public class AdMgr {
    public static final String TAG = "AdMgr";
    private static IAdSdkAdListener iAdSdkAdListener;

    /**
     * Gates Log output; it is false by default, so nothing is logged until a caller sets it.
     */
    public static boolean Enable = false;

    private static Activity curActivity;

    public static void Init(Activity activity){
        curActivity = activity;
    }

    public static void Log(Object... arr)
    {
        if (!Enable) return;
        // Each argument is followed by "-", so Log("GetFiled", 3) writes "GetFiled-3-".
        StringBuilder sb = new StringBuilder();
        for (Object str: arr) {
            sb.append(str).append("-");
        }
        Log.e(TAG, sb.toString());
    }


    // 设置回调接口
    public static void SetAdListener(IAdSdkAdListener pListener)
    {
        Log("SetAdListener");
        iAdSdkAdListener = pListener;
    }

    public static void PlayAd(AdType pAdType, String rewardObj)
    {
        // Kept so that onSendReward can pass the same string on when the result comes back.
        rewardStr = rewardObj;
        Log("广告事件点："+pAdType + " " + rewardObj);
        switch (pAdType)
        {
            case RewardInsert:
                rewardType = 2;
                // falls through: a rewarded insert is shown as an interstitial
            case ShowInsert:
                com.ymgame.unitybridge.UnityPlayerActivity.mActivity.showInterstitialAd(1);
                break;
            case RewardVideoAD:
                rewardType = 1;
                com.ymgame.unitybridge.UnityPlayerActivity.mActivity.showRewardVideoAd(1);
                break;
            default:
                break;
        }
    }
    private static int rewardType = 1; // 1：激励广告；2：插屏广告
    private static String rewardStr;
    /**
     * True goes to AdSuccess and false to AdFail, both with the string from the most recent
     * PlayAd.
     */
    public static void onSendReward(boolean isReward) {
        if(isReward){
            AdSuccess(rewardStr);
        }else{
            AdFail(rewardStr);
        }
    }


    // 读取默认配置值 例如读取插屏广告播放频率这个值，就用这个接口
    public static int GetFiled(String key)
    {
        // Any key other than "getInsertFrequency" returns -1.
        int value = -1;
        switch (key)
        {
            case "getInsertFrequency":
                value = b_2.a().n();
                break;
        }
        Log("GetFiled", value);
        return value;
    }

    public static void AdSuccess(String rewardStr)
    {
        Log("AdSuccess");
        // Reports RewardVideoAD with result 1 whatever kind of ad was shown; AdFail sends 0 in the
        // same way.
        iAdSdkAdListener.JavaCallBack(AdType.RewardVideoAD.toString(), 1);
    }

    public static void AdFail(String rewardStr)
    {
        Log("AdFail");
        iAdSdkAdListener.JavaCallBack(AdType.RewardVideoAD.toString(), 0);
    }

    public static void AdSuccessRewardInsert(String rewardStr)
    {
        Log("AdSuccessRewardInsert");
    }

    public static void AdFailRewardInsert(String rewardStr)
    {
        Log("AdFailRewardInsert");
    }

    public static void onDestroy() {
    }

    public static void exitGame() {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static void onRestart() {
    }
}
