/*
 * Holds and updates the state of the InBody landing screen: a list of controller items, two
 * floating buttons, share data, a loading flag, and one-shot dialog and error messages.
 * getContents turns the content response into the item list. The select, update and check methods
 * each copy the current state, replace the first BookingFormSection or PartsSection with a
 * modified copy, and push the result back into viewState. Picking a time slot fetches the shops
 * for that slot. bookInBody validates the form fields in a fixed order before sending the booking,
 * then clears the form. Every stream is added to one CompositeDisposable that is cleared in
 * onCleared, and each emission replaces the whole state, so the last one wins.
 */
package com.torrenor.gratus.ui.inbody

import android.app.Application
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.api.InBodyRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.SaveMemberTreatmentBookingRequestForSkinCvAndInBodyResponse
import com.torrenor.gratus.utils.ValidationUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Every public method ends by assigning a whole new InBodyViewState to viewState.value. The
 * helpers never change items in place; they rebuild the list from copies. The injected repository
 * supplies contents, shops and the booking call. apiExceptionHelper turns any throwable that
 * reaches an error branch into the text stored in errorMessage.
 */
class InBodyViewModel @Inject constructor(
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val inBodyRepository: InBodyRepository,
    application: Application
) : GratusViewModel<InBodyViewState>(application) {

    /**
     * Holds the subscription of every call made on this view model. Entries stay in it until
     * onCleared clears the whole set, which also cancels any request still in flight.
     */
    private val disposables = CompositeDisposable()

    /**
     * Created on first access. As a PublishRelay it keeps no value and never terminates, so a
     * subscriber receives only the Ints pushed after it subscribes.
     */
    val termAndConditionClickRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }

    init {
        // Seeds the state at construction. Every helper and stream below starts from viewState()
        // and copies it rather than building a state from scratch.
        viewState.value = InBodyViewState.initial()
    }

    /**
     * Flips one checkbox, then derives the book-now button from the first box that carries a terms
     * id. The state is read through the passed view model, which every caller passes as this. The
     * result is returned, not stored; checkTermAndCondition stores it.
     */
    private fun toggleTermAndCondition(
        viewModel: InBodyViewModel,
        checkedTermAndConditionId: String
    ): InBodyViewState {
        // Inside run, controllerItems and copy refer to the current state. The returned value is
        // therefore that state with only its item list replaced.
        return viewModel.viewState().run {
            val newControllerItems =
                controllerItems.toMutableList().apply {
                    // Only the first BookingFormSection is touched. If the list has none, index is
                    // -1 in both passes and the copied list comes back unchanged.
                    indexOfFirst {
                        it is InBodyControllerItem.BookingFormSection
                    }.let { index ->
                        if (index != -1) {
                            val bookingFormSection =
                                controllerItems[index] as InBodyControllerItem.BookingFormSection
                            val newTermAndConditionCheckBoxItems =
                                bookingFormSection.termAndConditionCheckBoxItems

                                    .map {
                                        // Only items whose id equals the clicked id flip. With
                                        // duplicate ids every match flips, and an unknown id
                                        // leaves all boxes as they were.
                                        if (it.id == checkedTermAndConditionId) {
                                            it.copy(isChecked = !it.isChecked)
                                        } else {
                                            it.copy(isChecked = it.isChecked)
                                        }
                                    }

                            val updatedBookingFormSection = bookingFormSection.copy(
                                termAndConditionCheckBoxItems = newTermAndConditionCheckBoxItems
                            )
                            // Writes into the mutable copy rather than controllerItems, so the
                            // second pass below sees the toggled boxes.
                            this[index] = updatedBookingFormSection
                        }
                    }

                    // The section is looked up again and read from this, the already updated copy.
                    // Reading controllerItems here would see the boxes as they were before the
                    // click and leave the button one click behind.
                    indexOfFirst {
                        it is InBodyControllerItem.BookingFormSection
                    }.let { index ->
                        if (index != -1) {
                            val bookingFormSection =
                                this[index] as InBodyControllerItem.BookingFormSection

                            // only need to make judgement on the one we care
                            val isWeCaredTermAndConditionIdChecked =
                                bookingFormSection.termAndConditionCheckBoxItems
                                    .firstOrNull { it.hasTermAndConditionId }
                                    ?.isChecked
                                    ?: false

                            // Reads the same box as the value above, so button enablement and
                            // alpha always move together. If no box has a terms id, both values
                            // are false.
                            val isWeCaredTermAndConditionIdClicked =
                                bookingFormSection.termAndConditionCheckBoxItems
                                    .firstOrNull { it.hasTermAndConditionId }
                                    ?.isChecked
                                    ?: false

                            // Example: the terms box starts unchecked and the button is disabled
                            // at 0.5f. Clicking that box makes it checked, so the button is
                            // enabled at 1f; clicking it again returns to disabled at 0.5f.
                            // Clicking any other box toggles that box only and leaves the button
                            // as the terms box dictates.
                            val updatedBookingFormSection = bookingFormSection.copy(
                                isBookNowButtonEnabled = isWeCaredTermAndConditionIdChecked,
                                bookNowButtonAlpha = if (isWeCaredTermAndConditionIdClicked) 1f else 0.5f
                            )
                            this[index] = updatedBookingFormSection
                        }
                    }

                }

            // The new state shares every field with the old one except controllerItems.
            return@run copy(
                controllerItems = newControllerItems
            )
        }
    }

    /**
     * Marks the tapped date as the selected date and narrows the time slot picker to slots of that
     * date. Slots are always filtered from selectableTimeSlotsItem, the full list, so switching
     * dates never filters an already narrowed list.
     */
    private fun selectDateState(
        viewModel: InBodyViewModel,
        selectedDateItem: InBodyControllerItem.DateItem
    ): InBodyViewState {
        return viewModel.viewState().run {
            val newControllerItems =
                controllerItems.toMutableList().apply {
                    indexOfFirst {
                        it is InBodyControllerItem.BookingFormSection
                    }.let { index ->
                        if (index != -1) {
                            val bookingFormSection =
                                controllerItems[index] as InBodyControllerItem.BookingFormSection
                            val newTimeSlotItems =
                                bookingFormSection.selectableTimeSlotsItem.timeSlotItems
                                    .filter {
                                        // A slot is kept only when its date string equals the date
                                        // item's title exactly; any difference in formatting
                                        // leaves it out.
                                        it.date == selectedDateItem.title
                                    }
                            val newDateItems = bookingFormSection.dateItems
                                .map {
                                    // Selection is by id, so only the matching date is selected
                                    // and all others are cleared, even ones selected before.
                                    it.copy(isSelected = it.id == selectedDateItem.id)
                                }
                            // An empty match disables and dims the picker. Example: three slots on
                            // the tapped date give isEditable true and alpha 1f with those three
                            // items; no slots give isEditable false, alpha 0.5f and an empty list.
                            // The shop list and any earlier shop choice are not touched here.
                            val newTimeSlot = bookingFormSection.timeSlotsItem.copy(
                                isEditable = newTimeSlotItems.isNotEmpty(),
                                alpha = if (newTimeSlotItems.isNotEmpty()) 1f else 0.5f,
                                timeSlotItems = newTimeSlotItems
                            )
                            val updatedBookingFormSection = bookingFormSection.copy(
                                timeSlotsItem = newTimeSlot,
                                dateItems = newDateItems
                            )
                            this[index] = updatedBookingFormSection
                        }
                    }
                }

            return@run copy(
                controllerItems = newControllerItems
            )
        }
    }

    /**
     * Keeps only the gender whose id matches as selected and clears the rest. bookInBody refuses
     * to send while getSelectedGender returns an empty value, so this choice is required.
     */
    private fun selectGenderState(
        viewModel: InBodyViewModel,
        selectedGenderItem: InBodyControllerItem.GenderItem
    ): InBodyViewState {
        return viewModel.viewState().run {
            val newControllerItems =
                controllerItems.toMutableList().apply {
                    indexOfFirst {
                        it is InBodyControllerItem.BookingFormSection
                    }.let { index ->
                        if (index != -1) {
                            val bookingFormSection =
                                controllerItems[index] as InBodyControllerItem.BookingFormSection
                            val newGenderItems =
                                bookingFormSection.genderItems.map {
                                    it.copy(isSelected = it.id == selectedGenderItem.id)
                                }
                            val updatedBookingFormSection = bookingFormSection.copy(
                                genderItems = newGenderItems
                            )
                            this[index] = updatedBookingFormSection
                        }
                    }
                }

            return@run copy(
                controllerItems = newControllerItems
            )
        }
    }

    /**
     * Updates the PartsSection, not the booking form. The tapped part becomes the only selected
     * one, and its description and image become the ones displayed.
     */
    private fun selectPartState(
        viewModel: InBodyViewModel,
        selectedPartItem: InBodyControllerItem.PartItem
    ): InBodyViewState {
        return viewModel.viewState().run {
            val newControllerItems =
                controllerItems.toMutableList().apply {
                    indexOfFirst {
                        it is InBodyControllerItem.PartsSection
                    }.let { index ->
                        if (index != -1) {
                            val partsSection =
                                controllerItems[index] as InBodyControllerItem.PartsSection
                            // Description and image are taken from the passed item, not from its
                            // entry in the list. The displayed values therefore reflect exactly
                            // the object the caller tapped.
                            val newDesc = selectedPartItem.desc
                            val newImageUrl = selectedPartItem.imageUrl
                            val newPartItems =
                                partsSection.partItems.map {
                                    it.copy(isSelected = it.id == selectedPartItem.id)
                                }
                            val updatedPartsSection = partsSection.copy(
                                displayedDescription = newDesc,
                                displayedImageUrl = newImageUrl,
                                partItems = newPartItems
                            )
                            this[index] = updatedPartsSection
                        }
                    }
                }

            return@run copy(
                controllerItems = newControllerItems
            )
        }
    }

    /**
     * Marks one shop in the shops picker as selected by id. The picker's editability and alpha
     * stay as selectTimeSlotItem set them, and its list of shops is kept as is.
     */
    private fun selectTreatmentShopState(
        viewModel: InBodyViewModel,
        selectedTreatmentShopItem: InBodyControllerItem.TreatmentShopItem
    ): InBodyViewState {
        return viewModel.viewState().run {
            val newControllerItems =
                controllerItems.toMutableList().apply {
                    indexOfFirst {
                        it is InBodyControllerItem.BookingFormSection
                    }.let { index ->
                        if (index != -1) {
                            val bookingFormSection =
                                controllerItems[index] as InBodyControllerItem.BookingFormSection
                            val newTreatmentShops = bookingFormSection.treatmentShopsItem
                            val newTreatmentShopItems =
                                bookingFormSection.treatmentShopsItem.treatmentShopItems
                                    .map {
                                        it.copy(isSelected = it.id == selectedTreatmentShopItem.id)
                                    }
                            val updatedTreatmentShopsItem = newTreatmentShops.copy(
                                treatmentShopItems = newTreatmentShopItems
                            )
                            val updatedBookingFormSection = bookingFormSection.copy(
                                treatmentShopsItem = updatedTreatmentShopsItem
                            )
                            this[index] = updatedBookingFormSection
                        }
                    }
                }

            return@run copy(
                controllerItems = newControllerItems
            )
        }
    }

    /**
     * Stores the text exactly as typed, with no trimming or parsing. bookInBody checks it for
     * empty and parses it as an integer only when the booking is sent.
     */
    private fun setAgeState(viewModel: InBodyViewModel, age: String): InBodyViewState {
        return viewModel.viewState().run {
            val newControllerItems =
                controllerItems.toMutableList().apply {
                    indexOfFirst {
                        it is InBodyControllerItem.BookingFormSection
                    }.let { index ->
                        if (index != -1) {
                            val bookingFormSection =
                                controllerItems[index] as InBodyControllerItem.BookingFormSection
                            val newAge = age
                            val updatedBookingFormSection = bookingFormSection.copy(
                                age = newAge
                            )
                            this[index] = updatedBookingFormSection
                        }
                    }
                }

            return@run copy(
                controllerItems = newControllerItems
            )
        }
    }

    /**
     * Stores the raw email text. Its emptiness and format are checked only in bookInBody, after
     * every other field.
     */
    private fun setEmailState(viewModel: InBodyViewModel, email: String): InBodyViewState {
        return viewModel.viewState().run {
            val newControllerItems =
                controllerItems.toMutableList().apply {
                    indexOfFirst {
                        it is InBodyControllerItem.BookingFormSection
                    }.let { index ->
                        if (index != -1) {
                            val bookingFormSection =
                                controllerItems[index] as InBodyControllerItem.BookingFormSection
                            val newEmail = email
                            val updatedBookingFormSection = bookingFormSection.copy(
                                email = newEmail
                            )
                            this[index] = updatedBookingFormSection
                        }
                    }
                }

            return@run copy(
                controllerItems = newControllerItems
            )
        }
    }

    /**
     * Stores the raw number text. bookInBody checks it for empty first, then hands it to
     * ValidationUtils.isValidNumber.
     */
    private fun setMobileNoState(viewModel: InBodyViewModel, mobileNo: String): InBodyViewState {
        return viewModel.viewState().run {
            val newControllerItems =
                controllerItems.toMutableList().apply {
                    indexOfFirst {
                        it is InBodyControllerItem.BookingFormSection
                    }.let { index ->
                        if (index != -1) {
                            val bookingFormSection =
                                controllerItems[index] as InBodyControllerItem.BookingFormSection
                            val newMobileNo = mobileNo
                            val updatedBookingFormSection = bookingFormSection.copy(
                                mobileNo = newMobileNo
                            )
                            this[index] = updatedBookingFormSection
                        }
                    }
                }

            return@run copy(
                controllerItems = newControllerItems
            )
        }
    }

    /**
     * Stores the raw name text. bookInBody only checks that it is not empty.
     */
    private fun setNameState(viewModel: InBodyViewModel, name: String): InBodyViewState {
        return viewModel.viewState().run {
            val newControllerItems =
                controllerItems.toMutableList().apply {
                    indexOfFirst {
                        it is InBodyControllerItem.BookingFormSection
                    }.let { index ->
                        if (index != -1) {
                            val bookingFormSection =
                                controllerItems[index] as InBodyControllerItem.BookingFormSection
                            val newName = name
                            val updatedBookingFormSection = bookingFormSection.copy(
                                name = newName
                            )
                            this[index] = updatedBookingFormSection
                        }
                    }
                }

            return@run copy(
                controllerItems = newControllerItems
            )
        }
    }

    /**
     * Validates the booking form from a snapshot of the state. If every check passes, it sends the
     * booking. On success the form is cleared and a success dialog message is set; on any error
     * the loading flag drops and errorMessage is set. Text typed while the request runs is
     * overwritten by the reset on success, because the reset reads the state as it is when the
     * response arrives.
     */
    fun bookInBody() {
        // Observable.just takes the state at the moment of the call, so validation checks what the
        // form held when the method was invoked. switchMap lets each branch return either an error
        // stream or the request stream.
        disposables += Observable.just(viewState())
            .switchMap { viewState ->
                val controllerItems = viewState.controllerItems

                // Checks run top to bottom and the first failing one decides the message. A form
                // missing both date and email reports only the date. Each failure is an
                // Observable.error carrying the localized text, which travels down to
                // onErrorReturn and becomes errorMessage through apiExceptionHelper.
                when {
                    controllerItems.getSelectedDate().isEmpty() -> {
                        return@switchMap Observable.error<SaveMemberTreatmentBookingRequestForSkinCvAndInBodyResponse>(
                            Exception(getFormattedString(R.string.inbody_landing_form_err_select_date))
                        )
                    }
                    controllerItems.getSelectedTimeSlotStartTime().isEmpty() -> {
                        return@switchMap Observable.error<SaveMemberTreatmentBookingRequestForSkinCvAndInBodyResponse>(
                            Exception(getFormattedString(R.string.inbody_landing_form_err_select_time))
                        )
                    }
                    // -1 means no shop. It is also the value selectTimeSlotItem stores for a shop
                    // whose id is missing from the response.
                    controllerItems.getShopIdWem() == -1 -> {
                        return@switchMap Observable.error<SaveMemberTreatmentBookingRequestForSkinCvAndInBodyResponse>(
                            Exception(getFormattedString(R.string.inbody_landing_form_err_select_shop))
                        )
                    }
                    controllerItems.getName().isEmpty() -> {
                        return@switchMap Observable.error<SaveMemberTreatmentBookingRequestForSkinCvAndInBodyResponse>(
                            Exception(getFormattedString(R.string.inbody_landing_form_err_select_name))
                        )
                    }
                    controllerItems.getSelectedGender().isEmpty() -> {
                        return@switchMap Observable.error<SaveMemberTreatmentBookingRequestForSkinCvAndInBodyResponse>(
                            Exception(getFormattedString(R.string.inbody_landing_form_err_select_gender))
                        )
                    }
                    controllerItems.getAge().isEmpty() -> {
                        return@switchMap Observable.error<SaveMemberTreatmentBookingRequestForSkinCvAndInBodyResponse>(
                            Exception(getFormattedString(R.string.inbody_landing_form_err_select_age))
                        )
                    }
                    // Runs only after the empty check above, so the parse never sees an empty
                    // string. Example: "17" fails with the under-18 message, "18" passes. Text
                    // that is not an integer makes toInt throw inside switchMap, and that
                    // exception reaches onErrorReturn just like the validation errors.
                    controllerItems.getAge().toInt() < 18 -> {
                        return@switchMap Observable.error<SaveMemberTreatmentBookingRequestForSkinCvAndInBodyResponse>(
                            Exception(getFormattedString(R.string.inbody_landing_form_err_select_age_under_18))
                        )
                    }
                    controllerItems.getMobileNo().isEmpty() -> {
                        return@switchMap Observable.error<SaveMemberTreatmentBookingRequestForSkinCvAndInBodyResponse>(
                            Exception(getFormattedString(R.string.inbody_landing_form_err_select_phone))
                        )
                    }
                    // The number format rule lives in ValidationUtils and runs only on a non-empty
                    // value. Email follows the same empty-then-format pattern below.
                    !ValidationUtils.isValidNumber(controllerItems.getMobileNo()) -> {
                        return@switchMap Observable.error<SaveMemberTreatmentBookingRequestForSkinCvAndInBodyResponse>(
                            Exception(getFormattedString(R.string.inbody_landing_form_err_phone_format))
                        )
                    }
                    controllerItems.getEmail().isEmpty() -> {
                        return@switchMap Observable.error<SaveMemberTreatmentBookingRequestForSkinCvAndInBodyResponse>(
                            Exception(getFormattedString(R.string.inbody_landing_form_err_select_email))
                        )
                    }
                    !ValidationUtils.isValidEmail(controllerItems.getEmail()) -> {
                        return@switchMap Observable.error<SaveMemberTreatmentBookingRequestForSkinCvAndInBodyResponse>(
                            Exception(getFormattedString(R.string.inbody_landing_form_err_email_format))
                        )
                    }
                    else -> {
                        // Every argument comes from getters on the snapshot's item list.
                        // filterApiError is applied to the response before it reaches the success
                        // mapping, so anything it turns into an error skips the form reset.
                        inBodyRepository.bookInBody(
                            age = controllerItems.getAge(),
                            bookingDate = "${controllerItems.getSelectedDate()} " +
                                    controllerItems.getSelectedTimeSlotStartTime(),
                            bookingTimeSlotId = controllerItems.getBookingTimeSlotId(),
                            campaignCodeNewLead = controllerItems.getCampaignCodeNewLead(),
                            gender = controllerItems.getSelectedGender(),
                            itemTypeId = controllerItems.getItemTypeId(),
                            memberEmail = controllerItems.getEmail(),
                            memberName = controllerItems.getName(),
                            memberTelNo = controllerItems.getMobileNo(),
                            shopIdWem = controllerItems.getShopIdWem().toString(),
                            optOutCompany = controllerItems.isOptOut()

                        ).filterApiError()

                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                viewState().run {
                    // subscribeOn puts the snapshot, the validation and the request on the io
                    // scheduler, and observeOn brings the response back to the main thread. This
                    // mapping therefore reads viewState() as it is when the response arrives, not
                    // the snapshot that was validated.
                    val newControllerItems =
                        controllerItems.toMutableList().apply {
                            indexOfFirst {
                                it is InBodyControllerItem.BookingFormSection
                            }.let { index ->
                                if (index != -1) {
                                    val bookingFormSection =
                                        controllerItems[index] as InBodyControllerItem.BookingFormSection

                                    // The reset clears every form choice. No date is selected, the
                                    // time slot and shop pickers are emptied and disabled at alpha
                                    // 0.5f, no gender is selected, and all checkboxes are
                                    // unchecked.
                                    val newDateItems = bookingFormSection.dateItems
                                        .map {
                                            it.copy(isSelected = false)
                                        }

                                    val newTimeSlots =
                                        bookingFormSection.timeSlotsItem
                                            .copy(
                                                isEditable = false,
                                                alpha = 0.5f,
                                                timeSlotItems = listOf()
                                            )

                                    val newTreatmentShops =
                                        bookingFormSection.treatmentShopsItem
                                            .copy(
                                                isEditable = false,
                                                alpha = 0.5f,
                                                treatmentShopItems = listOf()
                                            )

                                    val newGenderItems =
                                        bookingFormSection.genderItems
                                            .map {
                                                it.copy(isSelected = false)
                                            }

                                    val newTermAndConditionCheckBoxItems =
                                        bookingFormSection.termAndConditionCheckBoxItems
                                            .map {
                                                it.copy(
                                                    isChecked = false
                                                )

                                            }

                                    // Each text field's key is set to the current time in
                                    // milliseconds alongside clearing its text, so it holds a
                                    // different value than before the booking. The four clock
                                    // reads are separate calls.
                                    val updatedBookingFormSection = bookingFormSection.copy(
                                        dateItems = newDateItems,
                                        timeSlotsItem = newTimeSlots,
                                        treatmentShopsItem = newTreatmentShops,
                                        nameKey = System.currentTimeMillis(),
                                        name = "",
                                        genderItems = newGenderItems,
                                        ageKey = System.currentTimeMillis(),
                                        age = "",
                                        mobileNoKey = System.currentTimeMillis(),
                                        mobileNo = "",
                                        emailKey = System.currentTimeMillis(),
                                        email = "",
                                        termAndConditionCheckBoxItems = newTermAndConditionCheckBoxItems
                                    )
                                    this[index] = updatedBookingFormSection
                                }
                            }

                        }

                    // dialogMessage carries the success text and stays set until
                    // resetDialogMessage is called.
                    return@run copy(
                        isLoading = false,
                        controllerItems = newControllerItems,
                        dialogMessage = getFormattedString(R.string.inbody_landing_form_submit_success)
                    )
                }
            }
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn {
                // startWith emits the loading state first; that state is computed when bookInBody
                // is called. Any validation error, parse error or failed request then lands here.
                // The current form is kept, loading is turned off, and the helper's message goes
                // into errorMessage. Unlike getContents, the state is not reset to initial.
                viewState().copy(
                    isLoading = false,
                    errorMessage = apiExceptionHelper.getErrorMessage(it)
                )
            }
            .subscribe {
                // Each emission replaces the whole state: first the loading copy, then the success
                // or error state. The loading copy is emitted on the calling thread before any
                // work starts on io.
                viewState.value = it
            }
    }

    /**
     * fromCallable with no scheduler runs the toggle synchronously during subscribe, so the new
     * state is in viewState before this method returns.
     */
    fun checkTermAndCondition(checkedTermAndConditionId: String) {
        disposables += Observable.fromCallable {
            toggleTermAndCondition(this, checkedTermAndConditionId)
        }
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Loads the landing contents and rebuilds the whole item list in a fixed order: banner, body,
     * footers, parts, treatments. Floating buttons and share data are built alongside. Because of
     * subscribeOn below, the mapping runs on the io scheduler, and its result is applied to the
     * state on the main thread after observeOn.
     */
    fun getContents() {
        disposables += inBodyRepository.getContents("")
            .filterApiError()
            .map { contentsForInBodyLandingResponse ->
                val controllerItems = mutableListOf<InBodyControllerItem>()
                // Lookups below use safe calls. A missing result, section or media list yields
                // empty strings, false or null instead of an exception.
                val responseResult =
                    contentsForInBodyLandingResponse.responseResult?.getContentsForInbodyLanding

                // banner
                val bannerSection = responseResult?.contentBanner
                val bannerMedia = bannerSection?.multiMedias
                // Media entries are picked by multimediaName. When a name appears more than once,
                // only the first entry counts.
                val bannerUrl =
                    bannerMedia
                        ?.firstOrNull { it.multimediaName == "banner" }
                        ?.filePath ?: ""

                val bannerTitle =
                    bannerMedia
                        ?.firstOrNull { it.multimediaName == "title" }
                        ?.multimediaDesc ?: ""

                val bannerSubtitle =
                    bannerMedia
                        ?.firstOrNull { it.multimediaName == "desc" }
                        ?.multimediaDesc ?: ""

                // Visibility depends only on whether a learn_more entry exists; that entry's link
                // and text may still be empty.
                val isBannerLearnMoreVisible =
                    bannerMedia
                        ?.firstOrNull { it.multimediaName == "learn_more" }
                        ?.run {
                            true
                        } ?: false
                val bannerButtonLink = bannerMedia
                    ?.firstOrNull { it.multimediaName == "learn_more" }
                    ?.url ?: ""
                val bannerButtonText = bannerMedia
                    ?.firstOrNull { it.multimediaName == "learn_more" }
                    ?.multimediaDesc ?: ""
                val trackingDataBanner = bannerMedia
                    ?.firstOrNull { it.multimediaName == "learn_more" }
                    ?.trackingObject ?: null

                // The last two arguments are positional. The same number is passed to the banner
                // section below.
                val buttonData = InBodyControllerItem.ButtonItem(
                    url = bannerButtonLink,
                    text = bannerButtonText,
                    clickAction = "learn_more",
                    clickTrackingObject = trackingDataBanner,
                    15935,
                    getTrackingProperties()
                )
                val bannerTracking = bannerSection?.trackingObject ?: null

                // The banner section is added even when the response has no banner. It then has
                // empty texts and a hidden button, so the list always starts with an item whose id
                // is "banner".
                controllerItems.add(
                    InBodyControllerItem.BannerSection(
                        id = "banner",
                        bannerUrl = bannerUrl,
                        title = bannerTitle,
                        description = bannerSubtitle,
                        isLearnMoreButtonVisible = isBannerLearnMoreVisible,
                        learnMoreButtonItem = buttonData,
                        sectionDescription = "banner",
                        impressionAction = "section",
                        impressionTrackingObject = bannerTracking,
                        15935,
                        getTrackingProperties()
                    )
                )

                // body section

                val bodySection = responseResult?.contentBody
                // Item ids are list positions as strings, so the first child gets "0". They are
                // unique within one section but repeat across sections.
                val bodyItems = bodySection?.contentChildren
                    ?.mapIndexed { index, bodyChild ->
                        val itemId = index.toString()
                        val bodyChildMedias = bodyChild.multiMedias
                        val imageUrl =
                            bodyChildMedias?.firstOrNull { it.multimediaName == "main_media" }?.filePath
                                ?: ""
                        val title =
                            bodyChildMedias?.firstOrNull { it.multimediaName == "title" }?.multimediaDesc
                                ?: ""
                        val subtitle =
                            bodyChildMedias?.firstOrNull { it.multimediaName == "subtitle" }?.multimediaDesc
                                ?: ""
                        val desc =
                            bodyChildMedias?.firstOrNull { it.multimediaName == "desc" }?.multimediaDesc
                                ?: ""
                        // As with the banner, the button shows whenever a button entry exists,
                        // whatever its url or text.
                        val isButtonVisible =
                            bodyChildMedias?.firstOrNull { it.multimediaName == "button" }
                                ?.run {
                                    true
                                } ?: false
                        val buttonLink =
                            bodyChildMedias?.firstOrNull { it.multimediaName == "button" }?.url
                                ?: ""
                        val buttonText =
                            bodyChildMedias?.firstOrNull { it.multimediaName == "button" }
                                ?.multimediaDesc
                                ?: ""
                        val trackingDataBody =
                            bodyChildMedias?.firstOrNull { it.multimediaName == "button" }?.trackingObject
                                ?: null

                        val bodyButtonData = InBodyControllerItem.ButtonItem(
                            url = buttonLink,
                            text = buttonText,
                            clickAction = "learn_more",
                            clickTrackingObject = trackingDataBody,
                            15936,
                            getTrackingProperties()
                        )

                        return@mapIndexed InBodyControllerItem.BodyItem(
                            id = itemId,
                            imageUrl = imageUrl,
                            title = title,
                            subtitle = subtitle,
                            description = desc,
                            isButtonVisible = isButtonVisible,
                            buttonItem = bodyButtonData
                        )
                    }
                // Body, footers, parts and treatments are each added only when they produce at
                // least one item. An empty or missing section is left out of the list rather than
                // shown blank.
                if (!bodyItems.isNullOrEmpty()) {
                    val bodyTracking = bodySection?.trackingObject ?: null

                    controllerItems.add(
                        InBodyControllerItem.BodySection(
                            bodyItems = bodyItems,
                            sectionDescription = "body",
                            impressionAction = "section",
                            impressionTrackingObject = bodyTracking,
                            15936,
                            getTrackingProperties()
                        )
                    )
                }

                // footers section

                val footersSection = responseResult?.contentFooter
                val footersItems = footersSection?.contentChildren
                    ?.mapIndexed { index, footerChild ->
                        val itemId = index.toString()
                        val footerChildMedias = footerChild.multiMedias
                        val imageUrl =
                            footerChildMedias?.firstOrNull { it.multimediaName == "main_media" }?.filePath
                                ?: ""
                        val title =
                            footerChildMedias?.firstOrNull { it.multimediaName == "title" }?.multimediaDesc
                                ?: ""
                        val desc =
                            footerChildMedias?.firstOrNull { it.multimediaName == "desc" }?.multimediaDesc
                                ?: ""

                        return@mapIndexed InBodyControllerItem.FooterItem(
                            id = itemId,
                            imageUrl = imageUrl,
                            title = title,
                            description = desc
                        )
                    }
                // Footer items carry no button or tracking of their own; only the section gets a
                // tracking object.
                if (!footersItems.isNullOrEmpty()) {
                    val footersTracking = footersSection?.trackingObject ?: null

                    controllerItems.add(
                        InBodyControllerItem.FootersSection(
                            footerItems = footersItems,
                            sectionDescription = "footers",
                            impressionAction = "section",
                            impressionTrackingObject = footersTracking,
                            15937,
                            getTrackingProperties()
                        )
                    )
                }

                // parts

                val partsSection = responseResult?.contentChart
                // The parts title comes from the section's own media, while each part's texts and
                // image come from its child's media.
                val partsTitle =
                    partsSection?.multiMedias?.firstOrNull { it.multimediaName == "title" }?.multimediaDesc
                        ?: ""

                val partsItems = partsSection?.contentChildren
                    ?.mapIndexed { index, partChild ->
                        val itemId = index.toString()
                        // The first part starts selected, which gives the same state
                        // selectPartState would produce after tapping that part.
                        val itemIsSelected = index == 0
                        val partChildMedias = partChild.multiMedias
                        val itemImageUrl =
                            partChildMedias?.firstOrNull { it.multimediaName == "main_media" }?.filePath
                                ?: ""
                        val itemTitle =
                            partChildMedias?.firstOrNull { it.multimediaName == "title" }?.multimediaDesc
                                ?: ""
                        val itemDesc =
                            partChildMedias?.firstOrNull { it.multimediaName == "desc" }?.multimediaDesc
                                ?: ""

                        val trackingObjectPartChartItem = partChild.trackingObject
                        return@mapIndexed InBodyControllerItem.PartItem(
                            id = itemId,
                            isSelected = itemIsSelected,
                            imageUrl = itemImageUrl,
                            title = itemTitle,
                            desc = itemDesc,
                            clickAction = "item",
                            clickTrackingObject = trackingObjectPartChartItem,
                            15938,
                            getTrackingProperties()
                        )
                    }
                if (!partsItems.isNullOrEmpty()) {
                    val partsTracking = partsSection?.trackingObject ?: null

                    // first() cannot throw here. The list is non-empty and its first item was
                    // built with isSelected true, so both lookups return that item and the section
                    // opens showing the first part's description and image.
                    val partsCurrentSelectedImageUrl = partsItems.first { it.isSelected }.imageUrl
                    val partsCurrentSelectedDesc = partsItems.first { it.isSelected }.desc
                    controllerItems.add(
                        InBodyControllerItem.PartsSection(
                            id = "parts",
                            title = partsTitle,
                            displayedDescription = partsCurrentSelectedDesc,
                            displayedImageUrl = partsCurrentSelectedImageUrl,
                            partItems = partsItems,
                            sectionDescription = "parts",
                            impressionAction = "section",
                            impressionTrackingObject = partsTracking,
                            15938,
                            getTrackingProperties()
                        )
                    )
                }

                // treatments
                val treatmentsSection = responseResult?.contentTreatment
                val treatmentsTitle =
                    treatmentsSection?.multiMedias?.firstOrNull { it.multimediaName == "title" }?.multimediaDesc
                        ?: ""

                val treatmentsItems = treatmentsSection?.contentChildren
                    ?.mapIndexed { index, treatmentChild ->
                        val itemId = index.toString()
                        val treatmentChildMedias = treatmentChild.multiMedias
                        // Both image fields come from the same main_media entry: its url feeds the
                        // item's url field and its filePath feeds imageUrl.
                        val itemSmallImageUrl =
                            treatmentChildMedias?.firstOrNull { it.multimediaName == "main_media" }?.url
                                ?: ""
                        val itemBigImageUrl =
                            treatmentChildMedias?.firstOrNull { it.multimediaName == "main_media" }?.filePath
                                ?: ""
                        val itemTitle =
                            treatmentChildMedias?.firstOrNull { it.multimediaName == "title" }?.multimediaDesc
                                ?: ""
                        val itemDesc =
                            treatmentChildMedias?.firstOrNull { it.multimediaName == "desc" }?.multimediaDesc
                                ?: ""

                        val trackingObjectTreatmentChildItem = treatmentChild.trackingObject

                        return@mapIndexed InBodyControllerItem.TreatmentItem(
                            id = itemId,
                            url = itemSmallImageUrl,
                            imageUrl = itemBigImageUrl,
                            title = itemTitle,
                            description = itemDesc,
                            clickAction = "item",
                            clickTrackingObject = trackingObjectTreatmentChildItem,
                            15939,
                            getTrackingProperties()
                        )
                    }
                // Like parts, the treatments section is built only when at least one child exists,
                // and its items use the section's number in their positional arguments.
                if (!treatmentsItems.isNullOrEmpty()) {
                    val treatmentTracking = treatmentsSection?.trackingObject ?: null

                    controllerItems.add(
                        InBodyControllerItem.TreatmentsSection(
                            id = "treatments",
                            title = treatmentsTitle,
                            treatmentItems = treatmentsItems,
                            sectionDescription = "treatments",
                            impressionAction = "section",
                            impressionTrackingObject = treatmentTracking,
                            15939,
                            getTrackingProperties()
                        )
                    )
                }

                // floating buttons
                val floatingActionButton = responseResult?.contentFloatingButton
                val fabMedia = floatingActionButton?.multiMedias
                // Floating buttons are taken by position, not by name. The first media entry feeds
                // the top button and the second feeds the bottom one. getOrNull keeps a list with
                // fewer than two entries from throwing.
                val topButtonText = fabMedia?.firstOrNull()?.multimediaDesc ?: ""
                val topButtonLink = fabMedia?.firstOrNull()?.url ?: ""
                val topButtonTracking = fabMedia?.firstOrNull()?.trackingObject

                val bottomButtonText = fabMedia?.getOrNull(1)?.multimediaDesc ?: ""
                val bottomButtonLink = fabMedia?.getOrNull(1)?.url ?: ""
                val bottomButtonTracking = fabMedia?.getOrNull(1)?.trackingObject

                // Both buttons are always built, so with no media the list still holds two buttons
                // with empty titles and links. They differ only by clickAction and their media.
                val buttons = listOf(
                    InBodyViewState.Button(
                        title = topButtonText,
                        url = topButtonLink,
                        clickAction = "scale",
                        clickTrackingObject = topButtonTracking,
                        15936,
                        getTrackingProperties()
                    ),
                    InBodyViewState.Button(
                        title = bottomButtonText,
                        url = bottomButtonLink,
                        clickAction = "band",
                        clickTrackingObject = bottomButtonTracking,
                        15936,
                        getTrackingProperties()
                    )
                )

                val floatingButtons = InBodyViewState.BtnAction.Buttons(
                    buttons = buttons
                )

                // share

                val shareSection = responseResult?.contentShare
                val shareSectionMedias = shareSection?.multiMedias
                // Every share field, including the URLs, is read from multimediaDesc, not from
                // filePath or url.
                val sharePageUrl =
                    shareSectionMedias?.firstOrNull { it.multimediaName == "share_url" }?.multimediaDesc
                        ?: ""
                val sharePageTitle =
                    shareSectionMedias?.firstOrNull { it.multimediaName == "share_title" }?.multimediaDesc
                        ?: ""
                val sharePageMessage =
                    shareSectionMedias?.firstOrNull { it.multimediaName == "share_message" }?.multimediaDesc
                        ?: ""
                val sharePageThumbnailUrl =
                    shareSectionMedias?.firstOrNull { it.multimediaName == "share_thumbnail_url" }?.multimediaDesc
                        ?: ""
                val shareTracking = shareSection?.trackingObject

                val share = InBodyViewState.BtnShare.Share(
                    shareUrl = sharePageUrl,
                    shareTitle = sharePageTitle,
                    shareDescription = sharePageMessage,
                    shareImageUrl = sharePageThumbnailUrl,
                    trackingObject = shareTracking
                )

                // The three results travel together to the main-thread mapping below, which puts
                // them into the state in one copy.
                return@map Triple(controllerItems, floatingButtons, share)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // A successful load clears any earlier errorMessage and keeps the state's other
                // fields, such as a pending dialogMessage.
                viewState().copy(
                    isLoading = false,
                    controllerItems = it.first,
                    errorMessage = null,
                    btnAction = it.second,
                    btnShare = it.third
                )
            }
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn {
                // Any failure, including a parse or mapping error above, resets the screen to the
                // initial state. The error is logged and its message is set.
                Timber.e(it)
                InBodyViewState.initial().copy(
                    errorMessage = apiExceptionHelper.getErrorMessage(it)
                )
            }
            .subscribe {
                // Receives the loading state first, then either the loaded state or the initial
                // state carrying the error.
                viewState.value = it
            }
    }

    /**
     * Clearing after super cancels every stream still running, so no subscriber writes to
     * viewState after the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Runs synchronously without a stream. The state is copied with dialogMessage set to null and
     * nothing else changed.
     */
    fun resetDialogMessage() {
        viewState.value = viewState().copy(
            dialogMessage = null
        )
    }

    /**
     * Same pattern as resetDialogMessage, for errorMessage. getContents and a successful load also
     * clear this field.
     */
    fun resetErrorMessage() {
        viewState.value = viewState().copy(
            errorMessage = null
        )
    }

    /**
     * A failure while building the state is logged and answered with the current state, so the
     * screen stays as it was instead of the stream ending in error.
     */
    fun selectDateItem(selectedDateItem: InBodyControllerItem.DateItem) {
        disposables += Observable.fromCallable {
            selectDateState(
                this,
                selectedDateItem
            )
        }
            .onErrorReturn {
                Timber.e(it)
                viewState()
            }
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Synchronous like the other update methods: the selected gender is in the state before the
     * call returns.
     */
    fun selectGenderItem(selectedGenderItem: InBodyControllerItem.GenderItem) {
        disposables += Observable.fromCallable {
            selectGenderState(
                this,
                selectedGenderItem
            )
        }
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Same shape as selectDateItem. A failure is logged and the current state is emitted again
     * unchanged.
     */
    fun selectPartItem(selectedPartItem: InBodyControllerItem.PartItem) {
        disposables += Observable.fromCallable {
            selectPartState(
                this,
                selectedPartItem
            )
        }
            .onErrorReturn {
                Timber.e(it)
                viewState()
            }
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Marks the tapped slot at once, then asks for the shops available in that slot. The request
     * times are the selected date joined by one space to the slot's start time and to its finish
     * time, matching the bookingDate format in bookInBody. The date is read from the state at call
     * time.
     */
    fun selectTimeSlotItem(selectedTimeSlotItem: InBodyControllerItem.TimeSlotItem) {
        disposables += inBodyRepository.getShops(
            itemTypeId = viewState().controllerItems.getItemTypeId(),
            targetDtStart = "${viewState().controllerItems.getSelectedDate()} " +
                    selectedTimeSlotItem.timeSlotStartTime,
            targetDtFinish = "${viewState().controllerItems.getSelectedDate()} " +
                    selectedTimeSlotItem.timeSlotFinishTime
        )
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                viewState().run {
                    val newControllerItems =
                        controllerItems.toMutableList().apply {
                            indexOfFirst {
                                it is InBodyControllerItem.BookingFormSection
                            }.let { index ->
                                if (index != -1) {
                                    val bookingFormSection =
                                        controllerItems[index] as InBodyControllerItem.BookingFormSection

                                    // Shops from the response become picker items. A missing
                                    // result or shop list gives an empty list and a disabled
                                    // picker.
                                    val newTreatmentShopItems =
                                        it
                                            .responseResult
                                            ?.getTreatmentShopListForSkincvAndInbody
                                            ?.shops
                                            ?.mapIndexed { index, it ->
                                                InBodyControllerItem.TreatmentShopItem(
                                                    id = index,
                                                    isSelected = index == 0,
                                                    bookingTimeSlotId = it.bookingTimeslotId ?: -1,
                                                    shopIdWem = it.shopIdWem ?: -1,
                                                    title = it.shopName ?: ""
                                                )
                                            } ?: listOf()

                                    // Example: two shops give an editable picker at alpha 1f with
                                    // the first one selected. No shops give a disabled picker at
                                    // 0.5f with an empty list.
                                    val newTreatmentShop =
                                        bookingFormSection.treatmentShopsItem
                                            .copy(
                                                isEditable = newTreatmentShopItems.isNotEmpty(),
                                                alpha = if (newTreatmentShopItems.isNotEmpty()) 1f else 0.5f,
                                                treatmentShopItems = newTreatmentShopItems
                                            )

                                    val updatedBookingFormSection =
                                        bookingFormSection.copy(
                                            treatmentShopsItem = newTreatmentShop
                                        )
                                    this[index] = updatedBookingFormSection
                                }
                            }
                        }

                    // The state is read at response time, so this builds on the loading state set
                    // by startWith, including the tapped slot, and turns loading off.
                    return@run copy(
                        isLoading = false,
                        controllerItems = newControllerItems
                    )
                }
            }
            .startWith(viewState().run {
                // This argument is computed when selectTimeSlotItem is called and emitted before
                // the request starts, so the slot shows as selected and loading is on while the
                // shops load.
                val newControllerItems =
                    controllerItems.toMutableList().apply {
                        indexOfFirst {
                            it is InBodyControllerItem.BookingFormSection
                        }.let { index ->
                            if (index != -1) {
                                val bookingFormSection =
                                    controllerItems[index] as InBodyControllerItem.BookingFormSection

                                // Selection is by id across the full selectableTimeSlotsItem list;
                                // only the tapped slot ends up selected.
                                val newTimeSlotItems =
                                    bookingFormSection.selectableTimeSlotsItem.timeSlotItems
                                        .map {
                                            it.copy(
                                                isSelected = it.id == selectedTimeSlotItem.id
                                            )
                                        }

                                val newSelectableTimeSlotsItem =
                                    bookingFormSection.selectableTimeSlotsItem
                                        .copy(
                                            timeSlotItems = newTimeSlotItems
                                        )

                                // The copy built from selectableTimeSlotsItem replaces
                                // timeSlotsItem as a whole. The shop picker is left as it was
                                // until the response arrives.
                                val updatedBookingFormSection =
                                    bookingFormSection.copy(
                                        timeSlotsItem = newSelectableTimeSlotsItem
                                    )
                                this[index] = updatedBookingFormSection
                            }
                        }
                    }

                return@run copy(
                    isLoading = true,
                    controllerItems = newControllerItems
                )
            })
            .onErrorReturn {
                // A failed shop request keeps the slot selection made by startWith, turns loading
                // off and sets errorMessage. The shop picker keeps whatever it held before.
                Timber.e(it)
                viewState().copy(
                    isLoading = false,
                    errorMessage = apiExceptionHelper.getErrorMessage(it)
                )
            }
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Runs synchronously through fromCallable. The chosen shop is what bookInBody reads through
     * the item list when sending.
     */
    fun selectTreatmentShopItem(selectedTreatmentShopItem: InBodyControllerItem.TreatmentShopItem) {
        disposables += Observable.fromCallable {
            selectTreatmentShopState(
                this,
                selectedTreatmentShopItem
            )
        }
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Each call stores the whole text as passed, replacing the earlier value rather than appending
     * to it.
     */
    fun updateAge(age: String) {
        disposables += Observable.fromCallable {
            setAgeState(
                this,
                age
            )
        }
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Each call replaces the stored email with the text passed in.
     */
    fun updateEmail(email: String) {
        disposables += Observable.fromCallable {
            setEmailState(
                this,
                email
            )
        }
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Each call replaces the stored number with the text passed in.
     */
    fun updateMobileNo(mobileNo: String) {
        disposables += Observable.fromCallable {
            setMobileNoState(
                this,
                mobileNo
            )
        }
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Each call replaces the stored name with the text passed in.
     */
    fun updateName(name: String) {
        disposables += Observable.fromCallable {
            setNameState(
                this,
                name
            )
        }
            .subscribe {
                viewState.value = it
            }
    }

}
