/*
 * Shows a PDF loaded either from a named file or from a URL, with a loading indicator, messages
 * and a save action, all driven by a view model. Callers build the fragment through newInstance,
 * which packs the source, the title and two flags into the arguments bundle. onCreate reads the
 * source back, and the navigation overrides read the rest. Once the view exists, the fragment gets
 * its PdfViewModel, wires the navigation bar's right text to downLoadPdfFile, observes view
 * states, and then asks the view model to fetch or open the source.
 */
package com.torrenor.gratus.ui.pdf

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentPdfBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

class PdfFragment : BaseFragment() {

    /**
     * Describes where the PDF comes from. It must be Parcelable because it travels through the
     * arguments bundle, and onViewCreated branches on its two subclasses.
     */
    @Parcelize
    sealed class PdfParameters : Parcelable {

        @Parcelize
        data class File(
                val fileName: String
        ) : PdfParameters()

        @Parcelize
        data class Network(
                val url: String
        ) : PdfParameters()
    }

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    private lateinit var viewModel: PdfViewModel

    private lateinit var binding: FragmentPdfBinding

    private lateinit var pdfParameters: PdfParameters

    private fun initView() {
        // The subscription goes into disposables so that onDestroyView drops it. Without that,
        // each recreated view would add another click handler, and one tap could start several
        // downloads.
        disposables += navigationBarViewModel.rightTextClickSubject.subscribe { viewModel.downLoadPdfFile() }
    }

    private fun renderState(viewState: PdfViewState) {
        // INVISIBLE rather than GONE keeps the indicator's layout space while it is hidden.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE
        // The PDF loads again on every state that carries a file with the flag set, not only when
        // the file changes.
        if (viewState.file != null && viewState.isAllowLoadPdf) {
            binding.pdfView.fromFile(viewState.file)
                    .spacing(resources.getDimension(R.dimen.padding_s).toInt())
                    .load()
        }
        if (viewState.errorMessage != null) {
            Toast.makeText(context, viewState.errorMessage, Toast.LENGTH_SHORT)
                    .show()
            // Each message is shown and then a reset is requested from the view model;
            // toastMessage below follows the same pattern.
            viewModel.resetErrorMessage()
        }
        if (viewState.toastMessage != null) {
            Toast.makeText(context, viewState.toastMessage, Toast.LENGTH_SHORT)
                    .show()
            viewModel.resetToastMessage()
        }
        when (viewState.navigationTarget) {
            PdfViewState.NavigationTarget.CLOSE_PREVIEW_FRAGMENT -> fragmentFlowManager.popBackStackFragment()
            else -> Unit
        }
    }

    /**
     * This defaults to true both when arguments are null and when the key is missing. newInstance
     * always writes the key.
     */
    override fun allowBackPress(): Boolean = arguments?.getBoolean(ARGS_IS_ALLOW_BACK_PRESS, true) ?: true


    override fun initNavigationBar() {
        // The title falls back to an empty string, and the back icon is set only when back press
        // is allowed. The common_save string labels the right text that initView listens to.
        navigationBarViewModel.setNavigationBar(
                arguments?.getString(ARGS_TITLE, "") ?: "",
                if (allowBackPress())
                    R.drawable.btn_back
                else
                    0,
                0,
                0,
                0,
                R.string.common_save)
    }

    override fun isBottomBarShown(): Boolean = arguments?.getBoolean(ARGS_IS_SHOW_BOTTOM_BAR, false) ?: false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When no source was parcelled, this falls back to a Network with an empty url, so
        // onViewCreated always has a value to branch on.
        pdfParameters = arguments?.getParcelable(ARGS_PDF_PARAMETERS) ?: PdfParameters.Network("")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPdfBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // This uses clear rather than dispose because the fragment may create a new view and add
        // fresh subscriptions to the same container. onDestroy disposes it for good.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is obtained before initView and before observing, since both the click
        // handler and the observer call into it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PdfViewModel::class.java)

        initView()
        viewModel.viewStateLiveData()
                .observe(viewLifecycleOwner, Observer { state ->
                    if (state != null) {
                        renderState(state)
                    }
                })


        // The request starts after the observer is attached, so the states it produces reach
        // renderState. Copying the property into a local val lets the when smart-cast it.
        when (val parameters = pdfParameters) {
            is PdfParameters.Network -> viewModel.getContents(parameters.url)
            is PdfParameters.File -> viewModel.openFile(parameters.fileName)
        }
    }

    companion object {

        private const val ARGS_PDF_PARAMETERS = "PDF_PARAMETERS"
        private const val ARGS_TITLE = "TITLE"
        private const val ARGS_IS_ALLOW_BACK_PRESS = "IS_ALLOW_BACK_PRESS"
        private const val ARGS_IS_SHOW_BOTTOM_BAR = "IS_SHOW_BOTTOM_BAR"

        @JvmStatic
        fun newInstance(
                pdfParameters: PdfParameters,
                title: String = "",
                isAllowBackPress: Boolean = true,
                isShowBottomBar: Boolean = false
        ): PdfFragment {
            val fragment = PdfFragment()
            val args = Bundle()
            args.putParcelable(ARGS_PDF_PARAMETERS, pdfParameters)
            args.putString(ARGS_TITLE, title)
            args.putBoolean(ARGS_IS_ALLOW_BACK_PRESS, isAllowBackPress)
            args.putBoolean(ARGS_IS_SHOW_BOTTOM_BAR, isShowBottomBar)
            fragment.arguments = args
            return fragment
        }
    }

}
