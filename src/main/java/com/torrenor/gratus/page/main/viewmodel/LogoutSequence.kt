/*
 * Replaces the logged-in user with a guest by saving the push token for logout, fetching a guest
 * token, clearing cached and user data, storing that token, then re-registering the device.
 */
package com.torrenor.gratus.page.main.viewmodel

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.TokenModel

suspend fun logoutSequence(viewModel: MainActivityViewModel): Result<Unit> {
    viewModel.commonRepository
        .savePushNotificationDeviceTokenForLogout()
        .blockingFirst()

    val guestToken = viewModel.commonRepository.getAccessTokenForLogin(null, null, null, null, 2)
        .filterApiError()
        .blockingFirst()
        .let { TokenModel.from(it) }

    viewModel.databaseManager.clearUserCache()
    viewModel.userManager.clearUserData()
    viewModel.userManager.setGuestToken(guestToken!!)

    // A failed re-registration is ignored so logout still goes on.
    runCatching {
        viewModel.commonRepository.registerDeviceToken().blockingFirst()
    }

    // Only this step's failure becomes the returned Result; failures in earlier steps throw
    // instead.
    return runCatching {
        viewModel.requestMemberPermission()
    }
}
