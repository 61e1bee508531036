/*
 * Registers CommunityMessageBoardTabFragment with Dagger Android. The subcomponent it declares
 * combines two modules, and its factory is mapped under the fragment's class so the injector can
 * be found from a fragment instance.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.community.fragment.CommunityMessageBoardTabFragment;
import com.torrenor.gratus.page.community.module.CommunityMessageBoardTabFragmentBinderModule;
import com.torrenor.gratus.page.community.module.CommunityMessageBoardTabFragmentModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MainActivityCNFragmentBinderModule_BindCommunityMessageBoardTabFragment.CommunityMessageBoardTabFragmentSubcomponent.class

)
public abstract class MainActivityCNFragmentBinderModule_BindCommunityMessageBoardTabFragment {
  private MainActivityCNFragmentBinderModule_BindCommunityMessageBoardTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CommunityMessageBoardTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunityMessageBoardTabFragmentSubcomponent.Factory builder);

  /**
   * Both modules are merged into one fragment-scoped graph, so a type bound in both would be a
   * duplicate binding and fail the build. Neither module's bindings reach the parent component.
   */
  @Subcomponent(
    modules = {
      CommunityMessageBoardTabFragmentModule.class,
      CommunityMessageBoardTabFragmentBinderModule.class
    }
  )
  @FragmentScope
  public interface CommunityMessageBoardTabFragmentSubcomponent extends AndroidInjector<CommunityMessageBoardTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunityMessageBoardTabFragment> {}
  }
}
