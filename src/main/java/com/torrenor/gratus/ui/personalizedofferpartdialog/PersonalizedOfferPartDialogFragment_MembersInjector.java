/*
 * Fills the injectable fields of a PersonalizedOfferPartDialogFragment from six providers that are
 * stored when the injector is built. injectMembers asks each provider for a value at call time and
 * writes it into the fragment. The android injector goes first, through
 * DaggerAppCompatDialogFragment_MembersInjector. The disposables, visibility tracker and tracker
 * follow, through GratusBaseDialogFragment_MembersInjector. The controller and view model factory
 * come last, through this class's own static helpers, which can also set a single field on their
 * own.
 */
package com.torrenor.gratus.ui.personalizedofferpartdialog;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.core.GratusBaseDialogFragment_MembersInjector;
import com.torrenor.gratus.tracking.Tracker;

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
public final class PersonalizedOfferPartDialogFragment_MembersInjector
        implements MembersInjector<PersonalizedOfferPartDialogFragment> {
    /**
     * Providers are kept, not values: get() runs once per injectMembers call, so whether two
     * fragments share an object depends on the binding behind each provider.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

    private final Provider<CompositeDisposable> disposables;

    private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker;

    private final Provider<Tracker> tracker;

    private final Provider<PersonalizedOfferPartDialogController> controller;

    private final Provider<PersonalizedOfferPartDialogViewModelFactory> viewModelFactory;

    public PersonalizedOfferPartDialogFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjector,
            Provider<CompositeDisposable> disposables,
            Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker,
            Provider<Tracker> tracker,
            Provider<PersonalizedOfferPartDialogController> controller,
            Provider<PersonalizedOfferPartDialogViewModelFactory> viewModelFactory) {
        this.androidInjector = androidInjector;
        this.disposables = disposables;
        this.epoxyVisibilityTracker = epoxyVisibilityTracker;
        this.tracker = tracker;
        this.controller = controller;
        this.viewModelFactory = viewModelFactory;
    }

    /**
     * Static entry point with the same positional arguments as the constructor; it returns the
     * injector typed as MembersInjector.
     */
    public static MembersInjector<PersonalizedOfferPartDialogFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjector,
            Provider<CompositeDisposable> disposables,
            Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker,
            Provider<Tracker> tracker,
            Provider<PersonalizedOfferPartDialogController> controller,
            Provider<PersonalizedOfferPartDialogViewModelFactory> viewModelFactory) {
        return new PersonalizedOfferPartDialogFragment_MembersInjector(androidInjector,
                disposables, epoxyVisibilityTracker, tracker, controller, viewModelFactory);
    }

    @Override
    public void injectMembers(PersonalizedOfferPartDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
                instance, androidInjector.get());
        // disposables, epoxyVisibilityTracker and tracker live in the base dialog fragment, so
        // their writes go through that class's injector rather than helpers here.
        GratusBaseDialogFragment_MembersInjector.injectDisposables(instance, disposables.get());
        GratusBaseDialogFragment_MembersInjector.injectEpoxyVisibilityTracker(
                instance, epoxyVisibilityTracker.get());
        GratusBaseDialogFragment_MembersInjector.injectTracker(instance, tracker.get());
        // Only controller and viewModelFactory are fields that the signature strings below place
        // on PersonalizedOfferPartDialogFragment itself.
        injectController(instance, controller.get());
        injectViewModelFactory(instance, viewModelFactory.get());
    }

    @InjectedFieldSignature(
            "com.torrenor.gratus.ui.personalizedofferpartdialog.PersonalizedOfferPartDialogFragment.controller")
    public static void injectController(PersonalizedOfferPartDialogFragment instance,
            PersonalizedOfferPartDialogController controller) {
        // Bare field write with no null check; whatever the provider returned is stored as is.
        instance.controller = controller;
    }

    @InjectedFieldSignature(
            "com.torrenor.gratus.ui.personalizedofferpartdialog.PersonalizedOfferPartDialogFragment.viewModelFactory")
    public static void injectViewModelFactory(PersonalizedOfferPartDialogFragment instance,
            PersonalizedOfferPartDialogViewModelFactory viewModelFactory) {
        // Same rule as injectController: a direct assignment with no check.
        instance.viewModelFactory = viewModelFactory;
    }
}
