/*
 * Builds named OkHttpClient singletons for setups that route calls through MockInterceptor, and
 * pulls in NetworkModule's bindings through includes. Five of the six clients chain the API header
 * interceptor, MockInterceptor and the logging interceptor. The contact-us client instead adds
 * Stetho, maintenance, request encryption and token refresh. Timeouts default to 30 seconds, with
 * a 120-second read for contact-us and a 120-second connect for the long-connection client. Other
 * bindings pick a client by its @Named key, so the key string is what ties each method to its
 * users.
 */
package com.torrenor.gratus.dagger.module;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.torrenor.gratus.api.interceptor.MaintenanceInterceptor;
import com.torrenor.gratus.core.network.interceptor.ApiHeaderInterceptor;
import com.torrenor.gratus.core.network.interceptor.MockInterceptor;
import com.torrenor.gratus.core.network.interceptor.RefreshTokenInterceptor;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@dagger.Module(includes = NetworkModule.class)
public class MockNetworkModule {

    @Singleton
    @Provides
    @Named("ApiCartOkHttpClient")
    OkHttpClient provideApiCartOkHttpClient(ApiHeaderInterceptor apiHeaderInterceptor,
                                            MockInterceptor mockInterceptor,
                                            @Named("LoggingInterceptor") Interceptor loggingInterceptor) {

        // Application interceptors run in the order added: headers first, then MockInterceptor,
        // then logging, and responses come back in reverse. If an earlier interceptor answers
        // without calling proceed, later ones never run. All three timeouts are 30 seconds, so a
        // connect, a write or a read that waits longer fails the call.
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(apiHeaderInterceptor)
                .addInterceptor(mockInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
    }

    /**
     * Same timeouts and chain as the cart client, under the ApiOkHttpClient name; each method
     * builds its own OkHttpClient.Builder, so editing one client leaves the others unchanged.
     */
    @Singleton
    @Provides
    @Named("ApiOkHttpClient")
    OkHttpClient provideApiOkHttpClient(ApiHeaderInterceptor apiHeaderInterceptor,
                                            MockInterceptor mockInterceptor,
                                            @Named("LoggingInterceptor") Interceptor loggingInterceptor) {

        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(apiHeaderInterceptor)
                .addInterceptor(mockInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
    }

    // Unlike the other clients, this one does not add the mock interceptor and talks to the real backend.
    @Singleton
    @Provides
    @Named("ContactUsOkHttpClient")
    OkHttpClient provideContactUsOkHttpClient(StethoInterceptor stethoInterceptor,
                                               ApiHeaderInterceptor apiHeaderInterceptor,
                                               MockInterceptor mockInterceptor,
                                               @Named("LoggingInterceptor") Interceptor loggingInterceptor,
                                               RefreshTokenInterceptor tokenInterceptor,
                                               @Named("ApiRequestEncryptionInterceptor") Interceptor apiRequestEncryptionInterceptor,
                                               MaintenanceInterceptor maintenanceInterceptor) {

        // Read timeout is 120 seconds, four times the 30 used by the other reads here. Stetho is a
        // network interceptor, so it runs after every application interceptor below, nearest the
        // socket. The application chain runs headers, logging, maintenance, request encryption,
        // then token refresh, so logging sees each request before the last three handle it.
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .addNetworkInterceptor(stethoInterceptor)
                .addInterceptor(apiHeaderInterceptor)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(maintenanceInterceptor)
                .addInterceptor(apiRequestEncryptionInterceptor)
                .addInterceptor(tokenInterceptor)
                .build();
    }

    @Singleton
    @Provides
    @Named("DynamicApiOkHttpClient")
    OkHttpClient provideDynamicApiOkHttpClient(ApiHeaderInterceptor apiHeaderInterceptor,
                                              MockInterceptor mockInterceptor,
                                              @Named("LoggingInterceptor") Interceptor loggingInterceptor) {

        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(apiHeaderInterceptor)
                .addInterceptor(mockInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
    }

    @Singleton
    @Provides
    @Named("LongConnectionOkHttpClient")
    OkHttpClient provideLongConnectionOkHttpClient(ApiHeaderInterceptor apiHeaderInterceptor,
                                              MockInterceptor mockInterceptor,
                                              @Named("LoggingInterceptor") Interceptor loggingInterceptor) {

        // Only the connect timeout rises to 120 seconds; writes and reads still fail after 30, so
        // a slow server response gets no extra time.
        return new OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(apiHeaderInterceptor)
                .addInterceptor(mockInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
    }

    /**
     * Another 30-second mock chain, bound under ApiV4OkHttpClient.
     */
    @Singleton
    @Provides
    @Named("ApiV4OkHttpClient")
    OkHttpClient provideApiV4OkHttpClient(ApiHeaderInterceptor apiHeaderInterceptor,
                                         MockInterceptor mockInterceptor,
                                         @Named("LoggingInterceptor") Interceptor loggingInterceptor) {

        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(apiHeaderInterceptor)
                .addInterceptor(mockInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
    }

}
