package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.skinsnap.SkinSnapFragment;
import com.torrenor.gratus.ui.skinsnap.SkinSnapModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = CartActivityFragmentBinderModule_BindSkinSnapFragment.SkinSnapFragmentSubcomponent.class)
public abstract class CartActivityFragmentBinderModule_BindSkinSnapFragment {

    private CartActivityFragmentBinderModule_BindSkinSnapFragment() {

    }

    @FragmentScope
    @Subcomponent(modules = SkinSnapModule.class)
    public interface SkinSnapFragmentSubcomponent extends AndroidInjector<SkinSnapFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SkinSnapFragment> {

        }
    }
}
