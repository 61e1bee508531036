// Stand-in for the Sina Weibo SDK 4.x's WbAuthListener: the sign-in outcome.
package com.sina.weibo.sdk.auth;

public interface WbAuthListener {
    void onSuccess(Oauth2AccessToken token);

    void cancel();

    void onFailure(WbConnectErrorMessage errorMessage);
}
