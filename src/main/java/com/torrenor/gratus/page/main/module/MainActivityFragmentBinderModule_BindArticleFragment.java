/*
 * Registers how ArticleFragment instances get their dependencies: a map entry keyed by
 * ArticleFragment.class points to the factory of a fragment-scoped subcomponent built with
 * ArticleModule. Injecting a fragment through dagger-android's dispatching injector creates one
 * such subcomponent per injected fragment.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.article.ArticleFragment;
import com.torrenor.gratus.ui.article.ArticleModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {MainActivityFragmentBinderModule_BindArticleFragment.ArticleFragmentSubcomponent.class})
public abstract class MainActivityFragmentBinderModule_BindArticleFragment {


    private MainActivityFragmentBinderModule_BindArticleFragment() {
    }

  // The key is the exact class, so a subclass of ArticleFragment finds no entry here, and a second
  // entry with the same key in the same map fails the build.
  @Binds
  @IntoMap
  @ClassKey(ArticleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArticleFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = {ArticleModule.class})
    public interface ArticleFragmentSubcomponent extends AndroidInjector<ArticleFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ArticleFragment> {
        }
    }

}
