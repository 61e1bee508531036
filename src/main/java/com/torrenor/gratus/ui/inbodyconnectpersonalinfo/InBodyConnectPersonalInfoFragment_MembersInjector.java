/*
 * Fills the dependency fields of an already constructed InBodyConnectPersonalInfoFragment, a
 * dialog fragment, from nine providers. The constructor and create only store the providers.
 * injectMembers sets the androidInjector field through DaggerAppCompatDialogFragment's injector
 * and four fields through GratusDialogFragment's injector. It then sets the four fields the
 * fragment declares itself, using the static setters below.
 */
package com.torrenor.gratus.ui.inbodyconnectpersonalinfo;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GratusDialogFragment_MembersInjector;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.tracking.Tracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so a single injector can serve many fragment instances and
 * resolves each one afresh.
 */
@QualifierMetadata
@DaggerGenerated
public final class InBodyConnectPersonalInfoFragment_MembersInjector
    implements MembersInjector<InBodyConnectPersonalInfoFragment> {
  /**
   * Each provider is queried once per injectMembers call. Whether fragments share an object
   * depends on how that binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<CompositeDisposable> disposables;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker;

  private final Provider<Tracker> tracker;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<InBodyConnectPersonalInfoController> controller;

  private final Provider<FragmentFlowManager> fragmentFlowManager;

  private final Provider<NavigationBarViewModel> navigationBarViewModel;

  private final Provider<UserManager> userManager;

  /**
   * Stores the nine providers in parameter order without calling them; create passes its arguments
   * in the same order.
   */
  public InBodyConnectPersonalInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<CompositeDisposable> disposables,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker,
      Provider<Tracker> tracker,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<InBodyConnectPersonalInfoController> controller,
      Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<UserManager> userManager) {
    this.androidInjector = androidInjector;
    this.disposables = disposables;
    this.epoxyVisibilityTracker = epoxyVisibilityTracker;
    this.tracker = tracker;
    this.viewModelFactory = viewModelFactory;
    this.controller = controller;
    this.fragmentFlowManager = fragmentFlowManager;
    this.navigationBarViewModel = navigationBarViewModel;
    this.userManager = userManager;
  }

  public static MembersInjector<InBodyConnectPersonalInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<CompositeDisposable> disposables,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker,
      Provider<Tracker> tracker,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<InBodyConnectPersonalInfoController> controller,
      Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<UserManager> userManager) {
    return new InBodyConnectPersonalInfoFragment_MembersInjector(
        androidInjector,
        disposables,
        epoxyVisibilityTracker,
        tracker,
        viewModelFactory,
        controller,
        fragmentFlowManager,
        navigationBarViewModel,
        userManager);
  }

  @Override
  public void injectMembers(InBodyConnectPersonalInfoFragment instance) {
    // The dialog-fragment base classes are injected first, so their fields are filled before the
    // fragment's own controller, flow manager, navigation bar ViewModel and user manager.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjector.get());
    GratusDialogFragment_MembersInjector.injectDisposables(instance, disposables.get());
    GratusDialogFragment_MembersInjector.injectEpoxyVisibilityTracker(
        instance, epoxyVisibilityTracker.get());
    GratusDialogFragment_MembersInjector.injectTracker(instance, tracker.get());
    GratusDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    // From here on, the fields belong to InBodyConnectPersonalInfoFragment itself and are set by
    // the static methods below.
    injectController(instance, controller.get());
    injectFragmentFlowManager(instance, fragmentFlowManager.get());
    injectNavigationBarViewModel(instance, navigationBarViewModel.get());
    injectUserManager(instance, userManager.get());
  }

  /**
   * Writes the field directly from another class, so the field must stay non-private and keep this
   * name. The annotation records the same field by its fully qualified name.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.inbodyconnectpersonalinfo.InBodyConnectPersonalInfoFragment.controller")
  public static void injectController(
      InBodyConnectPersonalInfoFragment instance, InBodyConnectPersonalInfoController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.inbodyconnectpersonalinfo.InBodyConnectPersonalInfoFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(
      InBodyConnectPersonalInfoFragment instance, FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.inbodyconnectpersonalinfo.InBodyConnectPersonalInfoFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(
      InBodyConnectPersonalInfoFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Stores the given UserManager as is, including null. This is the last field injectMembers
   * assigns.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.inbodyconnectpersonalinfo.InBodyConnectPersonalInfoFragment.userManager")
  public static void injectUserManager(
      InBodyConnectPersonalInfoFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
