/*
 * Lets CommunityEditorProfileFragment be injected through Dagger Android. The subcomponent below
 * is made a child of the installing component, and its factory is added to the class-keyed
 * injector map used to look up the injector for a fragment instance.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileFragment;
import com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MainActivityCNFragmentBinderModule_BindCommunityEditorProfileFragment.CommunityEditorProfileFragmentSubcomponent.class

)
public abstract class MainActivityCNFragmentBinderModule_BindCommunityEditorProfileFragment {
  private MainActivityCNFragmentBinderModule_BindCommunityEditorProfileFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CommunityEditorProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunityEditorProfileFragmentSubcomponent.Factory builder);

  /**
   * Bindings from CommunityEditorProfileModule live only in this subcomponent, so this fragment's
   * graph can see them but the parent and sibling fragments cannot.
   */
  @Subcomponent(
    modules = {
      CommunityEditorProfileModule.class
    }
  )
  @FragmentScope
  public interface CommunityEditorProfileFragmentSubcomponent extends AndroidInjector<CommunityEditorProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunityEditorProfileFragment> {}
  }
}
