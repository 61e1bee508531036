/*
 * Shows a dialog that lists the locations from a CampaignCartLocationModel as item views and marks
 * one of them as selected. onCreate builds the rows and preselects the one whose id matches
 * selectLocationModel. Clicks on a row go through selectLocation, which keeps selectedItemView as
 * the only selected view, passes the chosen model to itemSelectListener and styles the confirm
 * button as active. Close and confirm clicks only hand the dialog to their listeners, which decide
 * what happens next.
 */
package com.torrenor.gratus.ui.campaigncartcn

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.LocationResponseModel
import com.torrenor.gratus.databinding.DialogCampaignCartCnSelectLocationBinding
import com.torrenor.gratus.model.CampaignCartLocationModel
import com.torrenor.gratus.page.payment.view.CampaignCartCNLocationItemView

class CampaignCartCNSelectLocationDialog(
    context: Context,
    private val showTitle: Boolean,
    private val title: String,
    @StyleRes private val themeResId: Int = R.style.AppDialogTheme,
    private val width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    private val height: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    private val gravity: Int = Gravity.CENTER,
    @DrawableRes private val backgroundResId: Int = R.drawable.shape_rectangle_rounded_solid_gray8_8dp,
    private val locationData: CampaignCartLocationModel?,
    private var selectedItemView: CampaignCartCNLocationItemView?,
    private val itemSelectListener: (locationModel: LocationResponseModel) -> Unit = {},
    private val confirmClickListener: (alertDialog: CampaignCartCNSelectLocationDialog) -> Unit = {},
    private val closeListener: (alertDialog: CampaignCartCNSelectLocationDialog) -> Unit = {}
) : AlertDialog(context, themeResId) {

    lateinit var binding: DialogCampaignCartCnSelectLocationBinding

    // True once any item view is held, which may already be the view passed to the constructor
    // before any click.
    fun isItemSelect(): Boolean {
        return selectedItemView != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The no-title feature has to be requested before content is set, so this call comes ahead
        // of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        binding = DialogCampaignCartCnSelectLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The close button and the title are shown or hidden together, depending on showTitle.
        arrayOf<View>(
            binding.btnClose,
            binding.tvTitle
        ).forEach { visibility ->
            visibility.visibility = if (showTitle) View.VISIBLE else View.GONE
        }
        binding.btnClose.setOnClickListener(::onCloseClicked)
        binding.root.setBackgroundResource(backgroundResId)

        binding.tvTitle.text = title

        // add location list
        binding.llSelectLocations.removeAllViews()
        locationData?.apply locations@{
            locationList?.forEach { locationModel ->
                binding.llSelectLocations.addView(
                    CampaignCartCNLocationItemView(context).apply {

                        // A null locationId becomes -1, so selectLocation treats rows without an
                        // id as the same row.
                        this.locationId = locationModel.locationId ?: -1
                        setLocationName(locationModel.locationName)
                        setLocationDesc(locationModel.locationDesc)

                        val isSelected =
                            this@locations.selectLocationModel != null &&
                                this@locations.selectLocationModel?.locationId == locationModel.locationId
                        if (isSelected) {
                            selectLocation(
                                locationItemView = this,
                                locationModel = locationModel
                            )
                        }

                        // This is set directly as well because selectLocation returns early when
                        // the preselected row has the same id as the passed-in selectedItemView,
                        // which would otherwise leave the row unmarked.
                        this.isSelected = isSelected

                        setOnClickListener { view ->
                            onLocationClicked(
                                itemView = this,
                                model = locationModel,
                                view = view
                            )
                        }
                    }
                )
            }
        }

        binding.btnConfirm.setOnClickListener(::onConfirmClicked)

        // Update position
        window?.apply {
            // The attributes are read, changed and assigned back so the window applies the new
            // size and gravity. By default the dialog fills the screen and is centered.
            val params = attributes
            params.width = width
            params.height = height
            params.gravity = gravity
            attributes = params
        }
    }

    private fun onCloseClicked(view: View) {
        closeListener.invoke(this)
    }

    private fun onLocationClicked(
        itemView: CampaignCartCNLocationItemView,
        model: LocationResponseModel,
        view: View
    ) {
        selectLocation(
            locationItemView = itemView,
            locationModel = model
        )
    }

    private fun onConfirmClicked(view: View) {
        confirmClickListener.invoke(this)
    }

    private fun selectLocation(
        locationItemView: CampaignCartCNLocationItemView,
        locationModel: LocationResponseModel
    ) {
        // Choosing the row that is already selected does nothing and fires no callback. With id 5
        // selected, tapping id 5 returns here, while tapping id 7 marks 7, reports it and unmarks
        // 5.
        if (selectedItemView != null && locationItemView.locationId == selectedItemView!!.locationId) {
            return
        }

        // Update selected view
        locationItemView.isSelected = true

        // callback
        itemSelectListener.invoke(locationModel)

        // update button confirm
        binding.btnConfirm.setBackgroundResource(R.drawable.skittles_button_primary)
        binding.btnConfirm.alpha = 1.0f

        // Reset unselected view
        selectedItemView?.isSelected = false
        // The new view is stored last so the line above can clear the previous one first, which
        // leaves only one row selected.
        selectedItemView = locationItemView
    }
}
