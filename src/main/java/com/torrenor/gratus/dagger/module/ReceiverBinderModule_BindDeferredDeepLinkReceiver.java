/*
 * Registers an injector factory for DeferredDeepLinkReceiver by binding its subcomponent's Factory
 * into a map keyed by class. Looking up DeferredDeepLinkReceiver.class in that map yields a
 * factory that creates an ActivityScope subcomponent to inject the receiver.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.deeplink.DeferredDeepLinkReceiver;
import com.torrenor.gratus.di.core.scope.ActivityScope;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ReceiverBinderModule_BindDeferredDeepLinkReceiver.DeferredDeepLinkReceiverSubcomponent.class
)
public abstract class ReceiverBinderModule_BindDeferredDeepLinkReceiver {
  private ReceiverBinderModule_BindDeferredDeepLinkReceiver() {}

  @Binds
  @IntoMap
  @ClassKey(DeferredDeepLinkReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeferredDeepLinkReceiverSubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface DeferredDeepLinkReceiverSubcomponent extends AndroidInjector<DeferredDeepLinkReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeferredDeepLinkReceiver> {}
  }
}
