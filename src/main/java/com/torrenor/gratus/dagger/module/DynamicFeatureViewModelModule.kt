/*
 * Adds the three consultation view models to a Dagger map multibinding, each entry keyed by the
 * class given to @ViewModelKey. Code that injects the map can then look up a view model by its
 * class.
 */
package com.torrenor.gratus.dagger.module

import androidx.lifecycle.ViewModel

import com.torrenor.gratus.dagger.viewmodel.ViewModelKey
import com.torrenor.gratus.ui.consultationcontrol.ConsultationControlViewModel
import com.torrenor.gratus.ui.consultationitemtypes.ConsultationItemTypesViewModel
import com.torrenor.gratus.ui.consultationrecommendations.ConsultationRecommendationsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Suppress("unused")
@Module
abstract class DynamicFeatureViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ConsultationControlViewModel::class)
    abstract fun bindConsultationControlViewModel(viewModel: ConsultationControlViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConsultationItemTypesViewModel::class)
    abstract fun bindConsultationItemTypesViewModel(viewModel: ConsultationItemTypesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConsultationRecommendationsViewModel::class)
    abstract fun bindConsultationRecommendationsViewModel(viewModel: ConsultationRecommendationsViewModel): ViewModel
}
