package com.torrenor.gratus.page.main.module;

import androidx.fragment.app.FragmentManager;
import com.torrenor.gratus.page.main.activity.MainActivityCN;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivityCNModule_CreateFragmentManagerFactory implements Factory<FragmentManager> {
  private final MainActivityCNModule module;

  private final Provider<MainActivityCN> cnProvider;

  public MainActivityCNModule_CreateFragmentManagerFactory(MainActivityCNModule module,
      Provider<MainActivityCN> cnProvider) {
    this.module = module;
    this.cnProvider = cnProvider;
  }

  @Override
  public FragmentManager get() {
    return createFragmentManager(module, cnProvider.get());
  }

  public static MainActivityCNModule_CreateFragmentManagerFactory create(
      MainActivityCNModule module, Provider<MainActivityCN> cnProvider) {
    return new MainActivityCNModule_CreateFragmentManagerFactory(module, cnProvider);
  }

  public static FragmentManager createFragmentManager(MainActivityCNModule instance,
      MainActivityCN cn) {
    return Preconditions.checkNotNullFromProvides(instance.createFragmentManager(cn));
  }
}
