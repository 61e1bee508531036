/*
 * Fills the three injectable fields of PresentFragment from providers stored at construction.
 * injectMembers sets the android injector through DaggerAppCompatDialogFragment_MembersInjector,
 * then disposables and analyticsManager through this class's own helpers. Unlike the offer
 * dialog's injector, disposables is written here, because the signature string places that field
 * on PresentFragment itself.
 */
package com.torrenor.gratus.ui.present;

import com.torrenor.gratus.core.AnalyticsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PresentFragment_MembersInjector implements MembersInjector<PresentFragment> {
    /**
     * Value reaches the DaggerAppCompatDialogFragment field, not a field declared here.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

    private final Provider<CompositeDisposable> disposables;

    private final Provider<AnalyticsManager> analyticsManager;

    public PresentFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjector,
            Provider<CompositeDisposable> disposables,
            Provider<AnalyticsManager> analyticsManager) {
        this.androidInjector = androidInjector;
        this.disposables = disposables;
        this.analyticsManager = analyticsManager;
    }

    public static MembersInjector<PresentFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjector,
            Provider<CompositeDisposable> disposables,
            Provider<AnalyticsManager> analyticsManager) {
        return new PresentFragment_MembersInjector(androidInjector, disposables, analyticsManager);
    }

    @Override
    public void injectMembers(PresentFragment instance) {
        // The base dialog field is set before the fragment's own two, each get() running just
        // before its write.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
                instance, androidInjector.get());
        injectDisposables(instance, disposables.get());
        injectAnalyticsManager(instance, analyticsManager.get());
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.present.PresentFragment.disposables")
    public static void injectDisposables(PresentFragment instance,
            CompositeDisposable disposables) {
        // Bare assignment with no null check.
        instance.disposables = disposables;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.present.PresentFragment.analyticsManager")
    public static void injectAnalyticsManager(PresentFragment instance,
            AnalyticsManager analyticsManager) {
        // Same rule: the provider's value is stored unchecked.
        instance.analyticsManager = analyticsManager;
    }
}
