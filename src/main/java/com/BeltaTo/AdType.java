/*
 * Ad kinds passed to PlayAd; the tests show both insert kinds request an interstitial.
 */
package com.BeltaTo;

/**
 * The kinds of ad that the game asks AdMgr.PlayAd for.
 */
public enum AdType
{
    RewardVideoAD,
    ShowInsert,
    RewardInsert
}
