/*
 * Robolectric tests of AdMgr that check its effects by reading back log lines through ShadowLog
 * and by recording listener calls. AdMgr.Enable is static, so the test that turns logging on turns
 * it off again.
 */
package com.BeltaTo;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdMgrTest
{
    /** The first word of each line logged under the tag since the last look, then forgets them. */
    static String logged(String tag)
    {
        String lines = ShadowLog.getLogsForTag(tag).stream()
                .map(item -> item.msg.split(" ")[0]).collect(Collectors.joining(","));
        ShadowLog.clear();
        return lines;
    }

    @Test
    public void playAdAsksSdkForTheAdOfItsType()
    {
        AdMgr.PlayAd(AdType.RewardVideoAD, "coins");
        AdMgr.PlayAd(AdType.ShowInsert, "");
        AdMgr.PlayAd(AdType.RewardInsert, "gems");
        // RewardInsert asks for an interstitial too, not a reward video.
        assertEquals("showRewardVideoAd,showInterstitialAd,showInterstitialAd", logged("ymgame"));
    }

    @Test
    public void rewardResultReachesListener()
    {
        List<String> calls = new ArrayList<>();
        AdMgr.SetAdListener((adType, result) -> calls.add(adType + " " + result));
        AdMgr.onSendReward(true);
        AdMgr.onSendReward(false);
        // Both results are reported as RewardVideoAD, with true as 1 and false as 0.
        assertEquals(List.of("RewardVideoAD 1", "RewardVideoAD 0"), calls);
    }

    @Test
    public void getFiledGivesSdkFrequencyForItsKeyOnly()
    {
        // Needed because the frequency is parsed from this property; if it were unset,
        // Integer.parseInt would throw.
        System.setProperty("ymgame.insertFrequency", "7");
        assertEquals(7, AdMgr.GetFiled("getInsertFrequency"));
        assertEquals(-1, AdMgr.GetFiled("getVideoFrequency"));
    }

    @Test
    public void logWritesOnlyWhenEnabled()
    {
        AdMgr.Enable = false;
        AdMgr.Log("a", "b");
        assertEquals("", logged("AdMgr"));
        AdMgr.Enable = true;
        AdMgr.Log("a", "b");
        // Turned off before asserting, so a failed check still leaves logging off.
        AdMgr.Enable = false;
        assertEquals("a-b-", logged("AdMgr"));
    }

    @Test
    public void test1WritesUnderTestTag()
    {
        // Fully qualified because the imported org.junit.Test annotation hides this package's Test
        // class.
        new com.BeltaTo.Test().Test1();
        assertEquals("123", logged("Test"));
    }
}
