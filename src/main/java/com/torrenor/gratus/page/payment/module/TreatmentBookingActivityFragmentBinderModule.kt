/*
 * Registers fragments for member injection through dagger.android in the component that includes
 * this module. Each @ContributesAndroidInjector method is never called; Dagger generates a
 * fragment-scoped subcomponent and injector factory for the returned type. Fragments given a
 * modules array get those extra bindings inside their own subcomponent only, while the others see
 * the parent graph plus their own instance. A fragment not listed here cannot be injected through
 * AndroidSupportInjection from this graph.
 */
package com.torrenor.gratus.page.payment.module

import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.common.view.dialogfragment.WebViewDialogFragment
import com.torrenor.gratus.page.km4thankyoudialog.KM4ThankYouDialogFragment
import com.torrenor.gratus.page.payment.fragment.TreatmentBookingFragment
import com.torrenor.gratus.page.payment.fragment.TreatmentBookingLocationFragment
import com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment
import com.torrenor.gratus.ui.booking.BookingFragment
import com.torrenor.gratus.ui.booking.BookingModule
import com.torrenor.gratus.ui.bookingtimelots.BookingTimeslotsFragment
import com.torrenor.gratus.ui.bookingtimelots.BookingTimeslotsModule
import com.torrenor.gratus.ui.bookingwithimage.BookingWithImageFragment
import com.torrenor.gratus.ui.bookingwithimage.BookingWithImageModule
import com.torrenor.gratus.ui.invoice.InvoiceFragment
import com.torrenor.gratus.ui.invoice.InvoiceModule
import com.torrenor.gratus.ui.invoices.InvoicesFragment
import com.torrenor.gratus.ui.invoices.InvoicesModule
import com.torrenor.gratus.ui.pdf.PdfFragment
import com.torrenor.gratus.ui.treatmentgrab.TreatmentGrabFragment
import com.torrenor.gratus.ui.treatmentgrab.TreatmentGrabModule
import com.torrenor.gratus.ui.treatmentgrabthankyou.TreatmentGrabThankYouFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TreatmentBookingActivityFragmentBinderModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindTncFragment(): TncFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindPdfFragment(): PdfFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindTreatmentBookingLocationFragment(): TreatmentBookingLocationFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindKM4ThankYouDialogFragment(): KM4ThankYouDialogFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindTreatmentBookingFragment(): TreatmentBookingFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindTreatmentBookingThankYouFragment(): TreatmentBookingThankYouFragment

    /**
     * BookingModule is installed only in BookingFragment's subcomponent, so its bindings can
     * depend on the fragment and are not visible to sibling fragments.
     */
    @ContributesAndroidInjector(
        modules = [
            (BookingModule::class)
        ]
    )
    @FragmentScope
    abstract fun bindBookingFragment(): BookingFragment

    @ContributesAndroidInjector(
        modules = [
            (BookingTimeslotsModule::class)
        ]
    )
    @FragmentScope
    abstract fun bindBookingTimeslotsFragment(): BookingTimeslotsFragment

    @ContributesAndroidInjector(
        modules = [
            (BookingWithImageModule::class)
        ]
    )
    /**
     * The method name does not match the returned type; Dagger keys the injector on
     * BookingWithImageFragment, so renaming the method changes nothing at runtime.
     */
    @FragmentScope
    abstract fun bindTreatmentBookFragment(): BookingWithImageFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindWebViewDialogFragment(): WebViewDialogFragment

    /**
     * InvoicesFragment and InvoiceFragment each get their own module, so their bindings do not
     * collide even if they provide the same types.
     */
    @ContributesAndroidInjector(
        modules = [
            (InvoicesModule::class)
        ]
    )
    @FragmentScope
    abstract fun bindInvoicesFragment(): InvoicesFragment

    @ContributesAndroidInjector(
        modules = [
            (InvoiceModule::class)
        ]
    )
    @FragmentScope
    abstract fun bindInvoiceFragment(): InvoiceFragment

    @ContributesAndroidInjector(
        modules = [
            (TreatmentGrabModule::class)
        ]
    )
    @FragmentScope
    abstract fun bindTreatmentGrabFragment(): TreatmentGrabFragment

    /**
     * Annotation order is irrelevant to Dagger; with no modules array this fragment's subcomponent
     * holds only the parent bindings and the fragment itself.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindTreatmentGrabThankYouFragment(): TreatmentGrabThankYouFragment
}
