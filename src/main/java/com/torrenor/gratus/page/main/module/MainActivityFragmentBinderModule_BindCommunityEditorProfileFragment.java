/*
 * Supplies the injector for CommunityEditorProfileFragment. The map entry keyed by its class
 * resolves to a factory that builds a fragment-scoped subcomponent adding
 * CommunityEditorProfileModule to the parent's bindings, one subcomponent per injected fragment.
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

@Module(subcomponents = {MainActivityFragmentBinderModule_BindCommunityEditorProfileFragment.CommunityEditorProfileFragmentSubcomponent.class})
public abstract class MainActivityFragmentBinderModule_BindCommunityEditorProfileFragment {


    private MainActivityFragmentBinderModule_BindCommunityEditorProfileFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(CommunityEditorProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunityEditorProfileFragmentSubcomponent.Factory builder);

    // If CommunityEditorProfileModule and the parent both bind the same non-multibound type, the
    // build fails, since a subcomponent cannot override a parent binding.
    @FragmentScope
    @Subcomponent(modules = {CommunityEditorProfileModule.class})
    public interface CommunityEditorProfileFragmentSubcomponent extends AndroidInjector<CommunityEditorProfileFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CommunityEditorProfileFragment> {
        }
    }

}
