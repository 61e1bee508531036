/*
 * Renders one treatment history record with its name, formatted start time, a coloured status
 * badge and optional location, centre and phone lines. bind reads the response model field by
 * field. For each of the three optional lines, a value shows the row with its text and null hides
 * it. Inflation runs in every constructor except in the layout editor.
 */
package com.torrenor.gratus.page.treatment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.TreatmentHistoryResponseModel
import com.torrenor.gratus.databinding.ViewTreatmentZoneDetailHistoryItemBinding
import com.torrenor.gratus.utils.formatDate
import com.torrenor.gratus.utils.StringUtils

class TreatmentZoneDetailHistoryItemView : FrameLayout {

    lateinit var binding: ViewTreatmentZoneDetailHistoryItemBinding

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateBinding()
    }

    private fun inflateBinding() {
        if (isInEditMode) {
            return
        }
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewTreatmentZoneDetailHistoryItemBinding.inflate(inflater, this, true)
    }

    fun bind(model: TreatmentHistoryResponseModel) {
        binding.tvTreatmentName.text = StringUtils.fromHtml(model.trName)
        // A null start date leaves the date text untouched.
        model.startDt?.let {
            // The pattern places two spaces between the date and the time.
            binding.tvDate.text = it.formatDate("dd/MM/yyyy  HH:mm")
        }
        // The id is converted with toInt before matching. Ids other than 1 and 2, and a null id,
        // leave the status badge as the layout or a previous bind left it.
        model.trLogTypeId?.let {
            // 1: completed, 2: deducted
            when (it.toInt()) {
                // Each status branch sets visibility, text colour, border drawable and label
                // together, so the badge colours stay consistent with its label.
                1 -> {
                    binding.tvStatus.visibility = View.VISIBLE
                    binding.tvStatus.setTextColor(ContextCompat.getColor(this.context, R.color.green))
                    binding.tvStatus.background = ContextCompat.getDrawable(this.context, R.drawable.shape_rectangle_border_green)
                    binding.tvStatus.setText(R.string.my_account_treatment_history_complete)
                }
                2 -> {
                    binding.tvStatus.visibility = View.VISIBLE
                    binding.tvStatus.setTextColor(ContextCompat.getColor(this.context, R.color.redTheme))
                    binding.tvStatus.background = ContextCompat.getDrawable(this.context, R.drawable.shape_rectangle_border_redtheme)
                    binding.tvStatus.setText(R.string.my_account_treatment_history_deduct)
                }
            }
        }
        // The lambda ends in an assignment and so yields Unit, never null, which means the elvis
        // branch runs only when the field itself is null.
        model.locationDesc?.let {
            binding.tvLocationDesc.visibility = View.VISIBLE
            binding.tvLocationDesc.text = it
        } ?: let {
            binding.tvLocationDesc.visibility = View.GONE
        }
        model.centreName?.let {
            binding.tvCentreName.visibility = View.VISIBLE
            binding.tvCentreName.text = it
        } ?: let {
            binding.tvCentreName.visibility = View.GONE
        }
        model.tel?.let {
            binding.tvTel.visibility = View.VISIBLE
            binding.tvTel.text = it
        } ?: let {
            binding.tvTel.visibility = View.GONE
        }
    }
}
