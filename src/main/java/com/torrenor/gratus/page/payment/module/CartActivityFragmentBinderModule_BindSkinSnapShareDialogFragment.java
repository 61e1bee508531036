package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.skinsnapsharedialog.SkinSnapShareDialogFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = CartActivityFragmentBinderModule_BindSkinSnapShareDialogFragment.SkinSnapShareDialogFragmentSubcomponent.class)
public abstract class CartActivityFragmentBinderModule_BindSkinSnapShareDialogFragment {

    private CartActivityFragmentBinderModule_BindSkinSnapShareDialogFragment() {

    }

    @FragmentScope
    @Subcomponent
    public interface SkinSnapShareDialogFragmentSubcomponent extends AndroidInjector<SkinSnapShareDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SkinSnapShareDialogFragment> {

        }
    }
}
