/*
 * Builds the tracking setup. Four @IntoSet providers each add one TrackingHandler (Firebase,
 * Facebook, Gratus, Baidu) to a single set. The singleton Tracker receives that whole set together
 * with RegionManager and SharedPreferencesManager. Adding another backend means adding another
 * @IntoSet provider here; provideTracker needs no change, because the set grows by itself.
 */
package com.torrenor.gratus.dagger.module

import android.app.Application

import androidx.compose.runtime.internal.StabilityInferred

import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.SharedPreferencesManager
import com.torrenor.gratus.tracking.BaiduTrackingHandler
import com.torrenor.gratus.tracking.FacebookTrackingHandler
import com.torrenor.gratus.tracking.FirebaseTrackingHandler
import com.torrenor.gratus.tracking.GratusTrackingHandler
import com.torrenor.gratus.tracking.Tracker
import com.torrenor.gratus.tracking.TrackingHandler

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import javax.inject.Singleton

@Module
@StabilityInferred(parameters = 0)
@Suppress("unused")
class TrackerModule {

    @Provides
    @Singleton
    fun provideFirebaseAnalytics(application: Application): FirebaseAnalytics =
            FirebaseAnalytics.getInstance(application)

    @Provides
    @Singleton
    fun provideTracker(trackingHandlers: Set<@JvmSuppressWildcards TrackingHandler>,
                       regionManager: RegionManager,
                       sharedPreferencesManager: SharedPreferencesManager): Tracker =
            Tracker(trackingHandlers, regionManager, sharedPreferencesManager)

    @Provides
    @IntoSet
    fun provideFirebaseTrackingHandler(firebaseAnalytics: FirebaseAnalytics,
                                       gson: Gson): TrackingHandler =
            FirebaseTrackingHandler(firebaseAnalytics, gson)

    @Provides
    @IntoSet
    fun provideFacebookTrackingHandler(logger: AppEventsLogger,
                                       gson: Gson): TrackingHandler =
            FacebookTrackingHandler(logger, gson)

    @Provides
    @IntoSet
    fun provideGratusTrackingHandler(commonRepository: CommonRepository,
                                     gson: Gson): TrackingHandler =
            GratusTrackingHandler(commonRepository, gson)


    @Provides
    @IntoSet
    fun provideBaiduTrackingHandler(
            application: Application, gson: Gson): TrackingHandler =
            BaiduTrackingHandler(application, gson)
}
