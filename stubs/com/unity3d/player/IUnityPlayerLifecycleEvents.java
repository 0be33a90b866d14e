package com.unity3d.player;

/**
 * Stand-in for Unity's interface through which the player tells its host activity that it
 * unloaded or quit.
 */
public interface IUnityPlayerLifecycleEvents
{
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
