/*
 * Shows a bottom-anchored dialog listing smart locker locations, built from a list and an optional
 * preselected location passed in the fragment arguments. newInstance stores both in a Bundle, and
 * onViewCreated reads them back, wires the input streams in initView and asks the view model for
 * contents. The view model pushes view states into render. render updates the loading bar and the
 * Epoxy controller, and handles one-shot signals (error toast, keyboard hide, close) by acting and
 * then calling the matching reset so each fires once. Retry, item and close clicks pass through
 * preventMultipleClicks, and all subscriptions stay in disposables until onDestroy.
 */
package com.torrenor.gratus.ui.smartlockerlocations

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.editorActions
import com.jakewharton.rxbinding3.widget.textChanges
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusDialogFragment
import com.torrenor.gratus.databinding.FragmentSmartLockerLocationsBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.model.common.SmartLockerLocation
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import javax.inject.Inject

class SmartLockerLocationsFragment : GratusDialogFragment<SmartLockerLocationsViewModel, SmartLockerLocationsViewState>(SmartLockerLocationsViewModel::class.java) {

    companion object {
        /**
         * Bundle keys shared by newInstance and onViewCreated, so both sides must use the same
         * constant.
         */
        private const val SMART_LOCKER_LOCATIONS = "SMART_LOCKER_LOCATIONS"
        private const val PRESELECTED_SMART_LOCKER_LOCATION = "PRESELECTED_SMART_LOCKER_LOCATION"

        @JvmStatic
        fun newInstance(
            smartLockerLocations: ArrayList<SmartLockerLocation>,
            preselectedSmartLockerLocation: SmartLockerLocation?,
        ) = SmartLockerLocationsFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(SMART_LOCKER_LOCATIONS, smartLockerLocations)
                // The preselected location may be null, and onViewCreated then reads back null and
                // passes it on unchanged.
                putParcelable(PRESELECTED_SMART_LOCKER_LOCATION, preselectedSmartLockerLocation)
            }
        }
    }

    /**
     * These are Epoxy hooks for the base class, and render feeds this same controller through
     * setData.
     */
    override fun getEpoxyRecyclerView(): EpoxyRecyclerView =
        binding.recyclerView

    override fun getGratusController(): SmartLockerLocationsController =
        controller

    @Inject
    lateinit var controller: SmartLockerLocationsController

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    lateinit var binding: FragmentSmartLockerLocationsBinding

    private lateinit var smartLockerLocations: List<SmartLockerLocation>
    private var preSelectedSmartLockerLocation: SmartLockerLocation? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.window?.let { window ->
                val wlp = window.attributes
                // Pins the dialog to the bottom-start corner, and onStart then widens it to full
                // width and 80% of the display height.
                wlp.gravity = Gravity.BOTTOM or Gravity.START
                window.attributes = wlp
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        FragmentSmartLockerLocationsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroy() {
        super.onDestroy()
        // Releases the subscriptions added in initView, which otherwise keep the relays and views
        // referenced.
        disposables.dispose()
    }

    override fun onStart() {
        super.onStart()
        // Sizing needs the activity for the display size, so it is skipped when the fragment is
        // detached.
        activity?.let {
            dialog?.window?.setBackgroundDrawableResource(R.drawable.background_dialog_rounded)

            dialog?.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                (it.displayHeight() * 0.8).toInt())
        }
    }

    // Height of the activity's display in pixels
    private fun Activity.displayHeight(): Int {
        val point = Point()
        windowManager.defaultDisplay.getSize(point)
        return point.y
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments fall back to an empty list, so getContents still runs.
        smartLockerLocations = arguments?.getParcelableArrayList<SmartLockerLocation>(SMART_LOCKER_LOCATIONS) ?: arrayListOf()
        preSelectedSmartLockerLocation = arguments?.getParcelable(PRESELECTED_SMART_LOCKER_LOCATION)

        initView()
        viewModel.getContents(smartLockerLocations, preSelectedSmartLockerLocation)
    }

    override fun render(viewState: SmartLockerLocationsViewState) {
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE
        controller.setData(viewState.controllerItems)

        if (!viewState.errorMessage.isNullOrBlank()) {
            (activity as? BaseActivity)?.showToast(viewState.errorMessage)
            // Cleared right after showing, so re-rendering the same state does not show the toast
            // again.
            viewModel.resetErrorMessage()
        }

        if (viewState.isHideKeyboard) {
            // Uses the dialog window's root view token because the keyboard is attached to the
            // dialog window, not the activity's.
            val focusedView = dialog?.window?.decorView?.rootView
            val imm =
                dialog?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(focusedView?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            binding.etSearch.clearFocus()
            viewModel.resetIsHideKeyboard()
        }

        viewState.navigationTarget?.let { target ->
            when (target) {
                // Only CLOSE is acted on, and any other target is ignored but still reset below.
                SmartLockerLocationsViewState.NavigationTarget.CLOSE -> this.dismissAllowingStateLoss()
                else -> {
                }
            }
            viewModel.resetNavigateTarget()
        }
    }

    private fun initView() {
        // setup listener
        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe { viewModel.getContents(smartLockerLocations, preSelectedSmartLockerLocation) }

        disposables += controller.smartLockerLocationClickRelay
            .preventMultipleClicks()
            .subscribe { smartLockerLocationItem ->
                viewModel.selectSmartLockerLocation(smartLockerLocationItem)
            }

        disposables += binding.btnClose.clicks()
            .preventMultipleClicks()
            .subscribe { this@SmartLockerLocationsFragment.dismissAllowingStateLoss() }

        // Each text change searches with the flag false, and an editor action repeats the search
        // on the current text with the flag true.
        disposables += binding.etSearch.textChanges()
            .subscribe { text ->
                viewModel.search(text.toString(), false)
            }
        disposables += binding.etSearch.editorActions()
            .subscribe {
                viewModel.search(binding.etSearch.text.toString(), true)
            }

        binding.recyclerView.setController(controller)
    }

}
