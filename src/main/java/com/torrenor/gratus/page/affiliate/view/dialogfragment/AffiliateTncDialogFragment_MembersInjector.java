/*
 * Dagger member injector that fills the dialog fragment's injected fields from two providers.
 * injectMembers first hands the base class its Android injector and then sets the layout inflater,
 * and it asks both providers for a value on each call. The inflater field is package-private,
 * which is why injectInflater, in the same package, can assign it directly.
 */
package com.torrenor.gratus.page.affiliate.view.dialogfragment;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AffiliateTncDialogFragment_MembersInjector implements MembersInjector<AffiliateTncDialogFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<LayoutInflater> inflaterProvider;

    public AffiliateTncDialogFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<LayoutInflater> inflaterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.inflaterProvider = inflaterProvider;
    }

    public static MembersInjector<AffiliateTncDialogFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<LayoutInflater> inflaterProvider) {
        return new AffiliateTncDialogFragment_MembersInjector(androidInjectorProvider, inflaterProvider);
    }

    @Override
    public void injectMembers(AffiliateTncDialogFragment instance) {
        // The base-class field is set first, through the support library's own injector, and then
        // this class's field.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectInflater(instance, inflaterProvider.get());
    }

    /**
     * Static so the inflater can be set without building an injector; it overwrites any value
     * already in the field.
     */
    @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.view.dialogfragment.AffiliateTncDialogFragment.inflater")
    public static void injectInflater(AffiliateTncDialogFragment instance, LayoutInflater inflater) {
        instance.inflater = inflater;
    }
}
