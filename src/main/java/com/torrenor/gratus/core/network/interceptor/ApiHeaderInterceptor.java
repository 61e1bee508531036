package com.torrenor.gratus.core.network.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torrenor.gratus.core.UserManager;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the stored access token (member or guest) as a Bearer Authorization header. Without a
 * token the request goes out unchanged.
 */
@Singleton
public class ApiHeaderInterceptor implements Interceptor {

    private final UserManager userManager;

    @Inject
    public ApiHeaderInterceptor(UserManager userManager) {
        this.userManager = userManager;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        String accessToken = userManager.getUserData().accessToken;
        if (TextUtils.isEmpty(accessToken)) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + accessToken).build());
    }
}
