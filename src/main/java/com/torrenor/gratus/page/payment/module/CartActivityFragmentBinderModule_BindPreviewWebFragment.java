package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.previewweb.PreviewWebFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindPreviewWebFragment.PreviewWebFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindPreviewWebFragment {
  private CartActivityFragmentBinderModule_BindPreviewWebFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PreviewWebFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PreviewWebFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface PreviewWebFragmentSubcomponent extends AndroidInjector<PreviewWebFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PreviewWebFragment> {
    }
  }
}
