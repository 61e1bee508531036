/*
 * Contributes an Android injector for ConsultationActivity with ConsultationActivityModule
 * installed. Unlike the binders in ActivityBinderModule, its subcomponent carries no
 * @ActivityScope.
 */
package com.torrenor.gratus.dagger.module

import com.torrenor.gratus.ui.consultation.ConsultationActivity
import com.torrenor.gratus.ui.consultation.ConsultationActivityModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
@Suppress("unused")
abstract class DynamicFeatureActivityBinderModule {

    @ContributesAndroidInjector(modules = [
        ConsultationActivityModule::class
    ])
    abstract fun bindConsultationActivity(): ConsultationActivity
}
