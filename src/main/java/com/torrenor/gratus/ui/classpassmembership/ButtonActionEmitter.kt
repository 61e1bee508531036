/*
 * Chooses the checkout button state for the class pass membership screen and pushes it into a
 * LiveData scope. emitButtonAction reads the tab, response, selected treatments and credit balance
 * from the shared DataSource. It picks exactly one ButtonAction variant and emits it once per
 * call. Button labels, summary and remarks come from the checkout section's templates with their
 * placeholders replaced. Every variant carries the checkout section id and a freshly spawned copy
 * of the fragment tracker's tracking properties.
 */
package com.torrenor.gratus.ui.classpassmembership

import androidx.lifecycle.LiveDataScope
import com.torrenor.gratus.utils.toDecimal

class ButtonActionEmitter(
    private val dataSource: ClassPassMembershipViewModel.DataSource,
    private val model: ClassPassMembershipViewModel
) {
    /**
     * Emits None unless the first tab is selected and a response is loaded. With no selection it
     * emits UnselectedTreatments. Otherwise it compares the summed required credits with the
     * balance to choose SelectedTreatments, Redirect or SelectedTreatmentsWithTopUp.
     */
    suspend fun emitButtonAction(
        liveDataScope: LiveDataScope<ClassPassMembershipViewModel.ButtonAction>
    ) {
        if (dataSource.selectedTabIndex == 0 && dataSource.response != null) {
            val checkoutSection = dataSource.checkoutSection
            if (dataSource.selectedTreatments.isEmpty()) {
                val emit =
                    ClassPassMembershipViewModel.ButtonAction.UnselectedTreatments(
                        buttonName = checkoutSection?.buttonBeforeSelect?.buttonName ?: "",
                        clickAction = "none",
                        clickTrackingObject = null,
                        appPageSectionId = dataSource.checkoutSectionId,
                        trackingProperties = model.fragmentTracker.trackingProperties.spawn()
                    )
                liveDataScope.emit(emit)
            } else {
                // A missing balance counts as zero, so any selection needing a positive amount of
                // credits is treated as exceeding it.
                val gratusCredit = dataSource.gratusCreditValue() ?: 0.0
                var selectedGratusCredit = 0.0
                // Inside this lambda, dataSource names each selected treatment and shadows the
                // property. A treatment without a required amount adds nothing to the sum.
                dataSource.selectedTreatments.forEach { dataSource ->
                    selectedGratusCredit += dataSource.gratusCreditRequired ?: 0.0
                }
                // The count placeholder becomes the number of selected treatments and the credit
                // placeholder is removed, since the amount is passed separately as gratusCredit. A
                // missing template yields an empty summary.
                val selectionSummary = checkoutSection?.selectionSummaryTemplate
                    ?.replace(
                        "{{NUMBER_OF_SELECTED}}",
                        dataSource.selectedTreatments.size.toString()
                    )
                    ?.replace("{{GRATUE_CREDIT_REQUIRED}}", "")
                    ?.trim() ?: ""

                // The comparison is strict, so a selection that exactly uses up the balance goes
                // to the book-now branch without a top-up.
                if (selectedGratusCredit > gratusCredit) {
                    val gratusCreditPerEach =
                        dataSource.topUpSection?.topUpItemType?.gratusCreditAmountPerEach ?: 0.0
                    var remainingGratusCredits = gratusCredit - selectedGratusCredit

                    // remaining balance after adding enough top-ups to cover the shortfall
                    if (gratusCreditPerEach > 0.0) {
                        // Example: with balance 30, selected 75 and unit 20, the value starts at
                        // -45 and steps to -25, then -5, then 15. That 15 is the remaining balance
                        // put into the top-up remark.
                        while (remainingGratusCredits < 0.0) {
                            remainingGratusCredits += gratusCreditPerEach
                        }
                    } else {
                        // Without a positive unit the loop above would never end. Zero also keeps
                        // isShowTopUpRemark false.
                        remainingGratusCredits = 0.0
                    }
                    // A configured redirect button takes priority over the top-up flow whenever
                    // credits fall short.
                    if (checkoutSection?.buttonRedirect != null) {
                        // The remarks receive the raw shortfall rather than the post-top-up
                        // remainder. In the example above that is 45, while the top-up branch
                        // reports 15 as remaining.
                        val clickAction =
                            ClassPassMembershipViewModel.ButtonAction.Redirect(
                                buttonName = checkoutSection.buttonRedirect.buttonName ?: "",
                                summary = selectionSummary,
                                gratusCredit = selectedGratusCredit.toDecimal(),
                                remarks = checkoutSection.remarks
                                    ?.replace(
                                        "{{GRATUE_CREDIT_AMOUNT_DIFFERENCE}}",
                                        (selectedGratusCredit - gratusCredit).toDecimal()
                                    )
                                    ?.trim() ?: "",
                                url = checkoutSection.buttonRedirect.url ?: "",
                                clickAction = "redirect",
                                clickTrackingObject = checkoutSection.buttonRedirect.trackingObject,
                                appPageSectionId = dataSource.checkoutSectionId,
                                trackingProperties = model.fragmentTracker.trackingProperties.spawn()
                            )
                        liveDataScope.emit(clickAction)
                    } else {
                        // isShowTopUpRemark is true only when the top-ups leave a leftover balance. A
                        // shortfall that is an exact multiple of the unit leaves 0 and no popup.
                        val clickAction =
                            ClassPassMembershipViewModel.ButtonAction.SelectedTreatmentsWithTopUp(
                                topUpButtonName = checkoutSection?.buttonTopUp?.buttonName ?: "",
                                buyNowButtonName = checkoutSection?.buttonAction?.buttonName
                                    ?.replace(
                                        "{{GRATUE_CREDIT_AMOUNT_DIFFERENCE}}",
                                        (selectedGratusCredit - gratusCredit).toDecimal()
                                    )
                                    ?: "",
                                summary = selectionSummary,
                                gratusCredit = selectedGratusCredit.toDecimal(),
                                topUpRemark = checkoutSection?.topUpRemarksTemplate
                                    ?.replace(
                                        "{{GRATUE_CREDIT_REMAIN_BALANCE}}",
                                        remainingGratusCredits.toDecimal()
                                    )
                                    ?.trim() ?: "",
                                isShowTopUpRemark = remainingGratusCredits > 0.0,
                                clickAction = "add_to_cart",
                                clickTrackingObject = checkoutSection?.buttonTopUp?.trackingObject,
                                appPageSectionId = dataSource.checkoutSectionId,
                                trackingProperties = model.fragmentTracker.trackingProperties.spawn()
                            )
                        liveDataScope.emit(clickAction)
                    }
                } else {
                    // Reached when the balance covers the selection. The book-now button's label
                    // and tracking object are used.
                    val emit = ClassPassMembershipViewModel.ButtonAction.SelectedTreatments(
                        buttonName = checkoutSection?.buttonActionBookNow?.buttonName ?: "",
                        summary = selectionSummary,
                        gratusCredit = selectedGratusCredit.toDecimal(),
                        clickAction = "add_to_cart",
                        clickTrackingObject = checkoutSection?.buttonActionBookNow?.trackingObject,
                        appPageSectionId = dataSource.checkoutSectionId,
                        trackingProperties = model.fragmentTracker.trackingProperties.spawn()
                    )
                    liveDataScope.emit(emit)
                }
            }
        } else {
            // Also emitted on other tabs or before the response loads, so the button carries no
            // click action.
            val emit = ClassPassMembershipViewModel.ButtonAction.None(
                clickAction = "none",
                clickTrackingObject = null,
                appPageSectionId = dataSource.checkoutSectionId,
                trackingProperties = model.fragmentTracker.trackingProperties.spawn()
            )
            liveDataScope.emit(emit)
        }
    }
}
