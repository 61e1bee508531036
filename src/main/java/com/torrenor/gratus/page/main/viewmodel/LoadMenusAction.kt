/*
 * Requests the sitemap menus for menu types 1 and 18, then picks flags and URLs out of the
 * response by menu id and stores them in shared preferences. Each lookup runs on its own, so a
 * missing menu stores false or a null URL instead of failing. The campaign step runs last. Only
 * when its menu is present does it signal the view model to initialise the plus button.
 */
package com.torrenor.gratus.page.main.viewmodel

import com.torrenor.gratus.api.model.request.GetMenusForSitemapRequestModel
import com.torrenor.gratus.api.model.response.MenuTypesModel
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.utils.WebServiceUtils

internal class LoadMenusAction(
    private val viewModel: MainActivityViewModel,
) {
    suspend operator fun invoke() {
        // hardcoded menuTypeId: 1, 18
        val menuResponse = viewModel.apiManager.getMenusForSitemap(
            GetMenusForSitemapRequestModel(
                arrayListOf(
                    MenuTypesModel(1),
                    MenuTypesModel(18)
                )
            )
        ).blockingFirst()

        // False is stored both when the response has no menu list and when id 361 is absent.
        viewModel.sharedPreferencesManager.setLiveStreaming(
            menuResponse.menu?.any { menu -> menu.menuId == 361 }
                ?: false)

        // Null is stored if menu 363 or the submenu entry is missing; the next two setters repeat
        // this nested lookup with other ids.
        viewModel.sharedPreferencesManager.setConsultationUrl(
            menuResponse.menu?.find { it.menuId == 363 }
                ?.submenu?.find { it.menuId == 456 }
                ?.url)

        viewModel.sharedPreferencesManager.setGroupBuyUrl(
            menuResponse.menu?.find { it.menuId == 363 }
                ?.submenu?.find { it.menuId == 458 }
                ?.url)

        viewModel.sharedPreferencesManager.setGratusPassUrl(
            menuResponse.menu?.find { it.menuId == 363 }
                ?.submenu?.find { it.menuId == 364 }
                ?.url)

        viewModel.sharedPreferencesManager.setDoctorChannelUrl(
            menuResponse.menu?.find { it.menuId == 520 }
                ?.url)

        viewModel.sharedPreferencesManager.setTrialCenterUrl(
            menuResponse.menu?.find { it.menuId == 543 }
                ?.url)

        // Without menu 551 the method returns here. The campaign preferences are then left
        // unchanged and no button event is sent.
        val campaignMenu =
            menuResponse.menu?.find { menu -> menu.menuId == 551 }
                ?: return

        viewModel.sharedPreferencesManager.setCampaignImageUrl(campaignMenu.imageUrl)

        // relative campaign urls are resolved against the web host
        campaignMenu.url?.run {
            // For example, "/event" is stored as hostWebUrl followed by "/event".
            if (!startsWith("http"))
                viewModel.sharedPreferencesManager.setCampaignUrl(WebServiceUtils.hostWebUrl + this)
            else
                viewModel.sharedPreferencesManager.setCampaignUrl(this)
        }

        viewModel.initButtonPlusSubject.sendEvent()
    }
}
