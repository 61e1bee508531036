/*
 * Shows a ticket form for the Request passed in the arguments: it fills two fields from that
 * Request, lets the user pick a campaign from a dialog, and submits through RpaTicketViewModel.
 * The view model is built lazily by the injected factory from the Request and the fragment
 * tracker's properties. The fragment observes loading, error and success on the view lifecycle,
 * and a success opens an exit dialog whose button pops the fragment. The binding and the single
 * alertDialog slot are view-scoped: they are set from onCreateView and cleared in onDestroyView,
 * so initView and bindView must run in between.
 */
package com.torrenor.gratus.ui.rpaticket

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeBaseFragment
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentRpaTicketBinding
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.ui.rpaticket.RpaTicketViewModel.Campaign
import com.torrenor.gratus.widget.GratusAlertDialog
import kotlinx.parcelize.Parcelize
import java.util.UUID
import javax.inject.Inject

class RpaTicketFragment : ComposeBaseFragment("rpa_form", "rpa", 31068) {

    /**
     * Arguments are carried as a Parcelable so they survive in the fragment's argument bundle; id
     * defaults to a new random UUID each time a Request is built without one, so two Requests with
     * equal other fields still differ.
     */
    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString(),
        val mmcId: String?,
        val gratusId: String?,
        val memberIdContact: String?
    ) : Parcelable

    @Inject
    internal lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var viewModelFactory: RpaTicketViewModelFactory

    private var binding: FragmentRpaTicketBinding? = null

    /**
     * factoryProducer runs only on first access to viewModel, here in bindView, so request is read
     * at that point and is null if the arguments hold no ARG_REQUEST.
     */
    private val viewModel: RpaTicketViewModel by viewModels(
        factoryProducer = { viewModelFactory.create(request, fragmentTracker.trackingProperties) }
    )

    /**
     * At most one dialog is held; every path that shows a new one dismisses the previous one
     * first.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Read from the arguments on every access rather than cached.
     */
    private val request: Request?
        get() = arguments?.getParcelable(ARG_REQUEST)

    /**
     * This throws if used before onCreateView or after onDestroyView.
     */
    private val requireBinding
        get() = binding!!

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            this@RpaTicketFragment.getString(R.string.rpa_ticket_page_title),
            R.drawable.btn_back
        )
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRpaTicketBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here means the dialog callbacks, which use requireBinding, cannot fire after
        // binding is cleared below.
        alertDialog?.dismiss()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindView()
    }

    private fun bindView() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            // INVISIBLE rather than GONE keeps the bar's space in the layout.
            requireBinding.pbLoading.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }
        viewModel.errorMessage.observeEvent(viewLifecycleOwner, observer = this::showErrorToast)
        viewModel.submitSuccess.observeEvent(viewLifecycleOwner, observer = this::showSubmitSuccess)
        // Both click handlers are attached only once a campaign list arrives, and each new list
        // replaces them, so the picker always offers the latest list.
        viewModel.listOfCampaign.observe(viewLifecycleOwner) { list ->
            requireBinding.tvTreatment.setOnClickListener { onTreatmentClicked(list, it) }
            requireBinding.btnSubmit.setOnClickListener(this::onSubmitClicked)
        }
    }

    private fun onTreatmentClicked(campaigns: List<Campaign>, view: View) {
        activity?.let {
            alertDialog?.dismiss()
            alertDialog = createCampaignDialog(it, campaigns)
            alertDialog?.show()
        }
    }

    private fun onSubmitClicked(view: View) {
        // This is null until a campaign has been chosen, and the click is then tracked with a null
        // object.
        val trackingObject = viewModel.dataSource.value?.selectedCampaign?.trackingObject
        trackClick(
            ClickTrackedSubject(
                "submit",
                trackingObject,
                42142,
                TrackingProperties("rpa_form", "rpa", 31068, trackingUuid = TrackingUuid())
            )
        )
        // The outcome comes back through submitSuccess or errorMessage, observed in bindView.
        viewModel.submitForm()
    }

    private fun showSubmitSuccess(unit: Unit) {
        activity?.let {
            alertDialog?.dismiss()
            alertDialog = createExitDialog(it)
            alertDialog?.show()
        }
    }

    private fun showErrorToast(error: String) {
        (activity as? BaseActivity)?.showToast(error)
    }

    private fun createCampaignDialog(context: Context, campaigns: List<Campaign>): AlertDialog {
        return AlertDialog.Builder(context)
            .setItems(campaigns.map { it.campaignName }.toTypedArray()) { _, id ->
                viewModel.selectCampaignId(campaigns[id])
                requireBinding.tvTreatment.text = campaigns[id].campaignName
                requireBinding.btnSubmit.isEnabled = true
            }
            .setCancelable(false)
            .create()
    }

    private fun createExitDialog(context: Context): AlertDialog {
        return GratusAlertDialog.Builder(context)
            .setTitle(R.string.rpa_pop_up_title)
            .setMessage(R.string.rpa_pop_up_desc)
            .setShowClose(false)
            .setPositiveButton(R.string.rpa_pop_up_button) { dialog ->
                fragmentFlowManager.popBackStackFragment()
                dialog.dismiss()
            }
            .create()
    }

    private fun initView() {
        requireBinding.tvMmc.setText(request?.mmcId)
        requireBinding.tvGratusId.setText(request?.gratusId)
    }

    companion object {

        @JvmStatic
        fun newInstance(request: Request): RpaTicketFragment {
            return RpaTicketFragment().apply {
                arguments = bundleOf(
                    ARG_REQUEST to request
                )
            }
        }

        private const val ARG_REQUEST = "ARG_REQUEST"
    }
}
