/*
 * Shows a quiz dialog whose banner, title, description and image button come from a parcelled
 * Request, and reports the outcome back as a fragment result. newInstance stores the Request in
 * the arguments, and the injected factory passes it to the view model when the view model is first
 * read. The view observes the view model's LiveData, and clicks are forwarded to it. When the view
 * model fires its commit event the dialog dismisses, and onDismiss posts the packed Response under
 * the request id, which a caller decodes with toKM4QuizDialogFragmentResponse.
 */
package com.torrenor.gratus.page.km4quizdialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.R
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentKm4QuizDialogBinding
import com.torrenor.gratus.page.BaseDaggerAppCompatDialogFragment
import com.torrenor.gratus.tracking.TrackingResponse
import java.util.UUID
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class KM4QuizDialogFragment : BaseDaggerAppCompatDialogFragment() {
    companion object {
        const val TAG = "KM4QuizDialogFragment"
        const val NOTIFICATION_KEY = "Quiz"
        /**
         * Bundle key for the result; the extension at the end of the file reads the same literal,
         * so both must stay equal.
         */
        const val ARG_RESPONSE = "ARG_RESPONSE"

        @JvmStatic
        fun newInstance(request: Request): KM4QuizDialogFragment {
            val fragment = KM4QuizDialogFragment()

            // Stored under the literal that getRequest reads back.
            fragment.arguments = bundleOf(
                "ARG_REQUEST" to request
            )

            return fragment
        }
    }

    // region -- View model creating

    @Inject
    lateinit var km4QuizDialogViewModelFactory: KM4QuizDialogViewModelFactory

    /**
     * Returns null when the fragment was built without newInstance or the arguments lack a
     * Request.
     */
    private fun getRequest(): Request? = arguments?.getParcelable("ARG_REQUEST")

    private val viewModel: KM4QuizDialogViewModel by viewModels {
        // The lambda runs lazily on first access of viewModel, after injection; the !! throws if
        // no Request was supplied.
        km4QuizDialogViewModelFactory.create(getRequest()!!)
    }

    // endregion

    // region -- Parcelable model

    @Keep
    @Parcelize
    data class Model(
        @SerializedName("banner_image")
        val bannerImage: String?,
        @SerializedName("button_action")
        val buttonAction: ButtonAction?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("organizer")
        val organizer: String?,
        @SerializedName("support_to")
        val supportTo: String?,
        @SerializedName("title")
        val title: String?
    ) : Parcelable {
        @Keep
        @Parcelize
        data class ButtonAction(
            @SerializedName("button_image")
            val buttonImage: String?,
            @SerializedName("is_enable")
            val isEnable: Boolean?,
            @SerializedName("is_show")
            val isShow: Boolean?,
        ) : TrackingResponse(), Parcelable
    }

    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString(),
        val screenNameKey: String,
        val module: String,
        val appPageId: Int,
        val appPageSectionId: Int,
        val model: Model
    ) : Parcelable

    @Parcelize
    data class Response(
        val isClickedButton: Boolean,
        val isClickedClose: Boolean,
        val model: Model
    ) : Parcelable

    // endregion

    private lateinit var binding: FragmentKm4QuizDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentKm4QuizDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // packResponse may return a null request, in which case no result is posted.
        val (request, response) = viewModel.packResponse()
        // Posted on every dismissal that reaches onDismiss, not only after a button or close
        // click.
        request?.id?.let { setFragmentResult(it, bundleOf(ARG_RESPONSE to response)) }
    }

    override fun onStart() {
        super.onStart()
        // Dialog takes 96% of the screen width, e.g. 1080 px gives 1036 px after truncating
        // 1036.8.
        val width = (resources.displayMetrics.widthPixels * 0.96).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Removes the default window background so only the layout's own drawing is visible around
        // the content.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.actionOfCommit.observeEvent(viewLifecycleOwner) { onCommit(it) }
        viewModel.bannerImageUrl.observe(viewLifecycleOwner) { url ->
            if (url == null) {
                // A null URL cancels any pending Glide load and blanks the image, so a previous
                // picture is not left showing.
                runCatching { Glide.with(this).clear(binding.vBanner) }
                with(binding.vBanner) { setImageResource(0) }
            } else {
                // Glide exceptions are swallowed so a failed load cannot crash the dialog; the
                // placeholder covers both loading and error.
                runCatching {
                    Glide.with(this).load(url)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(binding.vBanner)
                }
            }
        }
        viewModel.title.observe(viewLifecycleOwner, binding.vTitle::setText)
        viewModel.description.observe(viewLifecycleOwner, binding.vDescription::setText)
        viewModel.imageButtonUrl.observe(viewLifecycleOwner) { url ->
            if (url == null) {
                runCatching { Glide.with(this).clear(binding.vButtonImage) }
                with(binding.vButtonImage) { setImageResource(0) }
            } else {
                runCatching {
                    Glide.with(this).load(url)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(binding.vButtonImage)
                }
            }
        }
        with(binding) {
            // Clicks only notify the view model; the dialog closes later, when actionOfCommit
            // reaches onCommit.
            vButtonImage.setOnClickListener(::onButtonClick)
            vCloseButton.setOnClickListener(::onCloseClick)
        }
    }

    private fun onCommit(unit: Unit) {
        // Dismissing triggers onDismiss, which delivers the result.
        dismiss()
    }


    private fun onButtonClick(view: View?) {
        viewModel.onClickButton()
    }

    private fun onCloseClick(view: View?) {
        viewModel.onClickClose()
    }
}

fun Bundle.toKM4QuizDialogFragmentResponse(): KM4QuizDialogFragment.Response? {
    // Reads the key written in onDismiss; returns null if the bundle has no response.
    return getParcelable("ARG_RESPONSE")
}
