/*
 * Fills one reservation card of the treatment list from a TreatmentResponseModel and wires its
 * detail and book buttons to optional callbacks. A null detail callback hides the detail button. A
 * null book callback skips the date and remark lines and only hides the remark. The book button's
 * visibility follows isAllowBook alone, whichever callbacks are passed.
 */
package com.torrenor.gratus.page.treatment.recyclerview.viewholder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.TreatmentResponseModel
import com.torrenor.gratus.databinding.ViewHolderTreatmentZoneReservationItemBinding
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.StringUtils

class TreatmentZoneReservationItemViewHolder(private val binding: ViewHolderTreatmentZoneReservationItemBinding) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(model: TreatmentResponseModel, onBookClicked: ((model: TreatmentResponseModel) -> Unit)?, onDetailClicked: ((model: TreatmentResponseModel) -> Unit)?) {
        binding.tvBrand.text = model.brandName
        binding.tvTreatmentName.text = StringUtils.fromHtml(model.itemTypeName)

        // progress bar
        if (model.isDisplayQuantity == true && model.totalQuantity != null && model.redeemedBookedQuantity != null) {
            // This runs only when isDisplayQuantity is true and both counts are non-null, so the
            // ?: 0 fallbacks never apply. With 3 booked out of 5, the bar is 3/5 full and the
            // message gets "3" and "5".
            binding.treatmentProgressBar.max = model.totalQuantity ?: 0
            binding.treatmentProgressBar.progress = model.redeemedBookedQuantity ?: 0
            binding.tvCompleteCount.text = binding.root.resources.getString(R.string.treatment_zone_progress_message, model.redeemedBookedQuantity.toString(), model.totalQuantity.toString())
            binding.rlTreatmentProgressBarContainer.visibility = View.VISIBLE
        } else {
            binding.rlTreatmentProgressBarContainer.visibility = View.GONE
        }

        // button
        binding.tvBook.visibility = if (model.isAllowBook == true) View.VISIBLE else View.INVISIBLE
        onDetailClicked?.let {
            binding.tvDetail.visibility = View.VISIBLE
            // The click is mapped to the model, but the callback is invoked with the bound model
            // directly.
            RxViewUtils.clicks(binding.tvDetail, false).map { model }.subscribe { onDetailClicked.invoke(model) }
        } ?: run {
            binding.tvDetail.visibility = View.GONE
        }
        onBookClicked?.let {
            // date
            if (model.expiryDate != null && model.redeemedBookedQuantity != model.totalQuantity) {
                // Both date lines appear only while quantity remains. With 5 of 5 redeemed or
                // booked they stay hidden even if dates exist, and two null counts also compare as
                // equal.
                binding.tvExpiryDate.visibility = View.VISIBLE
                binding.tvExpiryDate.text = binding.root.resources.getString(R.string.treatment_zone_expiry_message, DateUtils.getFormatString(model.expiryDate))
            } else {
                binding.tvExpiryDate.visibility = View.GONE
            }

            if (model.bookingAvailDateEarliest != null && model.redeemedBookedQuantity != model.totalQuantity) {
                binding.tvAvailDateEarliest.visibility = View.VISIBLE
                binding.tvAvailDateEarliest.text = binding.root.resources.getString(R.string.my_account_acb_ebooking_next_booking_date, DateUtils.getFormatString(model.bookingAvailDateEarliest))
            } else {
                binding.tvAvailDateEarliest.visibility = View.GONE
            }

            // remark
            binding.tvRemark.text = model.allowBookFalseMsg
            // A null or empty allowBookFalseMsg hides the remark.
            binding.tvRemark.visibility = if (!TextUtils.isEmpty(model.allowBookFalseMsg)) View.VISIBLE else View.GONE
            RxViewUtils.clicks(binding.tvBook, false).map { model }.subscribe { onBookClicked.invoke(model) }
        } ?: run {
            // Without a book callback only the remark is hidden, and the two date lines keep the
            // visibility they already had.
            binding.tvRemark.visibility = View.GONE
        }
    }
}
