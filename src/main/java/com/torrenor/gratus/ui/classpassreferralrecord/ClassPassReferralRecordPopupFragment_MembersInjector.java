/*
 * Fills the three injectable fields of a ClassPassReferralRecordPopupFragment, a dialog fragment
 * on the support DaggerAppCompatDialogFragment base. It follows the same steps as
 * ClassPassPopupFragment_MembersInjector. Three providers are kept from construction, and each
 * injectMembers call reads each one once. The inherited android injector goes through the base
 * class's helper, and the two own fields are assigned directly. Two static methods write a single
 * field each from a ready value.
 */
package com.torrenor.gratus.ui.classpassreferralrecord;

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
public final class ClassPassReferralRecordPopupFragment_MembersInjector
        implements MembersInjector<ClassPassReferralRecordPopupFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<Tracker> trackerProvider;

    /**
     * Keeps the three providers as given. Nothing is checked until injectMembers calls get() on
     * them.
     */
    public ClassPassReferralRecordPopupFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<Tracker> trackerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<ClassPassReferralRecordPopupFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<Tracker> trackerProvider) {
        return new ClassPassReferralRecordPopupFragment_MembersInjector(
                androidInjectorProvider, analyticsManagerProvider, trackerProvider);
    }

    /**
     * Calling this again on the same fragment replaces all three fields. A throwing provider stops
     * the sequence and leaves later fields unchanged.
     */
    @Override
    public void injectMembers(ClassPassReferralRecordPopupFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
                instance, androidInjectorProvider.get());
        // Direct assignment works only while these fields are non-private and the fragment shares
        // this package.
        instance.analyticsManager = analyticsManagerProvider.get();
        instance.tracker = trackerProvider.get();
    }

    /**
     * Sets analyticsManager from a ready value without touching any provider.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.classpassreferralrecord.ClassPassReferralRecordPopupFragment.analyticsManager")
    public static void injectAnalyticsManager(
            ClassPassReferralRecordPopupFragment instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    /**
     * Sets tracker from a ready value and leaves the other two fields untouched.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.classpassreferralrecord.ClassPassReferralRecordPopupFragment.tracker")
    public static void injectTracker(
            ClassPassReferralRecordPopupFragment instance, Tracker tracker) {
        instance.tracker = tracker;
    }
}
