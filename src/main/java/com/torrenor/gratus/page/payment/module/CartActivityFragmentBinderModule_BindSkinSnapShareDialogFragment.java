/*
 * Enables member injection for SkinSnapShareDialogFragment through the including component's
 * factory map, using a fragment-scoped subcomponent with no modules of its own.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.skinsnapsharedialog.SkinSnapShareDialogFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CartActivityFragmentBinderModule_BindSkinSnapShareDialogFragment.SkinSnapShareDialogFragmentSubcomponent.class)
public abstract class CartActivityFragmentBinderModule_BindSkinSnapShareDialogFragment {

    private CartActivityFragmentBinderModule_BindSkinSnapShareDialogFragment() {

    }

  /**
   * Each injection calls this factory's create with the dialog fragment, producing a fresh
   * subcomponent that injects that one instance.
   */
  @Binds
  @IntoMap
  @ClassKey(SkinSnapShareDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SkinSnapShareDialogFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface SkinSnapShareDialogFragmentSubcomponent extends AndroidInjector<SkinSnapShareDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SkinSnapShareDialogFragment> {

        }
    }
}
