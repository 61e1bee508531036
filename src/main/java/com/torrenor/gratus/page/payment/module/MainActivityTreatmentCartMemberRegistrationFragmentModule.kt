/*
 * Supplies TreatmentCartMemberRegistrationFragmentViewModel in fragment scope, so within one
 * fragment's subcomponent every injection point gets the same view model and a new fragment gets a
 * new one.
 */
package com.torrenor.gratus.page.payment.module

import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.TreatmentRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.FacebookManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.viewmodel.AfterLoginViewModel
import com.torrenor.gratus.page.payment.viewmodel.TreatmentCartMemberRegistrationFragmentViewModel
import dagger.Module
import dagger.Provides

@Module
class MainActivityTreatmentCartMemberRegistrationFragmentModule {
    @FragmentScope
    @Provides
    fun provideTreatmentCartMemberRegistrationFragmentViewModel(
        facebookManager: FacebookManager,
        apiManager: ApiManager,
        apiExceptionHelperV2: ApiExceptionHelperV2,
        userManager: UserManager,
        afterLoginViewModel: AfterLoginViewModel,
        treatmentRepository: TreatmentRepository
    ): TreatmentCartMemberRegistrationFragmentViewModel {
        // The ApiExceptionHelperV2 binding is passed to the constructor parameter named
        // apiExceptionHelper; all six dependencies must be bindable in the enclosing graph or
        // Dagger fails at compile time.
        return TreatmentCartMemberRegistrationFragmentViewModel(
            facebookManager = facebookManager,
            apiManager = apiManager,
            apiExceptionHelper = apiExceptionHelperV2,
            userManager = userManager,
            afterLoginViewModel = afterLoginViewModel,
            treatmentRepository = treatmentRepository
        )
    }
}
