/*
 * Dagger module that binds ConsultationItemTypesViewModel into the multibound ViewModel map, keyed
 * by its class.
 */
package com.torrenor.gratus.ui.consultationitemtypes

import androidx.lifecycle.ViewModel
import com.torrenor.gratus.dagger.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ConsultationItemTypesModule {

    @Binds
    @IntoMap
    @ViewModelKey(ConsultationItemTypesViewModel::class)
    abstract fun bindConsultationItemTypesViewModel(viewModel: ConsultationItemTypesViewModel): ViewModel
}
