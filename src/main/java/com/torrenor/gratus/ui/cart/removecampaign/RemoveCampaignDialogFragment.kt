/*
 * Shows a bottom-sheet dialog that asks whether to remove a campaign and reports the answer
 * through the fragment result API. The dialog is filled from a parcelable Request in the
 * arguments. An injected factory builds the view model from that request, and the view binds its
 * icon, title and description LiveData. The yes and no buttons forward to the view model, and its
 * commit action dismisses the sheet. Every dismissal then publishes the view model's packed
 * request and response under the request's id, and the Bundle extension at the end reads that
 * response back.
 */
package com.torrenor.gratus.ui.cart.removecampaign

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torrenor.gratus.R
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentRemoveCampaignBinding
import com.torrenor.gratus.page.DaggerBottomSheetDialogFragment
import java.util.UUID
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class RemoveCampaignDialogFragment : DaggerBottomSheetDialogFragment() {

    companion object {
        /**
         * Key of the Response inside the result bundle; the Bundle extension below reads the same
         * string.
         */
        const val ARG_RESPONSE = "ARG_RESPONSE"

        const val TAG = "RemoveCampaignDialogFragment"
        /**
         * The "ARG_REQUEST" key must match the one read by the request getter.
         */
        fun newInstance(request: Request) = RemoveCampaignDialogFragment().apply {
            arguments = bundleOf("ARG_REQUEST" to request)
        }
    }

    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString(),
        val iconUrl: String?,
        val title: String?,
        val description: String?
    ) : Parcelable

    @Parcelize
    data class Response(val isConfirmRemove: Boolean) : Parcelable

    private lateinit var binding: FragmentRemoveCampaignBinding

    @Inject
    lateinit var viewModelFactory: RemoveCampaignViewModelFactory
    /**
     * Lazy, first touched in onViewCreated or onDismiss; request!! throws if the fragment was
     * created without an "ARG_REQUEST" entry, as happens when newInstance is bypassed.
     */
    private val viewModel by viewModels<RemoveCampaignViewModel> {
        viewModelFactory.create(request!!)
    }

    /**
     * Read from the arguments on every access; null when the arguments or the entry are missing.
     */
    private val request: Request?
        get() = arguments?.getParcelable<Request>("ARG_REQUEST")

    // Opens the bottom sheet fully expanded, as tall as the screen.
    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        if (dialogInterface is BottomSheetDialog) {
            // Gives up silently if the sheet container view is not found.
            val bottomSheet =
                dialogInterface.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
            BottomSheetBehavior.from(bottomSheet).apply {
                peekHeight = Resources.getSystem().getDisplayMetrics().heightPixels
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            // Deferred to the show listener, by which point the sheet container holds the
            // fragment's content.
            dialog.setOnShowListener { setupBottomSheet(it) }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentRemoveCampaignBinding.inflate(inflater, container, false).apply {
        binding = this
    }.root

    override fun onDismiss(dialog: DialogInterface) {
        // Runs for the button-driven dismissal and for any other dismissal, so the caller always
        // receives a result; its content is decided by the view model.
        viewModel.packResponse().let { (request, response) ->
            setFragmentResult(request.id, bundleOf(ARG_RESPONSE to response))
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Dismissing here leads into onDismiss, which publishes the result.
        viewModel.actionOfCommit.observeEvent(
            lifecycleOwner = viewLifecycleOwner,
            observer = Observer<Unit> { dismiss() }
        )

        viewModel.iconUrl.observe(viewLifecycleOwner) {
            if (it == null) {
                // Glide failures are swallowed by runCatching; a null URL clears any image already
                // shown.
                kotlin.runCatching {
                    Glide.with(this).clear(binding.vIcon)
                }
            } else {
                kotlin.runCatching {
                    Glide.with(this)
                        .load(it)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(binding.vIcon)
                }
            }
        }

        viewModel.title.observe(viewLifecycleOwner) {
            binding.vTitle.text = it
        }

        viewModel.description.observe(viewLifecycleOwner) {
            // A null description leaves the current text untouched.
            if (it != null) {
                binding.vDescription.setHtml(it)
            }
        }

        binding.btnYes.setOnClickListener { onYesClicked(it) }
        binding.btnNo.setOnClickListener { onNoClicked(it) }
    }

    private fun onYesClicked(v: View) {
        viewModel.yes()
    }

    private fun onNoClicked(v: View) {
        viewModel.no()
    }
}

/**
 * Returns null when the bundle holds no Response under "ARG_RESPONSE", the same key as the
 * companion constant.
 */
fun Bundle.toRemoveCampaignDialogFragmentResponse() = getParcelable<RemoveCampaignDialogFragment.Response>(
        "ARG_RESPONSE")
