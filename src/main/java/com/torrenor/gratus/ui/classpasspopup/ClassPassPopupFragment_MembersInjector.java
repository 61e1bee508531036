/*
 * Fills the three injectable fields of a ClassPassPopupFragment, a dialog fragment built on the
 * support DaggerAppCompatDialogFragment. The providers are stored at construction, directly or
 * through create, and each is read once per injectMembers call. The inherited android injector is
 * set first through that base class's injector helper, then analyticsManager and tracker are
 * assigned directly. The two static inject methods each write one field from a ready value.
 */
package com.torrenor.gratus.ui.classpasspopup;

import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.tracking.Tracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ClassPassPopupFragment_MembersInjector
        implements MembersInjector<ClassPassPopupFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<Tracker> trackerProvider;

    /**
     * Providers are stored without checks, so a null one fails only when injectMembers calls it.
     */
    public ClassPassPopupFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<Tracker> trackerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<ClassPassPopupFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<Tracker> trackerProvider) {
        return new ClassPassPopupFragment_MembersInjector(
                androidInjectorProvider, analyticsManagerProvider, trackerProvider);
    }

    /**
     * The base-class field goes first. If a get() throws, earlier fields stay written and later
     * ones keep their previous values.
     */
    @Override
    public void injectMembers(ClassPassPopupFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
                instance, androidInjectorProvider.get());
        // Writing these directly needs both fields to be non-private and the fragment to be in
        // this package.
        instance.analyticsManager = analyticsManagerProvider.get();
        instance.tracker = trackerProvider.get();
    }

    /**
     * Writes analyticsManager alone and makes no provider call.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.classpasspopup.ClassPassPopupFragment.analyticsManager")
    public static void injectAnalyticsManager(
            ClassPassPopupFragment instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    /**
     * Writes tracker alone and leaves analyticsManager and the android injector as they are.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.classpasspopup.ClassPassPopupFragment.tracker")
    public static void injectTracker(ClassPassPopupFragment instance, Tracker tracker) {
        instance.tracker = tracker;
    }
}
