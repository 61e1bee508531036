/*
 * Turns a member's registration status into the next screen states. Each branch copies the view
 * model's current state. Registered members get the mobile number field locked and the bottom
 * items replaced with password, referral, skin-status and snap controls. Unregistered members
 * trigger an SMS registration-code request whose loading state, then result or error state, are
 * emitted in turn. Any other status only locks the mobile number.
 */
package com.torrenor.gratus.ui.newskinsnap

import com.torrenor.gratus.R
import com.torrenor.gratus.model.GetMemberForRegistrationStatusResponse.GetMemberForRegistrationStatus
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * countryCode and mobileNo are used only in the SMS request. referalCode prefills the referral
 * item, with null becoming "", or is handed to SmsCodeSentMapper.
 */
internal class RegistrationStatusToViewState(private val model: NewSkinSnapViewModel,
                                             private val countryCode: String?,
                                             private val mobileNo: String?,
                                             private val referalCode: String?) : Function1<GetMemberForRegistrationStatus, ObservableSource<out NewSkinSnapViewState>> {

    /**
     * Flags are nullable, so they are compared with == true / == false. For example, isRegistered
     * = true with isSetPassword = null matches neither registered branch and falls to the last
     * one, which only locks the mobile number.
     */
    override fun invoke(registrationStatus: GetMemberForRegistrationStatus): ObservableSource<out NewSkinSnapViewState> {

        // The same section id is given to every button built in both registered branches.
        val ResId = 15444

        // Registered with a password set: the user goes on to enter it, with forget-password built
        // as true.
        if (registrationStatus.isRegistered == true &&
                registrationStatus.isSetPassword == true) {

            return Observable.just(model.viewState().copy(

                    isLoading = false,
                    controllerItems = model.viewState().controllerItems.toMutableList().apply {

                        // Locks the mobile number. If the item is present, it is replaced by a
                        // non-editable, half-transparent copy with a fresh timestamp key. If it is
                        // absent (-1), the list is left unchanged.
                        val mobileNoIndex = this.indexOfFirst { it is NewSkinSnapControllerItem.MobileNoItem }

                        if (mobileNoIndex != -1) {
                            val mobileItem = get(mobileNoIndex) as NewSkinSnapControllerItem.MobileNoItem
                            set(mobileNoIndex, mobileItem.copy(mobileNoKey = System.currentTimeMillis(), isEditable = false, alpha = 0.5f))
                        }

                        // remove any whatever was at the bottom
                        removeAll(NextButtonItemFilter)
                        // Added after the removal, so these items end the list: password entry,
                        // forget password, referral, skin status with cleaned and uncleaned
                        // choices, and the snap button.
                        addAll(listOf(NewSkinSnapControllerItem.PasswordItem(""),
                                NewSkinSnapControllerItem.ForgetPasswordItem(true),
                                NewSkinSnapControllerItem.ReferralCodeItem(R.string.skinsnap_referral_placeholder, System.currentTimeMillis(), referalCode ?: ""),
                                NewSkinSnapControllerItem.StatusItem(R.string.skinsnap_request_skin_status_title, R.string.skinsnap_request_skin_status_subtitle,
                                        NewSkinSnapControllerItem.CleanStatusButtonItem(id = "status_cleaned_button", stringResource = R.string.skinsnap_request_skin_cleaned, isSelected = false, isCleaned = true, clickAction = "clean_face", clickTrackingObject = null, appPageSectionId = ResId,  trackingProperties = model.getTrackingProperties()),
                                        NewSkinSnapControllerItem.CleanStatusButtonItem(id = "status_unclean_button", stringResource = R.string.skinsnap_request_skin_unclean, isSelected = false, isCleaned = false, clickAction = "unclean_face", clickTrackingObject = null, appPageSectionId = ResId, trackingProperties = model.getTrackingProperties())),
                                NewSkinSnapControllerItem.SnapButtonItem("snap_button", R.string.skinsnap_now, drawableResource = R.drawable.icn_camera, clickAction = "snap_now", clickTrackingObject = null, appPageSectionId = ResId, trackingProperties = model.getTrackingProperties()))

                        )
                    }
            ))


        } else if (registrationStatus.isRegistered == true && registrationStatus.isSetPassword == false) {
            // Same layout as the branch above, except a password remarks item replaces the
            // password field and forget-password is built with false.
            return Observable.just(model.viewState().copy(
                    isLoading = false,
                    controllerItems = model.viewState().controllerItems.toMutableList().apply {

                        val mobileNoIndex = this.indexOfFirst { it is NewSkinSnapControllerItem.MobileNoItem }

                        if (mobileNoIndex != -1) {
                            val mobileNoItem = get(mobileNoIndex) as NewSkinSnapControllerItem.MobileNoItem
                            set(mobileNoIndex, mobileNoItem.copy(mobileNoKey = System.currentTimeMillis(), isEditable = false, alpha = 0.5f))
                        }

                        // remove any whatever was at the bottom
                        removeAll(NextButtonItemMatcher)
                        addAll(listOf(NewSkinSnapControllerItem.PasswordRemarksItem,
                                NewSkinSnapControllerItem.ForgetPasswordItem(false),
                                NewSkinSnapControllerItem.ReferralCodeItem(R.string.skinsnap_referral_placeholder, System.currentTimeMillis(), referalCode ?: ""),
                                NewSkinSnapControllerItem.StatusItem(R.string.skinsnap_request_skin_status_title, R.string.skinsnap_request_skin_status_subtitle,
                                        NewSkinSnapControllerItem.CleanStatusButtonItem(id = "status_cleaned_button", stringResource = R.string.skinsnap_request_skin_cleaned, isSelected = false, isCleaned = true, clickAction = "clean_face", clickTrackingObject = null, appPageSectionId = ResId, trackingProperties = model.getTrackingProperties()),
                                        NewSkinSnapControllerItem.CleanStatusButtonItem(id = "status_unclean_button", stringResource = R.string.skinsnap_request_skin_unclean, isSelected = false, isCleaned = false, clickAction = "unclean_face", clickTrackingObject = null, appPageSectionId = ResId, trackingProperties = model.getTrackingProperties())),
                                NewSkinSnapControllerItem.SnapButtonItem("snap_button", R.string.skinsnap_now, drawableResource = R.drawable.icn_camera, clickAction = "snap_now", clickTrackingObject = null, appPageSectionId = ResId, trackingProperties = model.getTrackingProperties()))
                        )
                    }

            ))
        } else if (registrationStatus.isRegistered == false) {
            // The request runs on the io scheduler and is mapped on the main thread. startWith
            // emits a loading copy first. onErrorReturn turns a failure into an error-message
            // state, so this stream does not end in an error.
            return model.commonRepository.getSMSVerificationCodeForLoginV2Rx("register", mobileNo, countryCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(SmsCodeSentMapper(model, referalCode))
                    .onErrorReturn(ErrorToErrorMessageState(model))
                    .startWith(model.viewState().copy(isLoading = true))

        } else {
            // Reached when isRegistered is null, or when it is true but isSetPassword is null. The
            // bottom items are kept and only the mobile number is locked.
            return Observable.just(model.viewState().copy(
                    isLoading = false,
                    controllerItems = model.viewState().controllerItems.toMutableList().apply {

                        val mobileNoIndex = this.indexOfFirst { it is NewSkinSnapControllerItem.MobileNoItem }

                        if (mobileNoIndex != -1) {
                            val mobileItem = get(mobileNoIndex) as NewSkinSnapControllerItem.MobileNoItem
                            set(mobileNoIndex, mobileItem.copy(mobileNoKey = System.currentTimeMillis(), isEditable = false, alpha = 0.5f))
                        }
                    }
            ))
        }
    }
}
