/*
 * Writes a fixed error-level log line each time Test1 is called.
 */
package com.BeltaTo;

import android.util.Log;

public class Test {

    public void Test1()
    {
        Log.e("Test", "123");
    }
}
