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
    subcomponents = MainActivityCNFragmentBinderModule_BindPdfFragment.PdfFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityCNFragmentBinderModule_BindPdfFragment {
  private MainActivityCNFragmentBinderModule_BindPdfFragment() {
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
