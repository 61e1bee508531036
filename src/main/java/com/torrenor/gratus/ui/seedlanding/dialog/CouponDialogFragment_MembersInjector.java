/*
 * Fills a CouponDialogFragment's injected fields from two Providers. create wraps the providers,
 * and injectMembers calls get on each provider in turn. It hands the Android injector to the
 * DaggerAppCompatDialogFragment injector first, then writes the FragmentFlowManager field. The
 * static injectFragmentFlowManager sets that one field on its own.
 */
package com.torrenor.gratus.ui.seedlanding.dialog;

import com.torrenor.gratus.core.FragmentFlowManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CouponDialogFragment_MembersInjector
        implements MembersInjector<CouponDialogFragment> {
    /**
     * Resolved only inside injectMembers, not at construction, so each injection asks the provider
     * again.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

    public CouponDialogFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<FragmentFlowManager> fragmentFlowManagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    }

    public static MembersInjector<CouponDialogFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<FragmentFlowManager> fragmentFlowManagerProvider) {
        return new CouponDialogFragment_MembersInjector(androidInjectorProvider, fragmentFlowManagerProvider);
    }

    @Override
    public void injectMembers(CouponDialogFragment instance) {
        // Follows the class hierarchy: the base dialog type's field is set before this fragment's
        // own field.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.seedlanding.dialog.CouponDialogFragment.fragmentFlowManager")
    public static void injectFragmentFlowManager(CouponDialogFragment instance,
            FragmentFlowManager fragmentFlowManager) {
        // Plain field write with no null check, so a null argument leaves the field null. The
        // field must be visible to this same-package class.
        instance.fragmentFlowManager = fragmentFlowManager;
    }
}
