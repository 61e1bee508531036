/*
 * Fills the injectable fields of a SkinSnapShareDialogFragment from seven Providers held since
 * construction. injectMembers pulls one value from each provider and passes it to a static setter
 * that writes straight into the fragment's field. The android injector goes through the
 * DaggerAppCompatDialogFragment injector, because that field is set by the parent class's injector
 * rather than a setter here. Each static inject method can also be called on its own to set a
 * single field.
 */
package com.torrenor.gratus.ui.skinsnapsharedialog;

import androidx.lifecycle.ViewModelProvider;

import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Holds only final provider references, so one injector can serve many fragment instances, and
 * nothing about a particular fragment is kept between calls.
 */
@DaggerGenerated
@QualifierMetadata
public final class SkinSnapShareDialogFragment_MembersInjector implements MembersInjector<SkinSnapShareDialogFragment> {
  /**
   * Read only in injectMembers, where its value is handed to the parent class's injector instead
   * of to a setter of this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<CompositeDisposable> disposables;

  private final Provider<FragmentFlowManager> fragmentFlowManager;

  private final Provider<ShareCoordinator> shareCoordinator;

  private final Provider<NavigationBarViewModel> navigationBarViewModel;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<RegionManager> regionManager;

  public SkinSnapShareDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<CompositeDisposable> disposables,
      Provider<FragmentFlowManager> fragmentFlowManager, Provider<ShareCoordinator> shareCoordinator,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<ViewModelProvider.Factory> viewModelFactory, Provider<RegionManager> regionManager) {
    this.androidInjector = androidInjector;
    this.disposables = disposables;
    this.fragmentFlowManager = fragmentFlowManager;
    this.shareCoordinator = shareCoordinator;
    this.navigationBarViewModel = navigationBarViewModel;
    this.viewModelFactory = viewModelFactory;
    this.regionManager = regionManager;
  }

  /**
   * Returns the injector typed as the MembersInjector interface and is equivalent to calling the
   * constructor with the same seven providers in the same order.
   */
  public static MembersInjector<SkinSnapShareDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<CompositeDisposable> disposables,
      Provider<FragmentFlowManager> fragmentFlowManager, Provider<ShareCoordinator> shareCoordinator,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<ViewModelProvider.Factory> viewModelFactory, Provider<RegionManager> regionManager) {
    return new SkinSnapShareDialogFragment_MembersInjector(androidInjector, disposables, fragmentFlowManager, shareCoordinator, navigationBarViewModel, viewModelFactory, regionManager);
  }

  /**
   * Assigns the fragment's own disposables field directly, which compiles only because that field
   * is not private and this class sits in the same package. The annotation string records exactly
   * which field is written.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnapsharedialog.SkinSnapShareDialogFragment.disposables")
  public static void injectDisposables(SkinSnapShareDialogFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnapsharedialog.SkinSnapShareDialogFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(SkinSnapShareDialogFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnapsharedialog.SkinSnapShareDialogFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(SkinSnapShareDialogFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnapsharedialog.SkinSnapShareDialogFragment.regionManager")
  public static void injectRegionManager(SkinSnapShareDialogFragment instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnapsharedialog.SkinSnapShareDialogFragment.shareCoordinator")
  public static void injectShareCoordinator(SkinSnapShareDialogFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnapsharedialog.SkinSnapShareDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(SkinSnapShareDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Each call asks every provider for a value again through get(), so whether two fragments share
   * an object depends on how those providers are scoped, not on this class. If a get() throws, the
   * fields after it in this sequence stay unassigned.
   */
  @Override
  public void injectMembers(SkinSnapShareDialogFragment instance) {
    // The parent-class field is set first, then the fragment's own fields. The setters only
    // assign, so none of them reads a value set by another.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    injectDisposables(instance, disposables.get());
    injectFragmentFlowManager(instance, fragmentFlowManager.get());
    injectShareCoordinator(instance, shareCoordinator.get());
    injectNavigationBarViewModel(instance, navigationBarViewModel.get());
    injectViewModelFactory(instance, viewModelFactory.get());
    injectRegionManager(instance, regionManager.get());
  }
}
