/*
 * Supplies MyFollowingChannelController for Dagger by calling
 * MyFollowingChannelModule.provideMyFollowingChannelController and refusing a null result. The
 * binding is tagged with FragmentScope, yet get itself calls the module method on every call.
 */
package com.torrenor.gratus.ui.myfollowingchannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyFollowingChannelModule_ProvideMyFollowingChannelControllerFactory implements Factory<MyFollowingChannelController> {
  private final MyFollowingChannelModule module;

  public MyFollowingChannelModule_ProvideMyFollowingChannelControllerFactory(
      MyFollowingChannelModule module) {
    this.module = module;
  }

  @Override
  public MyFollowingChannelController get() {
    return provideMyFollowingChannelController(module);
  }

  public static MyFollowingChannelModule_ProvideMyFollowingChannelControllerFactory create(
      MyFollowingChannelModule module) {
    return new MyFollowingChannelModule_ProvideMyFollowingChannelControllerFactory(module);
  }

  public static MyFollowingChannelController provideMyFollowingChannelController(
      MyFollowingChannelModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing controller fails here instead of later inside a fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideMyFollowingChannelController());
  }
}
