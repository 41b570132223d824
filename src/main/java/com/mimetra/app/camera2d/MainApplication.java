/*
 * Sets up the app process: after the superclass's onCreate, it initializes the ad SDK helper, then
 * the analytics SDK for a phone device using the channel string resource, and turns on automatic
 * page collection.
 */
package com.mimetra.app.camera2d;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.mimetra.app.camera2d.ads.AdSdkHelper;

import d.a.c.a_2;

public final class MainApplication extends a_2 {
  @Override
  public void onCreate() {
    super.onCreate();
    AdSdkHelper.INSTANCE.init(this);
    UMConfigure.init(
        this,
        "YOUR_UMENG_APP_KEY",
        getString(R.string.umengChannel),
        UMConfigure.DEVICE_TYPE_PHONE,
        null);
    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
  }
}
