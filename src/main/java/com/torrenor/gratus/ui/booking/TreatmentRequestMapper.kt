/*
 * Builds the shop section for the treatment currently selected in the view state. It reads that
 * treatment's brand ids and item types and asks the repository for its treatment shops. API errors
 * are filtered out, and each response goes through TreatmentResponseMapper to produce the
 * quadruple that ViewStateReducer merges back into the state.
 */
package com.torrenor.gratus.ui.booking

import com.torrenor.gratus.api.TreatmentRepository
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetTreatmentsForTreatmentShopV3Request
import com.torrenor.gratus.model.tuples.Quadruple
import io.reactivex.ObservableSource

class TreatmentRequestMapper(
    private val state: BookingViewState,
    private val viewModel: BookingViewModel
) : ((TreatmentRepository.TreatmentParameters) -> ObservableSource<out Quadruple<List<BookingControllerItem>, Boolean, String?, Boolean>>) {

    override fun invoke(treatmentParameters: TreatmentRepository.TreatmentParameters): ObservableSource<out Quadruple<List<BookingControllerItem>, Boolean, String?, Boolean>> {
        val selectedTreatmentItemIndex = state.controllerItems.getSelectedTreatmentItemIndex()
        val selectedTreatmentItem = state.controllerItems.getSelectedTreatmentItem()

        // With no selected treatment, brand id -1 and a null brandIdTr are sent. Item types come
        // from the parameters' list at the selected treatment's index; getOrNull sends null
        // instead of throwing when that index is out of range.
        return viewModel.repository.getTreatmentsForTreatmentShop(
            selectedTreatmentItem?.brandId ?: -1,
            selectedTreatmentItem?.brandIdTr,
            treatmentParameters.itemTypesTrModels.getOrNull(selectedTreatmentItemIndex)?.map {
                GetTreatmentsForTreatmentShopV3Request.ItemTypeTr(
                    it.accountPocketDtlId,
                    it.accountPocketId,
                    it.itemTypeIdTr,
                    it.itemTypeTrId,
                    it.seqNo,
                    it.systemId
                )
            }
        ).filterApiError()
            .map(TreatmentResponseMapper(viewModel))
    }
}
