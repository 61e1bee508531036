/*
 * Dagger module that generates a separate subcomponent injector for each of three consultation
 * fragments, so each fragment is injected from its own listed module through Dagger Android.
 */
package com.torrenor.gratus.ui.consultation

import com.torrenor.gratus.ui.consultationcontrol.ConsultationControlFragment
import com.torrenor.gratus.ui.consultationcontrol.ConsultationControlModule
import com.torrenor.gratus.ui.consultationitemtypes.ConsultationItemTypesFragment
import com.torrenor.gratus.ui.consultationitemtypes.ConsultationItemTypesModule
import com.torrenor.gratus.ui.consultationrecommendations.ConsultationRecommendationsFragment
import com.torrenor.gratus.ui.consultationrecommendations.ConsultationRecommendationsModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The abstract methods are read by Dagger's code generation rather than called directly, so the
 * unused warning is suppressed.
 */
@Suppress("unused")
@Module
abstract class ConsultationActivityFragmentBinderModule {


    /**
     * Modules listed here are installed only in the generated fragment subcomponent, not in the
     * enclosing one.
     */
    @ContributesAndroidInjector(
        modules = [
            ConsultationControlModule::class
        ]
    )
    abstract fun bindConsultationControlFragment(): ConsultationControlFragment

    @ContributesAndroidInjector(
        modules = [
            ConsultationItemTypesModule::class
        ]
    )
    abstract fun bindConsultationItemTypesFragment(): ConsultationItemTypesFragment

    @ContributesAndroidInjector(
        modules = [
            ConsultationRecommendationsModule::class
        ]
    )
    abstract fun bindConsultationRecommendationsFragment(): ConsultationRecommendationsFragment

}
