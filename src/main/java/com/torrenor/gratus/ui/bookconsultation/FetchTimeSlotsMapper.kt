/*
 * Turns consultation parameters into a request for treatment time slots. It combines values
 * captured at construction, a state snapshot and a quintuple, with the item type that matches the
 * selected brand.
 */
package com.torrenor.gratus.ui.bookconsultation

import com.torrenor.gratus.api.ConsultationRepository
import com.torrenor.gratus.model.GetTreatmentTimeSlotsForOnlineConsultationBookingResponse
import com.torrenor.gratus.model.tuples.Quintuple

import io.reactivex.ObservableSource

class FetchTimeSlotsMapper(
        private val state: BookConsultationViewState,
        private val viewModel: BookConsultationViewModel,
        private val quintuple: Quintuple<Boolean, Int?, Int, Int, Int>
) : (ConsultationRepository.ConsultationParameters) -> ObservableSource<out GetTreatmentTimeSlotsForOnlineConsultationBookingResponse> {

    override fun invoke(consultationParameters: ConsultationRepository.ConsultationParameters): ObservableSource<out GetTreatmentTimeSlotsForOnlineConsultationBookingResponse> {
        // The index is read from the captured state rather than the view model's current state. It
        // directly indexes itemTypesTrModels, so a value outside that list's bounds throws.
        val selectedItemIndex = state.controllerItems.getSelectedBrandItemIndex()
        // The quintuple's first element is unused. The second, third, fourth and fifth elements
        // are passed by position, with the item type placed between the fourth and fifth.
        return viewModel.consultationRepository
                .getTreatmentTimeSlotsForOnlineConsultationBooking(
                        quintuple.second,
                        quintuple.third,
                        quintuple.fourth,
                        consultationParameters.itemTypesTrModels[selectedItemIndex],
                        quintuple.fifth
                )
    }
}
