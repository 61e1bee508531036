// Stand-in for the Sina Weibo SDK 4.x's AuthInfo: the app key, redirect URL and scope the app registers.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
