/*
 * Binds one booked treatment with either of two layouts, chosen by whether a button callback is
 * given. Date, time, location, status and phone are always filled. Brand, treatment names, the
 * left button, the rebook and cancel messages, the reminder and the divider appear only in the
 * upcoming layout. The left button passes its url and the tracking object to the callback, and
 * tapping the phone number starts a call when the number passes validation.
 */
package com.torrenor.gratus.page.treatment.recyclerview.viewholder

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.TreatmentResponseModel
import com.torrenor.gratus.databinding.ViewHolderTreatmentZoneBookedItemBinding
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.IntentUtils
import com.torrenor.gratus.utils.StringUtils
import com.torrenor.gratus.utils.formatDate
import com.torrenor.gratus.utils.isValidPhone

class TreatmentZoneBookedItemViewHolder(private val binding: ViewHolderTreatmentZoneBookedItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(model: TreatmentResponseModel, onButtonClicked: ((url: String, params: JsonObject?) -> Unit)?) {

        // A null callback marks a past booking, so every upcoming-only view below is hidden for
        // it.
        val isUpcomingItem = onButtonClicked != null

        // Date and time both come from bookingDt; when it is empty or null, both texts become
        // empty strings.
        binding.tvTreatmentDate.text = if (!TextUtils.isEmpty(model.bookingDt)) {
            DateUtils.getFormatString(model.bookingDt)
        } else {
            ""
        }
        binding.tvTreatmentTime.text = if (!TextUtils.isEmpty(model.bookingDt)) {
            model.bookingDt.formatDate("HH:mm")
        } else {
            ""
        }
        binding.tvTreatmentLocation.text = model.address

        binding.tvTreatmentBookingStatus.text = model.bookingStatusName
        binding.tvTel.text = model.tel

        binding.tvBrand.visibility = if (isUpcomingItem) View.VISIBLE else View.GONE
        binding.tvBrand.text = model.brandName

        binding.tvTreatmentName.visibility = if (isUpcomingItem) View.VISIBLE else View.GONE
        // Entries with an empty display name are dropped, each remaining name is bolded, and the
        // names are joined by newlines. An entry with an expiry date also gets a grey expiry line
        // after an HTML break. With names A and B where only B has an expiry, the result is bold
        // A, a newline, bold B, then B's expiry line.
        binding.tvTreatmentName.text = model.bookingSetDtls
                ?.filter { !TextUtils.isEmpty(it.itemTypeNameDisplay) }
                ?.joinTo(SpannableStringBuilder(), "\n") {
                    val treatmentName = StringUtils.fromHtml(it.itemTypeNameDisplay)
                    SpannableStringBuilder(treatmentName).apply {
                        this.setSpan(StyleSpan(Typeface.BOLD), 0, treatmentName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        if (!TextUtils.isEmpty(it.expiryDate)) {
                            //handle the expiry date
                            val expiryRemain = binding.root.resources.getString(R.string.treatment_zone_expiry_message, DateUtils.getFormatString(it.expiryDate))
                            this.append(StringUtils.fromHtml("<br/><span style=\"color: #999999;\">${expiryRemain}</span>"))
                        }
                    }
                }

        binding.tvLeftBtn.text = model.buttonLeft?.buttonName
        // Without a left button model, the button is disabled and, through the isShow check,
        // hidden.
        binding.tvLeftBtn.isEnabled = model.buttonLeft?.isEnabled ?: false
        binding.tvLeftBtn.visibility = if (model.buttonLeft?.isShow == true && isUpcomingItem) View.VISIBLE else View.GONE

        // isAllowRebook is nullable
        binding.tvRebookFalseMessage.text = model.allowRebookFalseMsg
        // Comparing with false means a null isAllowRebook is treated as allowed, so no message is
        // shown; the cancel message follows the same rule.
        binding.tvRebookFalseMessage.visibility = if (model.isAllowRebook == false && isUpcomingItem) View.VISIBLE else View.GONE

        binding.tvCancelFalseMessage.text = model.allowCancelFalseMsg
        binding.tvCancelFalseMessage.visibility = if (model.isAllowCancel == false && isUpcomingItem) View.VISIBLE else View.GONE

        binding.tvBookingReminder.text = model.bookingReminder
        // A null or blank reminder hides the reminder view.
        binding.tvBookingReminder.visibility = if (model.bookingReminder?.isNotBlank() == true && isUpcomingItem) View.VISIBLE else View.GONE

        binding.vHorizontalLine.visibility = if (isUpcomingItem) View.VISIBLE else View.GONE

        // Tapping does nothing when the button has no url or when no callback was given, as in the
        // past layout.
        binding.tvLeftBtn.setOnClickListener {
            model.buttonLeft?.url?.let {
                onButtonClicked?.invoke(it, model.trackingObject)
            }
        }
        binding.tvTel.setOnClickListener {
            // The call is started only when the number is non-null and passes isValidPhone.
            if (model.tel?.isValidPhone() == true) {
                IntentUtils.phoneCall(binding.tvTel.context, model.tel)
            }
        }
    }
}
