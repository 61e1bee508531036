/*
 * Builds a ViewModelProvider.Factory that creates NotificationSettingFragmentViewModel. The view
 * model receives the injected repository, API, user, preferences and application objects, plus a
 * request and tracker supplied per call.
 */
package com.torrenor.gratus.page.setting.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.SharedPreferencesManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.page.setting.fragment.NotificationSettingFragment
import javax.inject.Inject

class NotificationSettingFragmentViewModelFactory @Inject constructor(
        private val commonRepository: CommonRepository,
        private val apiManager: ApiManager,
        private val userManager: UserManager,
        private val sharedPreferencesManager: SharedPreferencesManager,
        private val application: Application
) {
    /**
     * The request (which may be null) and the tracker are passed in here rather than injected. The
     * returned factory captures them together with the five injected dependencies.
     */
    fun create(request: NotificationSettingFragment.Request?, fragmentTracker: FragmentTracker): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts supertypes, so asking for ViewModel itself still
            // yields a NotificationSettingFragmentViewModel.
            return if (modelClass.isAssignableFrom(NotificationSettingFragmentViewModel::class.java)) {
                NotificationSettingFragmentViewModel(
                        request,
                        commonRepository,
                        apiManager,
                        userManager,
                        sharedPreferencesManager,
                        fragmentTracker,
                        application
                ) as T
            } else {
                // Any unrelated class fails at once instead of returning a mistyped instance.
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
