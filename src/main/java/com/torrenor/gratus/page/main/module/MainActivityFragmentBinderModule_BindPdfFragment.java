package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.pdf.PdfFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindPdfFragment.PdfFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindPdfFragment {
  private MainActivityFragmentBinderModule_BindPdfFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PdfFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PdfFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface PdfFragmentSubcomponent extends AndroidInjector<PdfFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PdfFragment> {
    }
  }
}
