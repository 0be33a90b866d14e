/*
 * Callback through which AdMgr reports an ad type name and a result code.
 */
package com.BeltaTo;

/**
 * Android广告事件回调接口
 */
public interface IAdSdkAdListener
{
	/**
	 * AdMgr passes 1 when a reward is granted and 0 when it is not.
	 */
	public void JavaCallBack(String pAdType, int pResult);
}
