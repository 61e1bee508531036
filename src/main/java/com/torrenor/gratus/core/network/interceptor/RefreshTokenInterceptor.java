/*
 * Watches every call and checks, after the response arrives, whether the stored access token has
 * expired or changed while the call was in flight. If so, under one shared lock, the first thread
 * still holding the original token calls the refresh endpoint and stores the new token. Any thread
 * then resends a failed call with the new bearer token. A refresh failure clears the user data and
 * restarts the process at the loading screen.
 */
package com.torrenor.gratus.core.network.interceptor;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.jakewharton.processphoenix.ProcessPhoenix;
import com.torrenor.gratus.api.model.request.GetAccessTokenForLoginRequestModel;
import com.torrenor.gratus.api.model.response.GetAccessTokenForLoginResponseModel;
import com.torrenor.gratus.api.model.response.ResponseResultResponseModel;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.core.network.RefreshTokenClient;
import com.torrenor.gratus.model.TokenModel;
import com.torrenor.gratus.page.loading.activity.LoadingActivity;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Singleton
public class RefreshTokenInterceptor implements Interceptor {

    private final Application application;
    private final UserManager userManager;
    private final RefreshTokenClient refreshTokenClient;
    /**
     * Shared by every call through this singleton, so at most one refresh runs at a time and later
     * threads wait for its stored result.
     */
    private final Object lock = new Object();

    @Inject
    public RefreshTokenInterceptor(Application application, UserManager userManager, RefreshTokenClient refreshTokenClient) {
        this.application = application;
        this.userManager = userManager;
        this.refreshTokenClient = refreshTokenClient;
    }

    /**
     * ProcessPhoenix.triggerRebirth ends the current process and starts it again with the given
     * intent, so nothing after this call can rely on the app state.
     */
    private void logoutAndRestart() {
        userManager.clearUserData();
        Intent i = new Intent(application, LoadingActivity.class);
        ProcessPhoenix.triggerRebirth(application, i);
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String originalToken;

        // The token is captured before sending and before locking. Comparing it inside the lock
        // shows whether another thread already refreshed.
        originalToken = userManager.getUserData().accessToken;

        // The first attempt is always sent as given; the token checks below run only after the
        // server has answered.
        Response response = chain.proceed(chain.request());

        // Calls made without a token never refresh or retry. The trigger is local expiry or a
        // changed token, not the status code, so even a successful call can start a refresh if the
        // token expired meanwhile.
        if (!TextUtils.isEmpty(originalToken)
                && (userManager.isAccessTokenExpired() || !originalToken.equals(userManager.getUserData().accessToken))) {
            synchronized (lock) {

                if (!TextUtils.isEmpty(originalToken)) {

                    // Still equal means no other thread has replaced the token since this call
                    // began, so this thread refreshes. Otherwise it goes straight to the retry
                    // using the token the other thread stored.
                    if (originalToken.equals(userManager.getUserData().accessToken)) {
                        // perform the token refresh when there is 1st request that are calling to refresh the token
                        GetAccessTokenForLoginRequestModel requestModel = new GetAccessTokenForLoginRequestModel();

                        if (userManager.getUserData().isGuest) {
                            // Guests send member type 2 and signed-in users send 1.
                            requestModel.setMemberTypeId(2);
                        } else {
                            requestModel.setMemberTypeId(1);
                        }

                        requestModel.setRefreshToken(userManager.getUserData().refreshToken);

                        retrofit2.Response<ResponseResultResponseModel> refreshTokenResponse;
                        try {
                            // execute() runs synchronously while the lock is held, so every other
                            // thread that reaches the lock waits until the new token is stored or
                            // the logout starts.
                            refreshTokenResponse = refreshTokenClient.getAccessTokenForLogin(requestModel).execute();

                            if (!refreshTokenResponse.isSuccessful()) {
                                logoutAndRestart();
                                // After triggering logout, the first response is handed back
                                // unchanged.
                                return response;
                            }

                            ResponseResultResponseModel tokenBaseResponse = refreshTokenResponse.body();
                            if (tokenBaseResponse == null) {
                                logoutAndRestart();
                                return response;
                            }

                            GetAccessTokenForLoginResponseModel accessTokenForLoginResponseModel = tokenBaseResponse.getGetAccessTokenForLogin();

                            // The new token is stored in the guest or user slot according to the
                            // current isGuest flag.
                            if (userManager.getUserData().isGuest) {
                                userManager.setGuestToken(TokenModel.from(accessTokenForLoginResponseModel));
                            } else {
                                userManager.setUserToken(TokenModel.from(accessTokenForLoginResponseModel));
                            }

                        } catch (Exception e) {
                            // Any exception, from the network call or from storing the token,
                            // leads to the same logout and returns the first response.
                            e.printStackTrace();
                            logoutAndRestart();
                            return response;
                        }
                    }

                    // Retries a failed request whenever the stored token changed, whether this
                    // thread or another one refreshed it; a successful one is not sent again.
                    if (!response.isSuccessful() && !originalToken.equals(userManager.getUserData().accessToken)) {
                        // perform other api request with the updated token
                        String updatedToken = userManager.getUserData().accessToken;
                        // The builder was made from the original request, and header() replaces
                        // its Authorization value rather than adding a second one.
                        Request request = builder.header("Authorization", "Bearer " + updatedToken).build();
                        // The first response is closed before the resend so its connection is
                        // released.
                        response.close();
                        return chain.proceed(request);
                    }

                }
            }
        }

        return response;
    }
}
