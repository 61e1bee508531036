/*
 * Provides InvoicesController through Dagger, one instance per fragment scope, which
 * InvoicesFragment receives by field injection.
 */
package com.torrenor.gratus.ui.invoices

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class InvoicesModule {

    @FragmentScope
    @Provides
    fun provideInvoicesController(): InvoicesController {
        return InvoicesController()
    }
}
