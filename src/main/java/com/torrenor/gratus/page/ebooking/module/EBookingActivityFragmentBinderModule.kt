/*
 * Registers fragment types with Dagger's Android injection, so each one can be member-injected
 * when it attaches. Each abstract method marked @ContributesAndroidInjector makes Dagger generate
 * a subcomponent and an injector factory keyed by the returned fragment class. No code ever calls
 * these methods; only their return types and annotations matter. Every binding carries
 * @FragmentScope, so scoped objects inside a subcomponent live as long as one fragment instance.
 * Only the external-centre rebook fragment gets an extra module in its subcomponent.
 */
package com.torrenor.gratus.page.ebooking.module

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.fragment.Gn04Fragment
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.ebooking.fragment.EBookingFragment
import com.torrenor.gratus.page.ebooking.fragment.EBookingPaidTrialFragment
import com.torrenor.gratus.page.ebooking.fragment.EBookingRebookFragment
import com.torrenor.gratus.page.ebooking.fragment.EBookingRebookSummaryFragment
import com.torrenor.gratus.page.ebooking.fragment.EBookingRebookThankYouFragment
import com.torrenor.gratus.page.ebooking.fragment.EBookingSelectDateTimeFragment
import com.torrenor.gratus.page.ebooking.fragment.EBookingSummaryFragment
import com.torrenor.gratus.page.ebooking.fragment.EBookingThankYouFragment
import com.torrenor.gratus.page.ebooking.fragment.SmartPlannerEBookingFragment
import com.torrenor.gratus.page.payment.fragment.TreatmentCartMemberRegistrationFragment
import com.torrenor.gratus.page.smartplanner.fragment.SmartPlannerDetailFragment
import com.torrenor.gratus.page.smartplanner.fragment.SmartPlannerLandingFragment
import com.torrenor.gratus.ui.ebookingexternalcentrerebook.EBookingExternalCentreRebookFragment
import com.torrenor.gratus.ui.ebookingexternalcentrerebook.EBookingExternalCentreRebookModule
import com.torrenor.gratus.ui.present.PresentFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@StabilityInferred(parameters = 0)
@Module
abstract class EBookingActivityFragmentBinderModule {
    /**
     * A fragment class must appear in this list for Android injection to find its factory at
     * runtime. Without an entry, injecting that fragment fails because no injector factory is
     * bound for its class.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindEBookingFragment(): EBookingFragment

    /**
     * Classes from other packages (common, payment, smart planner, present) are registered here
     * too, so they can be injected while hosted in this graph.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindTncFragment(): TncFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindSmartPlannerEBookingFragment(): SmartPlannerEBookingFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindSmartPlannerLandingFragment(): SmartPlannerLandingFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindSmartPlannerDetailFragment(): SmartPlannerDetailFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindEBookingSelectDateTimeFragment(): EBookingSelectDateTimeFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindEBookingSummaryFragment(): EBookingSummaryFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindEBookingThankYouFragment(): EBookingThankYouFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindGn04Fragment(): Gn04Fragment

    /**
     * Listing the same fragment class in a second method would give two factories for one map key,
     * and Dagger would reject the graph at build time.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindTreatmentCartMemberRegistrationFragment(): TreatmentCartMemberRegistrationFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindEBookingPaidTrialFragment(): EBookingPaidTrialFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindEBookingRebookFragment(): EBookingRebookFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindEBookingRebookSummaryFragment(): EBookingRebookSummaryFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindEBookingRebookThankYouFragment(): EBookingRebookThankYouFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindPresentFragment(): PresentFragment

    /**
     * Bindings from the listed module exist only in this fragment's subcomponent. None of the
     * other fragments here can inject them.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            EBookingExternalCentreRebookModule::class
        ]
    )
    abstract fun bindEBookingExternalCentreRebookFragment(): EBookingExternalCentreRebookFragment
}
