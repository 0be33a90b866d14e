package com.ymgame.sdk.a;

/**
 * Stand-in for the ymgame ad SDK's settings: the interstitial frequency comes from the system
 * property ymgame.insertFrequency, which a run gives.
 */
public class b_2
{
    private static final b_2 INSTANCE = new b_2();

    public static b_2 a() { return INSTANCE; }

    /** The interstitial frequency. */
    public int n() { return Integer.parseInt(System.getProperty("ymgame.insertFrequency")); }
}
