/*
 * Shows a non-cancelable dialog whose list is rendered by an Epoxy controller and driven by a view
 * model built from the Request passed in the arguments. Quantity and retry clicks from the
 * controller go to the view model. Its LiveData feeds the list, the submit button's enabled state
 * and one-shot dismiss or complete events. Each outcome is posted as a fragment result whose key
 * is the Request's id, so the caller must listen under that id.
 */
package com.torrenor.gratus.ui.personalizedofferpartdialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.airbnb.epoxy.EpoxyRecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusBaseDialogFragment
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentPersonalizedOfferPartDialogBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.model.GetItemTypeForPersonalizedOfferPartResponse
import com.torrenor.gratus.model.GetShoppingCartByGuidResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject
import java.util.UUID
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class PersonalizedOfferPartDialogFragment : GratusBaseDialogFragment(
        "personalised_offer",
        "personalised_offer",
        15681,
        impressionAction = ""
) {

    companion object {

        /**
         * Neither constant is read in this class for its arguments; KEY_RESPONSE is the bundle key
         * under which sendCompleteResult stores the Response.
         */
        const val KEY_REQUEST = "Request"
        const val KEY_RESPONSE = "KEY_RESPONSE"

        @JvmStatic
        fun newInstance(request: Request) =
                PersonalizedOfferPartDialogFragment().apply {
                    // The "Request" key must match the one read by requestArgument, or the view
                    // model and result posting get null.
                    arguments = bundleOf(
                            "Request" to request
                    )
                }
    }

    @Inject
    lateinit var viewModelFactory: PersonalizedOfferPartDialogViewModelFactory

    /**
     * Created lazily on first access, after arguments and injection are in place, so the factory
     * receives the parsed Request, which may be null.
     */
    private val viewModel: PersonalizedOfferPartDialogViewModel by viewModels { viewModelFactory.create(requestArgument, fragmentTracker) }

    @Inject
    lateinit var controller: PersonalizedOfferPartDialogController

    private var binding: FragmentPersonalizedOfferPartDialogBinding? = null

    init {
        // The back button and outside touches cannot close the dialog, so it closes only through
        // the close button or the view model's events.
        isCancelable = false
    }

    override val epoxyRecyclerView: EpoxyRecyclerView? get() {
        return binding?.recyclerView
    }

    override val gratusController: PersonalizedOfferPartDialogController get() = this.controller

    /**
     * Returns null when no arguments were set; in that case no fragment result is ever sent.
     */
    private val requestArgument: Request?
        get() = arguments?.getParcelable("Request")

    private fun bindView() {
        viewModel.getControllerItems().observe(viewLifecycleOwner,
            Observer { list ->
                controller.setData(list)
            })
        viewModel.actionOfDismiss.observeEvent(viewLifecycleOwner) {
            sendDismissResult()
        }
        viewModel.actionOfComplete.observeEvent(viewLifecycleOwner) {
            sendCompleteResult(it)
        }
        viewModel.buttonEnable.observe(viewLifecycleOwner,
            Observer {
                binding?.btnSubmit?.isEnabled = it
            })
    }

    private fun initView() {
        // These subscriptions are kept in disposables until onDestroy, not until the view is
        // destroyed.
        disposables += controller.btnMinusClickRelay.preventMultipleClicks().subscribe {
            viewModel.minusQty(it)
        }
        disposables += controller.btnPlusClickRelay.preventMultipleClicks().subscribe {
            viewModel.plusQty(it)
        }
        disposables += controller.btnRetryClickRelay.preventMultipleClicks().subscribe {
            viewModel.refresh()
        }
        binding?.recyclerView?.setController(controller)
        binding?.btnClose?.setOnClickListener {
            onCloseClick()
        }
        binding?.btnSubmit?.setOnClickListener {
            onSubmitClick()
        }
    }

    /**
     * Both calls run here because they need the inflated binding and viewLifecycleOwner from
     * onCreateView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        bindView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPersonalizedOfferPartDialogBinding.inflate(
            inflater,
            container,
            false
        )
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding reference, so later binding?. calls are skipped rather than touching a
        // destroyed view.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal, including the close button, posts an empty result under the request id.
        requestArgument?.id
            ?.let {
                setFragmentResult(it, Bundle.EMPTY)
            }
    }

    override fun onStart() {
        super.onStart()
        // Sizes the window from the screen pixels, for example 1080×2400 gives 1026×1920, since
        // toInt truncates.
        val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        val height = (resources.displayMetrics.heightPixels * 0.8).toInt()
        dialog?.window?.setLayout(width, height)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_card)
    }

    private fun sendDismissResult() {
        requestArgument?.id
            ?.let {
                setFragmentResult(it, Bundle.EMPTY)
            }
        // Dismissing also triggers onDismiss, which posts the same empty result again.
        dismissAllowingStateLoss()
    }

    /**
     * If the Request is missing, no result is sent and the dialog stays open.
     */
    private fun sendCompleteResult(response: Response) {
        requestArgument?.id
            ?.let {
                setFragmentResult(it, bundleOf(KEY_RESPONSE to response))
                dismissAllowingStateLoss()
            }
    }

    private fun onCloseClick() {
        dismissAllowingStateLoss()
    }

    private fun onSubmitClick() {
        trackClick(
            ClickTrackedSubject(
                "submit",
                TrackingObject(viewModel.getMergedTrackingObject()),
                17475,
                getTrackingProperties()
            )
        )
        // The view model is expected to answer through actionOfComplete or actionOfDismiss, which
        // close the dialog.
        viewModel.saveShoppingCartForItemUpdate()
    }

    /**
     * The id defaults to a fresh random UUID, so each Request gets its own result key unless the
     * caller supplies one.
     */
    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString(),
        val responseOfPersonalizedOfferPart: GetItemTypeForPersonalizedOfferPartResponse,
        val responseOfShoppingCartDtl: GetShoppingCartByGuidResponse.ShoppingCartDtl?,
        val itemTypeId: Int
    ) : Parcelable

    /**
     * Echoes the original Request back, so the caller can match the chosen treatment item to what
     * it asked for.
     */
    @Parcelize
    data class Response(
        val request: Request,
        val treatmentItem: PersonalizedOfferPartDialogViewModel.TreatmentItem
    ) : Parcelable
}
