/*
 * Shows a non-cancelable dialog for a personalized offer described by a parcelable Request, and
 * reports the outcome to the caller through the Fragment Result API, keyed by the request id. The
 * view model is built from the request argument. It supplies the text and image LiveData that the
 * fragment binds, and it emits a dismiss event carrying a request and response pair. Sending a
 * response sets a flag so that onDismiss does not also send an empty result. Analytics enter and
 * leave events bracket each resume and pause. Callers decode the result bundle with the extension
 * function at the end.
 */
package com.torrenor.gratus.ui.unlockpersonalizedoffer

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentUnlockPersonalizedOfferBinding
import com.torrenor.gratus.page.BaseDaggerAppCompatDialogFragment
import kotlinx.parcelize.Parcelize
import java.util.UUID
import javax.inject.Inject

class UnlockPersonalizedOfferDialogFragment : BaseDaggerAppCompatDialogFragment() {

    /**
     * Together with setCancelable(false) on the AlertDialog, this keeps back presses and outside
     * taps from closing the dialog, so the view model's dismiss event is the shown way to close
     * it.
     */
    init {
        isCancelable = false
    }

    companion object {

        private const val KEY_REQUEST = "KEY_REQUEST"
        const val KEY_RESPONSE = "KEY_RESPONSE"

        /**
         * The request is read back through requestArgument. A fragment built without this method
         * has no request id to fall back on.
         */
        fun newInstance(request: Request) =
            UnlockPersonalizedOfferDialogFragment().apply {
                arguments = bundleOf(
                    KEY_REQUEST to request
                )
            }

        const val ACTION_CLICK_FIRST_BUTTON = "ACTION_CLICK_FIRST_BUTTON"
        const val ACTION_CLICK_SECOND_BUTTON = "ACTION_CLICK_SECOND_BUTTON"
    }

    /**
     * Each Request gets a fresh random id by default. Callers must listen for the fragment result
     * under that same id.
     */
    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString(),
        val description: CharSequence,
        val textOfFirstButton: CharSequence,
        val textOfSecondButton: CharSequence,
        val iconUrl: CharSequence,
        val imageUrl: CharSequence
    ) : Parcelable

    @Parcelize
    class Response(
        val action: String
    ) : Parcelable

    lateinit var binding: FragmentUnlockPersonalizedOfferBinding

    @Inject
    lateinit var viewModelFactory: UnlockPersonalizedOfferViewModelFactory

    /**
     * This id is regenerated on every pause, so each resume-to-pause visit logs under its own
     * session id.
     */
    private var analyticsSessionId = UUID.randomUUID().toString()

    private var responseSent = false

    private val requestArgument: Request?
        get() = arguments?.getParcelable<Request>(KEY_REQUEST)

    /**
     * The view model is created lazily on first access, which happens in onActivityCreated after
     * injection has filled viewModelFactory.
     */
    private val viewModel by viewModels<UnlockPersonalizedOfferViewModel> {
        viewModelFactory.create(requestArgument)
    }

    private fun onFirstButtonClick(view: View) {
        analyticsManager.logClickEvent(
            null,
            analyticsSessionId,
            "personalised_offer",
            "personalised_offer",
            15681,
            17626,
            "login",
            null
        )

        viewModel.handleFirstButtonClick()
    }

    private fun onSecondButtonClick(view: View) {
        analyticsManager.logClickEvent(
            null,
            analyticsSessionId,
            "personalised_offer",
            "personalised_offer",
            15681,
            17626,
            "home",
            null
        )
        viewModel.handleSecondButtonClick()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.btnFirst.setOnClickListener(::onFirstButtonClick)
        binding.btnSecond.setOnClickListener(::onSecondButtonClick)

        // The id from the event's request is preferred over the argument's. If both are null, no
        // result is sent and responseSent stays false. Dismissal still happens either way.
        viewModel.actionOfDismiss.observeEvent(viewLifecycleOwner) { (request, response) ->
            (request?.id ?: requestArgument?.id)?.let { requestId ->
                responseSent = true
                setFragmentResult(requestId, bundleOf(KEY_RESPONSE to response))
            }
            // The state-loss variant avoids an exception when the event arrives after the
            // fragment's state has been saved.
            dismissAllowingStateLoss()
        }

        viewModel.description.observe(viewLifecycleOwner) { binding.description.text = it }
        viewModel.textOfFirstButton.observe(viewLifecycleOwner) { binding.btnFirst.text = it }
        viewModel.textOfSecondButton.observe(viewLifecycleOwner) { binding.btnSecond.text = it }

        viewModel.topImage.observe(viewLifecycleOwner) {
            // Any Glide failure is swallowed, for example when the fragment is no longer attached,
            // so the dialog stays up without the image.
            kotlin.runCatching {
                Glide.with(this).load(it).into(binding.image)
            }
        }

        viewModel.icon.observe(viewLifecycleOwner) {
            kotlin.runCatching {
                Glide.with(this).load(it).into(binding.brand)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is inflated here with no parent because the AlertDialog hosts it.
        // onCreateDialog runs before onActivityCreated, so binding is set before the observers use
        // it.
        binding =
            FragmentUnlockPersonalizedOfferBinding.inflate(layoutInflater, null, false)

        return AlertDialog.Builder(requireActivity(), R.style.RoundedDialogDimTheme)
            .setView(binding.root)
            .setCancelable(false)
            .create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending loads are cancelled per view. The two runCatching blocks are kept separate so a
        // failure on one view still lets the other be cleared.
        kotlin.runCatching {
            Glide.with(this).clear(binding.image)
        }

        kotlin.runCatching {
            Glide.with(this).clear(binding.brand)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A dismissal that does not follow a button response sends an empty bundle under the
        // request id, so receivers tell a plain dismissal from a response by whether
        // KEY_RESPONSE is present.
        if (!responseSent) requestArgument?.id?.let { requestId ->
            setFragmentResult(requestId, Bundle.EMPTY)
        }
    }

    override fun onPause() {
        super.onPause()

        analyticsManager.logViewLeaveEvent(
            null,
            analyticsSessionId,
            "personalised_offer",
            "personalised_offer",
            15681,
            17626,
            "section",
            null
        )

        analyticsSessionId = UUID.randomUUID().toString()
    }

    override fun onResume() {
        super.onResume()
        analyticsManager.logViewEnterEvent(
            null,
            analyticsSessionId,
            "personalised_offer",
            "personalised_offer",
            15681,
            17626,
            "section",
            null
        )
    }

    override fun onStart() {
        super.onStart()
        // For example, a 1080 px wide screen gives a 1026 px dialog. Height follows content.
        val dialogWidth = (resources.displayMetrics.widthPixels * 0.95).toInt()
        dialog?.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}

/**
 * Returns null both for a null bundle and for the Bundle.EMPTY sent on a plain dismissal. The key
 * literal must stay equal to KEY_RESPONSE.
 */
fun Bundle?.toUnlockPersonalizedOfferDialogFragmentResponse(): UnlockPersonalizedOfferDialogFragment.Response? {
    return this?.getParcelable("KEY_RESPONSE")
}
