/*
 * Builds the reward view model from injected repositories and the application. The fragment calls
 * create() to get a provider factory.
 */
package com.torrenor.gratus.ui.gratusclubmyreward

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.GratusClubRepository
import com.torrenor.gratus.api.PurchaseRepository
import javax.inject.Inject

class GratusClubMyRewardViewModelFactory @Inject constructor(
    private val gratusClubRepository: GratusClubRepository,
    private val commonRepository: CommonRepository,
    private val purchaseRepository: PurchaseRepository,
    private val application: Application
) {

    fun create(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return GratusClubMyRewardViewModel(
                    gratusClubRepository,
                    commonRepository,
                    purchaseRepository,
                    application
                ) as T
            }
        }
    }
}
