/*
 * Declares six singleton OkHttpClient bindings, each under its own @Named value, and pulls in
 * NetworkModule's bindings through includes. Each method builds its client from the same injected
 * interceptors, added in the same order, and the methods differ only in their name and their
 * timeouts. OkHttp runs application interceptors in the order they were added on the way out and
 * in reverse on the way back. The Stetho network interceptor runs after all of them, closest to
 * the connection. Generated factories call these methods, and injection points choose a client by
 * its name, so each name here must match the qualifier used where that client is injected.
 */
package com.torrenor.gratus.dagger.module;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.torrenor.gratus.api.interceptor.MaintenanceInterceptor;
import com.torrenor.gratus.core.network.interceptor.ApiHeaderInterceptor;
import com.torrenor.gratus.core.network.interceptor.MockInterceptor;
import com.torrenor.gratus.core.network.interceptor.RefreshTokenInterceptor;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@Module(
        includes = NetworkModule.class
)
public class RealNetworkModule {
    /**
     * Timeouts are connect 30 s, write 30 s and read 120 s, the same as the Api, ApiV4 and
     * ContactUs clients. A response that goes silent for more than 120 s between reads fails with
     * a timeout.
     */
    @Provides
    @Singleton
    @Named("ApiCartOkHttpClient")
    OkHttpClient provideApiCartOkHttpClient(StethoInterceptor stethoInterceptor,
                                            ApiHeaderInterceptor apiHeaderInterceptor,
                                            MockInterceptor mockInterceptor,
                                            @Named("LoggingInterceptor") Interceptor loggingInterceptor,
                                            RefreshTokenInterceptor refreshTokenInterceptor,
                                            @Named("ApiRequestEncryptionInterceptor") Interceptor encryptionInterceptor,
                                            MaintenanceInterceptor maintenanceInterceptor) {
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .addNetworkInterceptor(stethoInterceptor)
                .addInterceptor(apiHeaderInterceptor)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(maintenanceInterceptor)
                .addInterceptor(encryptionInterceptor)
                .addInterceptor(refreshTokenInterceptor)
                .build();
    }

    /**
     * Same setup as the cart client: connect 30 s, write 30 s, read 120 s, and the same
     * interceptor order.
     */
    @Provides
    @Singleton
    @Named("ApiOkHttpClient")
    OkHttpClient provideApiOkHttpClient(StethoInterceptor stethoInterceptor,
                                        ApiHeaderInterceptor apiHeaderInterceptor,
                                        MockInterceptor mockInterceptor,
                                        @Named("LoggingInterceptor") Interceptor loggingInterceptor,
                                        RefreshTokenInterceptor refreshTokenInterceptor,
                                        @Named("ApiRequestEncryptionInterceptor") Interceptor encryptionInterceptor,
                                        MaintenanceInterceptor maintenanceInterceptor) {
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .addNetworkInterceptor(stethoInterceptor)
                .addInterceptor(apiHeaderInterceptor)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(maintenanceInterceptor)
                .addInterceptor(encryptionInterceptor)
                .addInterceptor(refreshTokenInterceptor)
                .build();
    }

    /**
     * Same timeouts and interceptor order as the cart and Api clients, under its own name.
     */
    @Provides
    @Singleton
    @Named("ApiV4OkHttpClient")
    OkHttpClient provideApiV4OkHttpClient(StethoInterceptor stethoInterceptor,
                                        ApiHeaderInterceptor apiHeaderInterceptor,
                                        MockInterceptor mockInterceptor,
                                        @Named("LoggingInterceptor") Interceptor loggingInterceptor,
                                        RefreshTokenInterceptor refreshTokenInterceptor,
                                        @Named("ApiRequestEncryptionInterceptor") Interceptor encryptionInterceptor,
                                        MaintenanceInterceptor maintenanceInterceptor) {
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .addNetworkInterceptor(stethoInterceptor)
                .addInterceptor(apiHeaderInterceptor)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(maintenanceInterceptor)
                .addInterceptor(encryptionInterceptor)
                .addInterceptor(refreshTokenInterceptor)
                .build();
    }

    /**
     * Same timeouts and interceptor order as the cart and Api clients, bound under its own name.
     */
    @Provides
    @Singleton
    @Named("ContactUsOkHttpClient")
    OkHttpClient provideContactUsOkHttpClient(StethoInterceptor stethoInterceptor,
                                        ApiHeaderInterceptor apiHeaderInterceptor,
                                        MockInterceptor mockInterceptor,
                                        @Named("LoggingInterceptor") Interceptor loggingInterceptor,
                                        RefreshTokenInterceptor refreshTokenInterceptor,
                                        @Named("ApiRequestEncryptionInterceptor") Interceptor encryptionInterceptor,
                                        MaintenanceInterceptor maintenanceInterceptor) {
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .addNetworkInterceptor(stethoInterceptor)
                .addInterceptor(apiHeaderInterceptor)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(maintenanceInterceptor)
                .addInterceptor(encryptionInterceptor)
                .addInterceptor(refreshTokenInterceptor)
                .build();
    }

    /**
     * Unlike the Api, ApiV4, ApiCart and ContactUs clients, the read timeout here is 30 s rather
     * than 120 s, so all three timeouts are 30 s. A read that stalls for 31 s fails here but would
     * succeed on those clients.
     */
    @Provides
    @Singleton
    @Named("DynamicApiOkHttpClient")
    OkHttpClient provideDynamicApiOkHttpClient(StethoInterceptor stethoInterceptor,
                                               ApiHeaderInterceptor apiHeaderInterceptor,
                                               MockInterceptor mockInterceptor,
                                               @Named("LoggingInterceptor") Interceptor loggingInterceptor,
                                               RefreshTokenInterceptor refreshTokenInterceptor,
                                               @Named("ApiRequestEncryptionInterceptor") Interceptor encryptionInterceptor,
                                               MaintenanceInterceptor maintenanceInterceptor) {
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addNetworkInterceptor(stethoInterceptor)
                .addInterceptor(apiHeaderInterceptor)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(maintenanceInterceptor)
                .addInterceptor(encryptionInterceptor)
                .addInterceptor(refreshTokenInterceptor)
                .build();
    }

    @Provides
    @Singleton
    @Named("LongConnectionOkHttpClient")
    OkHttpClient provideLongConnectionOkHttpClient(StethoInterceptor stethoInterceptor,
                                                   ApiHeaderInterceptor apiHeaderInterceptor,
                                                   MockInterceptor mockInterceptor,
                                                   @Named("LoggingInterceptor") Interceptor loggingInterceptor,
                                                   RefreshTokenInterceptor refreshTokenInterceptor,
                                                   @Named("ApiRequestEncryptionInterceptor") Interceptor encryptionInterceptor,
                                                   MaintenanceInterceptor maintenanceInterceptor) {
        // Only this client raises the connect timeout to 120 s, four times the 30 s the others
        // allow for opening a connection. Write and read stay at 30 s, so slow responses still
        // time out as on the dynamic client.
        return new OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addNetworkInterceptor(stethoInterceptor)
                .addInterceptor(apiHeaderInterceptor)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(maintenanceInterceptor)
                .addInterceptor(encryptionInterceptor)
                .addInterceptor(refreshTokenInterceptor)
                .build();
    }
}
