/*
 * Reroutes selected requests to a mock server according to MockConfig. Requests go out unchanged
 * when mocking is off or the API list is empty or null. Otherwise the last path segment of the URL
 * is matched against the list. A match is rewritten onto config.mockServerUrl and may carry a
 * response-time header.
 */
package com.torrenor.gratus.core.network.interceptor;

import androidx.annotation.NonNull;

import com.torrenor.gratus.core.network.MockConfig;
import com.torrenor.gratus.utils.CollectionUtils;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Intercepts requests and redirects those whose API name is listed in {@link MockConfig}
 * to a local mock server. Mostly used for API testing.
 */
@Singleton
public class MockInterceptor implements Interceptor {

    private final MockConfig config;

    @Inject
    public MockInterceptor(MockConfig config) {
        this.config = config;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (!config.allowMock) {
            return chain.proceed(request);
        } else if (CollectionUtils.isEmptyOrNull(config.apiList)) {
            return chain.proceed(request);
        }

        String reqUrl = request.url().toString();
        String[] chunks = reqUrl.split("/");
        // The text after the last slash counts as the API name, and any query string stays
        // attached. For example, .../GetUser?x=1 yields "GetUser?x=1", which does not match a list
        // entry "GetUser".
        String apiStr = chunks[chunks.length - 1];
        if (config.apiList.contains(apiStr)) {
            Request.Builder newReqBuilder = request.newBuilder()
                    .url(reqUrl.replaceAll("(http.*.)/Services(V.|)/", config.mockServerUrl));
            int responseTime = config.responseTime;
            // Only -1 suppresses the header; any other value, including 0, is sent as
            // mock_response_time.
            if (responseTime != -1) {
                newReqBuilder.addHeader("mock_response_time", String.valueOf(responseTime));
            }
            return chain.proceed(newReqBuilder.build());
        }

        return chain.proceed(request);
    }
}
