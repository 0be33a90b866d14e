package com.ymgame.unitybridge;

import android.util.Log;

/**
 * Stand-in for the ymgame ad SDK's bridge: it shows no ad, only logs what was asked (tag
 * "ymgame"). The SDK reports a result by calling AdMgr.onSendReward.
 */
public class UnityPlayerActivity
{
    public static UnityPlayerActivity mActivity = new UnityPlayerActivity();

    public void showInterstitialAd(int count) { Log.i("ymgame", "showInterstitialAd " + count); }

    public void showRewardVideoAd(int count) { Log.i("ymgame", "showRewardVideoAd " + count); }
}
