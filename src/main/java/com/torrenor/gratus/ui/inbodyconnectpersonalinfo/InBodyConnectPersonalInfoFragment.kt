/*
 * Runs a dialog where the user enters height, weight, date of birth and gender and accepts the
 * terms. The injected Epoxy controller sends user events as relays, and initView routes each one
 * to a view-model call. render pushes each new view state back into the controller, shows a
 * loading bar and any error toast, and turns a CONNECT_SCALE action into an emission on
 * connectScaleRelay. Error and action fields are reset on the view model once handled, so each
 * fires only once. The terms id comes from the arguments bundle or from
 * setTermAndConditionIdAndInBodyType.
 */
package com.torrenor.gratus.ui.inbodyconnectpersonalinfo

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.config.InBodyType
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusDialogFragment
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentInbodyConnectPersonalInfoBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventDuplicateInput
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class InBodyConnectPersonalInfoFragment : GratusDialogFragment<InBodyConnectPersonalInfoViewModel, InBodyConnectPersonalInfoViewState>(InBodyConnectPersonalInfoViewModel::class.java) {

    /**
     * Emits once for each CONNECT_SCALE action seen in render, for the host to subscribe to; as a
     * PublishRelay, a subscriber added after an emission misses it.
     */
    val connectScaleRelay by lazy { PublishRelay.create<Unit>() }

    /**
     * When null, the checkbox goes straight to the view model and no terms page is opened.
     */
    private var termAndConditionId: Int? = null

    private var inBodyType: InBodyType? = null

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var controller: InBodyConnectPersonalInfoController

    @Inject
    lateinit var userManager: UserManager

    lateinit var binding: FragmentInbodyConnectPersonalInfoBinding

    /**
     * Kept so a second tap replaces the open picker and onDestroy can close it.
     */
    private var datePickerDialog: AlertDialog? = null

    override fun getEpoxyRecyclerView(): EpoxyRecyclerView = binding.recyclerView

    override fun getGratusController(): InBodyConnectPersonalInfoController = controller

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CommonDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentInbodyConnectPersonalInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Closes any open picker so the dialog does not outlive the fragment.
        datePickerDialog?.dismiss()
        datePickerDialog = null
        super.onDestroy()
        disposables.dispose()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When arguments exist, this overwrites an id set earlier by
        // setTermAndConditionIdAndInBodyType; getInt yields 0, not null, if the key is absent.
        termAndConditionId = arguments?.getInt("TERM_AND_CONDITION_ID")
        initView()
        viewModel.getContents()
    }

    /**
     * Stores the id and type and has the view model set the page section and terms visibility for
     * that type; the view model must already be available.
     */
    fun setTermAndConditionIdAndInBodyType(termAndConditionId: Int, inBodyType: InBodyType) {
        this.termAndConditionId = termAndConditionId
        this.inBodyType = inBodyType
        viewModel.updateAppPageSectionIdAndTNCVisibility(inBodyType)
    }

    private val tncActionListener = object : TncFragment.ActionListener {

        override fun confirm() {
            viewModel.checkTermsAndConditions(true)
        }

        override fun declined() {
            viewModel.checkTermsAndConditions(false)
        }

        override fun cancel() {}
    }

    private fun initView() {
        // Repeated identical values are dropped, so the view model only sees changes.
        disposables += controller.heightUpdateRelay.preventDuplicateInput().subscribe { viewModel.updateHeight(it) }
        disposables += controller.weightUpdateRelay.preventDuplicateInput().subscribe { viewModel.updateWeight(it) }
        // Replaces any picker already showing with one seeded from the emitted calendar.
        disposables += controller.spinnerDateOfBirthClickRelay.preventMultipleClicks().subscribe {
            datePickerDialog?.dismiss()
            datePickerDialog = showDatePicker(it)
            datePickerDialog?.show()
        }

        disposables += controller.genderItemSelectRelay.preventMultipleClicks().subscribe { viewModel.selectGenderItem(it) }

        // Open the terms and conditions page first if they are not yet accepted
        disposables += controller.termsAndConditionsCheckBoxClickRelay.preventMultipleClicks().subscribe {
            // With no terms id, or with the terms already checked, the tap goes straight to the
            // view model; otherwise acceptance goes through TncFragment, whose confirm and
            // declined callbacks pass true or false.
            if (termAndConditionId == null || (viewModel.viewState() as InBodyConnectPersonalInfoViewState).controllerItems.isTncChecked()) {
                viewModel.checkTermsAndConditions()
            } else {
                fragmentFlowManager.addFragment(TncFragment.Builder()
                        .setTermAndConditionId(termAndConditionId)
                        .setActionListener(tncActionListener)
                        .build())
            }
        }

        // The view model can also request the terms page; it uses the same listener, so the result
        // lands in checkTermsAndConditions.
        disposables += viewModel.termsAndConditionsClickRelay.preventMultipleClicks().subscribe {
            fragmentFlowManager.addFragment(TncFragment.Builder()
                    .setTermAndConditionId(termAndConditionId)
                    .setActionListener(tncActionListener)
                    .build())
        }

        disposables += controller.btnSubmitClickRelay.preventMultipleClicks().subscribe {
            viewModel.submit()
        }

        disposables += controller.btnRetryClickRelay.preventMultipleClicks().subscribe {
            viewModel.getContents()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.setController(controller)
    }

    override fun render(viewState: InBodyConnectPersonalInfoViewState) {
        with(binding) {
            // INVISIBLE rather than GONE keeps the bar's layout space, so the list does not shift.
            pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE
            controller.setData(viewState.controllerItems)
            // Blank messages are ignored; the reset after the toast keeps the next render from
            // showing it again.
            viewState.errorMessage?.takeIf { it.isNotBlank() }?.run {
                (activity as? BaseActivity)?.showToast(viewState.errorMessage)
                viewModel.resetErrorMessage()
            }

            viewState.action?.run {
                when (this) {
                    InBodyConnectPersonalInfoViewState.Action.CONNECT_SCALE -> connectScaleRelay.accept(Unit)
                    else -> {
                    }
                }
                // Reset for every action, including those this screen ignores, so no action is
                // handled twice.
                viewModel.resetAction()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(termAndConditionId: Int): InBodyConnectPersonalInfoFragment =
                InBodyConnectPersonalInfoFragment().apply {
                    // Read back in onViewCreated under the same key.
                    arguments = Bundle().apply {
                        putInt("TERM_AND_CONDITION_ID", termAndConditionId)
                    }
                }
    }

    /**
     * Returns null when the fragment has no activity, so the caller shows nothing.
     */
    private fun showDatePicker(dateOfBirthCalendar: Calendar): DatePickerDialog? {
        activity?.run {
            return DatePickerDialog(
                    this,
                    DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                        viewModel.updateDateOfBirth(Calendar.getInstance().apply {
                            set(Calendar.YEAR, year)
                            set(Calendar.MONTH, monthOfYear)
                            set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        })
                        // Clears the stored reference so that onDestroy and the next tap do not
                        // touch a finished dialog.
                        datePickerDialog?.dismiss()
                        datePickerDialog = null
                    },
                    dateOfBirthCalendar.get(Calendar.YEAR),
                    dateOfBirthCalendar.get(Calendar.MONTH),
                    dateOfBirthCalendar.get(Calendar.DAY_OF_MONTH)).apply {
                // Caps the picker at the current moment, so future dates cannot be chosen.
                datePicker.maxDate = Date().time
            }
        }
        return null
    }
}
