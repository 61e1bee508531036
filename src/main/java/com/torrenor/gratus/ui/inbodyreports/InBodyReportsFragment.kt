/*
 * Shows scale reports in an Epoxy list and turns the controller's click relays into a delete
 * confirmation, a month picker, a retry or opening a report. User actions go to the view model,
 * and each new view state comes back through render, which sets the loading bar, hands the items
 * to the controller and shows any error as a toast. One dialog at a time is tracked in
 * currentDialog: opening another dismisses the old one, and every dismiss listener clears the
 * field. The binding must be inflated in onCreateView before initView or render use it.
 */
package com.torrenor.gratus.ui.inbodyreports

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.airbnb.epoxy.EpoxyRecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.InBodyCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.databinding.FragmentInBodyReportsBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.utils.endOfMonth
import com.torrenor.gratus.utils.startOfMonth
import com.torrenor.gratus.widget.GratusAlertDialog
import com.torrenor.gratus.widget.MonthPickerDialog
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class InBodyReportsFragment :
    GratusFragment<InBodyReportsViewModel, InBodyReportsViewState>(
        InBodyReportsViewModel::class.java,
        "inbody_scale_report_list",
        "inbody",
        15307
    ) {
    @Inject
    lateinit var controller: InBodyReportsController

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var inBodyCoordinator: InBodyCoordinator

    lateinit var binding: FragmentInBodyReportsBinding
    /**
     * Null when no dialog is open; both dismiss listeners reset it.
     */
    private var currentDialog: AlertDialog? = null

    private val minDate: Date = Calendar.getInstance()
        .apply {
            // The earliest pickable month is January or September 2020.
            if ("prod".contains("dev")) {
                set(2020, Calendar.JANUARY, 1)
            } else {
                set(2020, Calendar.SEPTEMBER, 1)
            }
        }
        .time
    /**
     * Taken once when the fragment is created, so the picker's latest month is the month of that
     * moment.
     */
    private val maxDate: Date = Calendar.getInstance()
        .time

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.inbody_scale_report_results),
            R.drawable.btn_back
        )
    }

    /**
     * Confirming dismisses the dialog and then asks the view model to delete reportId; since it is
     * not cancelable, only its two buttons close it.
     */
    private fun createDeleteDialog(context: Context, reportId: Int): AlertDialog =
        GratusAlertDialog
            .Builder(context)
            .setMessage(R.string.common_sure_to_delete_this_item)
            .setPositiveButton(R.string.common_remove) {
                it.dismiss()
                viewModel.deleteReport(reportId)
            }
            .setNegativeButton(R.string.common_back) {
                it.dismiss()
            }
            .setCancelable(false)
            .create()
            .apply {
                setOnDismissListener { onDeleteDialogDismissed(it) }
            }

    private fun onDeleteDialogDismissed(di: DialogInterface) {
        currentDialog = null
    }

    /**
     * The picker opens on the year and month the current items report as selected, limited to the
     * range from minDate to maxDate.
     */
    private fun createMonthPickerDialog(context: Context): AlertDialog =
        MonthPickerDialog(
            context,
            R.style.Theme_AppCompat_Light_Dialog,
            MonthPickerDialog.OnDateSetListener { view, year, monthOfYear ->
                val calendar = Calendar.getInstance().apply {
                    set(Calendar.DAY_OF_MONTH, 1)
                    set(Calendar.YEAR, year)
                    set(Calendar.MONTH, monthOfYear)
                }.time
                // Day 1 keeps a current day such as the 31st from spilling into the next month
                // when a shorter month is picked; startOfMonth and endOfMonth then give the range
                // to load.
                viewModel.getContents(calendar.startOfMonth, calendar.endOfMonth)
            },
            (viewModel.viewState().controllerItems).getSelectedYear(),
            (viewModel.viewState().controllerItems).getSelectedMonth()
        ).apply {
            // setMinDate and setMaxDate take epoch milliseconds, so the Dates are converted with
            // time.
            setMinDate(minDate.time)
            setMaxDate(maxDate.time)
            setOnDismissListener { onPickerDialogDismissed(it) }
        }

    private fun onPickerDialogDismissed(di: DialogInterface) {
        currentDialog = null
    }

    /**
     * Every subscription is added to disposables, which onDestroy disposes, so no relay outlives
     * the fragment.
     */
    private fun initView() {
        disposables += controller.btnDeleteReportClickRelay
            .preventMultipleClicks()
            .subscribe {
                // Without a context the click is ignored; the emitted value is the id of the
                // report to delete.
                context?.let { context ->
                    currentDialog?.dismiss()
                    currentDialog = createDeleteDialog(context, it).apply { show() }
                }
            }

        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe {
                // Repeats the argument-free load that onViewCreated makes.
                viewModel.getContents()
            }

        disposables += controller.btnSelectMonthClickRelay
            .preventMultipleClicks()
            .subscribe {
                context?.let { context ->
                    currentDialog?.dismiss()
                    currentDialog = createMonthPickerDialog(context).apply { show() }
                }
            }

        disposables += controller.reportClickRelay
            .preventMultipleClicks()
            .subscribe { dataId ->
                inBodyCoordinator.readScaleReport(fragmentFlowManager, dataId)
            }

        // Attaches the controller only after its relays are subscribed.
        binding.recyclerView.setController(controller)
    }

    override val epoxyRecyclerView: EpoxyRecyclerView get() = binding.recyclerView

    override val gratusController: InBodyReportsController get() = controller

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentInBodyReportsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Dismissing here keeps an open dialog from outliving the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        currentDialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        // Loads only after initView, so the relays are subscribed before the first items arrive.
        viewModel.getContents()
    }

    override fun render(viewState: InBodyReportsViewState) {
        // INVISIBLE keeps the bar's space in the layout while it is hidden.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        controller.setData(viewState.controllerItems)

        if (!viewState.errorMessage.isNullOrBlank()) {
            (activity as? BaseActivity)?.showToast(viewState.errorMessage)
            // Clearing the message means later renders of the same state don't show the toast
            // again.
            viewModel.resetErrorMessage()
        }
    }

    override fun allowBackPress(): Boolean = true

    override fun isBottomBarShown(): Boolean = false

    companion object {
        /**
         * Lets Java callers use newInstance without going through Companion.
         */
        @JvmStatic
        fun newInstance() = InBodyReportsFragment()
    }
}
