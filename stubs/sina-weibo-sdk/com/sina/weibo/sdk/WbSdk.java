// Stand-in for the Sina Weibo SDK 4.x's WbSdk: there is no Weibo service on this machine to register the app with.
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public class WbSdk {
    public static void install(Context context, AuthInfo info) {
    }
}
