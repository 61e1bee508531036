// Stand-in for the Sina Weibo SDK 4.x's AccessTokenKeeper: keeps the token in the app's shared preferences.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AccessTokenKeeper {
    private static final String PREFS = "weibo_access_token";

    public static void writeAccessToken(Context context, Oauth2AccessToken token) {
        if (context == null || token == null) return;
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("token", token.getToken())
                .putString("uid", token.getUid())
                .putLong("expires", token.getExpiresTime())
                .apply();
    }
}
