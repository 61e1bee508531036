/*
 * Rebuilds the screen's item list from scratch as a state-to-state function, choosing its contents
 * by whether the user is logged in. A logged-in user gets a title, a referral field prefilled from
 * the repository, a clean/unclean status picker and a snap button. Anyone else gets the title, a
 * mobile number field with area codes and a continue button. All other fields of the previous
 * state carry over through copy.
 */
package com.torrenor.gratus.ui.newskinsnap

import com.torrenor.gratus.R

internal class BuildControllerItems(private val model: NewSkinSnapViewModel) :
    (NewSkinSnapViewState) -> NewSkinSnapViewState {

    override fun invoke(previousState: NewSkinSnapViewState): NewSkinSnapViewState {
        val controllerItems = mutableListOf<NewSkinSnapControllerItem>()

        controllerItems.add(
            NewSkinSnapControllerItem.TitleItem(
                id = "top_title_title",
                stringResource = R.string.skinsnap_request_desc
            )
        )

        // Shared section id passed to every tracked button built here; SmsCodeSentMapper uses the
        // same value for its copies of these buttons.
        val trackingPageId = 15444

        val cleanFaceTrackingAction = "clean_face"
        val uncleanFaceTrackingAction = "unclean_face"

        // The branch fixes the list length: four items when logged in, three otherwise, with the
        // title always first.
        if (model.userManager.isLoggedIn()) {
            // referralCodeKey takes the current time, so each rebuild yields a key that differs
            // from the previous build's; a null stored referral code becomes an empty field.
            controllerItems.add(
                NewSkinSnapControllerItem.ReferralCodeItem(
                    hint = R.string.skinsnap_referral_placeholder,
                    referralCodeKey = System.currentTimeMillis(),
                    referralCode = model.skinSnapRepository.skinSnapCodeParameters.referralCode ?: ""
                )
            )

            // Both status buttons start unselected; isCleaned marks which choice each one stands
            // for, and each carries its own click action string.
            val cleanStatusButtonItem = NewSkinSnapControllerItem.CleanStatusButtonItem(
                id = "status_cleaned_button",
                stringResource = R.string.skinsnap_request_skin_cleaned,
                isSelected = false,
                isCleaned = true,
                clickAction = cleanFaceTrackingAction,
                clickTrackingObject = null,
                appPageSectionId = trackingPageId,
                trackingProperties = model.getTrackingProperties()
            )
            val uncleanStatusButtonItem = NewSkinSnapControllerItem.CleanStatusButtonItem(
                id = "status_unclean_button",
                stringResource = R.string.skinsnap_request_skin_unclean,
                isSelected = false,
                isCleaned = false,
                clickAction = uncleanFaceTrackingAction,
                clickTrackingObject = null,
                appPageSectionId = trackingPageId,
                trackingProperties = model.getTrackingProperties()
            )
            controllerItems.add(
                NewSkinSnapControllerItem.StatusItem(
                    title = R.string.skinsnap_request_skin_status_title,
                    subTitle = R.string.skinsnap_request_skin_status_subtitle,
                    cleanedStatusButton = cleanStatusButtonItem,
                    uncleanStatusButton = uncleanStatusButtonItem
                )
            )

            controllerItems.add(
                NewSkinSnapControllerItem.SnapButtonItem(
                    id = "snap_button",
                    stringResource = R.string.skinsnap_now,
                    drawableResource = R.drawable.icn_camera,
                    clickAction = "snap_now",
                    clickTrackingObject = null,
                    appPageSectionId = trackingPageId,
                    trackingProperties = model.getTrackingProperties()
                )
            )
        } else {
            // The area code array is picked by the region manager's isCN check and read from the
            // application's resources as a plain list of strings.
            val mobileRegionArrayResId =
                if (model.regionManager.isCN()) R.array.areaCodeCN else R.array.areaCode
            val mobileNoRegionList = model.getApplication<android.app.Application>().resources.getStringArray(
                mobileRegionArrayResId
            ).toList()

            // The number field starts empty, editable and fully opaque; SmsCodeSentMapper later
            // locks it and dims it to 0.5 alpha.
            controllerItems.add(
                NewSkinSnapControllerItem.MobileNoItem(
                    value = 0,
                    hintText = R.string.login_tel_region_picker_title,
                    mobileNoCountryCodes = mobileNoRegionList,
                    mobileNoKey = System.currentTimeMillis(),
                    mobileNo = "",
                    isEditable = true,
                    alpha = 1.0f
                )
            )

            controllerItems.add(
                NewSkinSnapControllerItem.NextButtonItem(
                    id = "next_button",
                    stringResource = R.string.common_continue,
                    clickAction = "continue",
                    clickTrackingObject = null,
                    appPageSectionId = trackingPageId,
                    trackingProperties = model.getTrackingProperties()
                )
            )
        }

        // copy replaces the whole item list, so any items or edits held in the previous list are
        // dropped.
        return previousState.copy(controllerItems = controllerItems)
    }
}
