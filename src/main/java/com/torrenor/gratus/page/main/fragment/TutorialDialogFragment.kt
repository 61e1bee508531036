/*
 * Shows a full-screen dialog that pages through tutorial images, with an indicator and a close
 * button. A caller builds it through newInstance, which stores a parcelable popup model in the
 * arguments. onViewCreated reads that model back, hands it to the view model's updateUI, and
 * observes the view state. Each state toggles the progress bar, shows and then clears a one-shot
 * toast, and replaces the pager adapter's URL list. Every dismissal passes through onDismiss,
 * which asks the view model to save a close event.
 */
package com.torrenor.gratus.page.main.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.SharedPreferencesManager
import com.torrenor.gratus.databinding.DialogFragmentTutorialBinding
import com.torrenor.gratus.databinding.DialogFragmentTutorialViewBinding
import com.torrenor.gratus.model.GetContentsForPopUpResponse
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.main.viewmodel.TutorialDialogViewModel
import dagger.android.support.DaggerAppCompatDialogFragment
import javax.inject.Inject

class TutorialDialogFragment : DaggerAppCompatDialogFragment() {

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModel: TutorialDialogViewModel

    /**
     * Created in onViewCreated before the state observer is registered, so renderViewState can
     * rely on it being initialized.
     */
    lateinit var adapter: TutorialFragmentViewPagerAdapter

    lateinit var binding: DialogFragmentTutorialBinding

    /**
     * Null states from the LiveData are ignored.
     */
    private fun onViewStateChanged(state: TutorialDialogViewModel.TutorialDialogViewState?) {
        state?.let { renderViewState(it) }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun renderViewState(viewState: TutorialDialogViewModel.TutorialDialogViewState) = viewState.run {
        binding.pbLoading.visibility = if (isLoading) VISIBLE else INVISIBLE

        // The host activity is cast to BaseActivity to reach showToast. The message is then reset
        // through the view model so that a later state emission does not show the same toast
        // again.
        showToastMsg?.let {
            activity?.let { _activity ->
                (_activity as BaseActivity).showToast(it)
            }
            viewModel.resetToastMsg()
        }

        // The whole list is replaced and the pager is notified, so each state must carry the full
        // URL list rather than a change to it.
        adapter.setList(imageUrls)
        adapter.notifyDataSetChanged()
        view?.invalidate()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A transparent background, a match-parent layout and FLAG_LAYOUT_IN_SCREEN together make
        // the dialog window cover the whole screen. This is done here, after the dialog and its
        // window exist.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFragmentTutorialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Runs for the close button's dismiss() as well as for any other way the dialog is closed.
        viewModel.saveCloseEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.logViewEnterEvent(
            screenNameKey = "tutorial",
            module = "miscellaneous",
            appPageId = 31062,
            action = "page"
        )

        // Replaces the injected instance with the one scoped to this fragment from the factory, so
        // that updateUI and the observer below use the same view model.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TutorialDialogViewModel::class.java)

        // The indicator is linked to the pager and follows the adapter's page count.
        binding.vpIndicator.setupWithViewPager(binding.viewPage)
        adapter = TutorialFragmentViewPagerAdapter(childFragmentManager)
        binding.viewPage.adapter = adapter

        // If the arguments hold no model, updateUI is not called.
        val model = arguments?.getParcelable<GetContentsForPopUpResponse.GetContentsForPopUp>(KEY_MODEL)
        model?.let { viewModel.updateUI(it) }

        // Observed with viewLifecycleOwner, so updates stop when the dialog's view is destroyed.
        viewModel.viewStateLiveData().observe(viewLifecycleOwner) { onViewStateChanged(it) }

        binding.ivClose.setOnClickListener { onCloseClicked(it) }
    }

    class TutorialFragmentViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        private val imageUrls = mutableListOf<String>()

        /**
         * Page count equals the URL list size, so an empty list shows no pages.
         */
        override fun getCount(): Int = imageUrls.size

        fun setList(list: List<String>) {
            imageUrls.clear()
            imageUrls.addAll(list)
        }

        /**
         * The position lies in 0 until getCount, and each page fragment gets its own URL.
         */
        override fun getItem(position: Int): TutorialFragment {
            return TutorialFragment.newInstance(imageUrls[position])
        }
    }

    class TutorialFragment : Fragment() {

        lateinit var childBinding: DialogFragmentTutorialViewBinding

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            childBinding = DialogFragmentTutorialViewBinding.inflate(inflater, container, false)
            return childBinding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // runCatching keeps any exception thrown while starting the Glide load from
            // propagating. A missing argument passes null to load as is.
            kotlin.runCatching {
                Glide.with(view.context)
                        .load(arguments?.getString(IMAGE_URL_KEY))
                        .into(childBinding.ivTutorial)
            }
        }

        companion object {

            /**
             * The URL travels in the arguments bundle, so a page that the FragmentManager
             * recreates can still read it.
             */
            fun newInstance(imageUrl: String): TutorialFragment {

                return TutorialFragment().apply {
                    arguments = Bundle().apply {
                        putString(IMAGE_URL_KEY, imageUrl)
                    }
                }
            }

            private const val IMAGE_URL_KEY = "IMAGE_URL"
        }
    }

    companion object {

        /**
         * KEY_MODEL is the key that onViewCreated uses to read the model back.
         */
        fun newInstance(model: GetContentsForPopUpResponse.GetContentsForPopUp) : TutorialDialogFragment {
            return TutorialDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_MODEL, model)
                }
            }
        }

        const val KEY_MODEL = "KEY_MODEL"
    }

}
