/*
 * Registers ConsultationViewModel in Dagger's multibound ViewModel map under its class key, so a
 * map-based factory can build it by class.
 */
package com.torrenor.gratus.ui.consultation

import androidx.lifecycle.ViewModel

import com.torrenor.gratus.dagger.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Suppress("unused")
@Module
abstract class ConsultationActivityModule {

    @Binds
    @IntoMap
    @ViewModelKey(ConsultationViewModel::class)
    abstract fun bindConsultationViewModel(viewModel: ConsultationViewModel): ViewModel

}
