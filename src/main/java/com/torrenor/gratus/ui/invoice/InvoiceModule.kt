/*
 * Supplies Dagger with one InvoiceController per fragment scope, built with its no-argument
 * constructor.
 */
package com.torrenor.gratus.ui.invoice

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class InvoiceModule {

    @FragmentScope
    @Provides
    fun provideInvoiceController(): InvoiceController = InvoiceController()
}
