/*
 * Defines a feature-scoped Dagger component that joins the Android injection, feature, activity
 * and fragment binder, and view model modules, and takes app-wide bindings from
 * GratusAppComponent. Callers build it through Factory, passing a DynamicFeatureModule instance
 * and the app component, then call inject with the application.
 */
package com.torrenor.gratus.dagger

import com.torrenor.gratus.GratusApp
import com.torrenor.gratus.dagger.app.GratusAppComponent
import com.torrenor.gratus.dagger.module.DynamicFeatureActivityBinderModule
import com.torrenor.gratus.dagger.module.DynamicFeatureModule
import com.torrenor.gratus.dagger.module.DynamicFeatureViewModelModule
import com.torrenor.gratus.dagger.module.ViewModelModule
import com.torrenor.gratus.di.core.scope.FeatureScope
import com.torrenor.gratus.ui.consultation.ConsultationActivityFragmentBinderModule
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

@FeatureScope
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        DynamicFeatureModule::class,
        DynamicFeatureActivityBinderModule::class,
        ConsultationActivityFragmentBinderModule::class,
        DynamicFeatureViewModelModule::class,
        ViewModelModule::class
    ],
    dependencies = [
        GratusAppComponent::class
    ]
)
interface DynamicFeatureComponent {

    @Component.Factory
    interface Factory{

        /**
         * Only bindings that GratusAppComponent exposes as provision methods are visible here, and
         * the module argument is used as passed in rather than created by Dagger.
         */
        fun create(
            dynamicFeatureModule: DynamicFeatureModule,
            appComponent: GratusAppComponent
        ) : DynamicFeatureComponent
    }

    fun inject(app: GratusApp)

}
