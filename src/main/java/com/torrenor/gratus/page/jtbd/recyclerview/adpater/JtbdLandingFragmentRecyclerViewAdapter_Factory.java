/*
 * Creates JtbdLandingFragmentRecyclerViewAdapter objects by constructor injection, pulling a
 * LayoutInflater, an ImageController and a FragmentFlowManager from three providers. create only
 * stores the providers. get() resolves all three and forwards them to newInstance, which can also
 * be called directly with ready objects. Unlike the module-based factories, this class applies no
 * null check to the result, since the result comes straight from a constructor call.
 */
package com.torrenor.gratus.page.jtbd.recyclerview.adpater;

import android.view.LayoutInflater;

import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.ImageController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class JtbdLandingFragmentRecyclerViewAdapter_Factory implements Factory<JtbdLandingFragmentRecyclerViewAdapter> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<ImageController> imageControllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  public JtbdLandingFragmentRecyclerViewAdapter_Factory(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.imageControllerProvider = imageControllerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
  }

  @Override
  public JtbdLandingFragmentRecyclerViewAdapter get() {
    // Providers are resolved left to right on every call, so each get() yields a new adapter
    // object. Any reuse of one adapter would have to come from scoping applied around this
    // factory.
    return newInstance(layoutInflaterProvider.get(), imageControllerProvider.get(), fragmentFlowManagerProvider.get());
  }

  public static JtbdLandingFragmentRecyclerViewAdapter_Factory create(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider) {
    return new JtbdLandingFragmentRecyclerViewAdapter_Factory(layoutInflaterProvider, imageControllerProvider, fragmentFlowManagerProvider);
  }

  public static JtbdLandingFragmentRecyclerViewAdapter newInstance(
      LayoutInflater layoutInflater, ImageController imageController,
      FragmentFlowManager fragmentFlowManager) {
    // The argument order matches the adapter constructor: inflater, then image controller, then
    // flow manager.
    return new JtbdLandingFragmentRecyclerViewAdapter(layoutInflater, imageController, fragmentFlowManager);
  }
}
