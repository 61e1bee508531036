/*
 * Shows a confirmation screen filled from injected CrossSellParams: item name, shop location,
 * formatted date and start time, and the first multimedia description loaded into a web view.
 * Tapping the calendar text passes the displayed name and location to the view model's
 * addToCalendar. The view model answers through two subjects that this fragment observes only
 * between onResume and onPause, turning them into a message dialog or a dialog that leads to the
 * app's settings. binding is set from onCreateView on, and dialogDisposables from onCreate, so
 * later callbacks and setIsLoading depend on that order.
 */
package com.torrenor.gratus.page.reward.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.FragmentCrossSellThankYouBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.view.dialogfragment.ConfirmCancelDialogFragment
import com.torrenor.gratus.page.common.view.dialogfragment.ConfirmDialogFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient
import com.torrenor.gratus.page.reward.model.CrossSellParams
import com.torrenor.gratus.page.reward.viewmodel.CrossSellThankYouFragmentViewModel
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.IntentUtils
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.StringUtils
import com.torrenor.gratus.utils.formatDate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CrossSellThankYouFragment : BaseFragment() {

    /**
     * Takes no arguments; every dependency arrives through the injected fields below.
     */
    class Builder {
        fun build(): CrossSellThankYouFragment {
            return CrossSellThankYouFragment()
        }
    }

    @Inject
    lateinit var viewModel: CrossSellThankYouFragmentViewModel

    @Inject
    lateinit var crossSellParams: CrossSellParams

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var customWebViewClient: CustomWebViewClient

    private lateinit var binding: FragmentCrossSellThankYouBinding

    private lateinit var dialogDisposables: CompositeDisposable

    override fun isBottomBarShown() = true

    override fun allowBackPress() = false

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.reward_landing_title),
                0,
                R.drawable.close)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Cross Sell Thank You")
        super.onCreate(savedInstanceState)
        // Created here so onResume, onPause and onDestroy always find it initialised; touching the
        // lateinit earlier would throw.
        dialogDisposables = CompositeDisposable()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return FragmentCrossSellThankYouBinding.inflate(inflater, container, false)
                .apply { binding = this }
                .root
    }

    override fun onDestroy() {
        dialogDisposables.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        // clear rather than dispose keeps the container usable, so the next onResume can add fresh
        // subscriptions.
        dialogDisposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Subscriptions live only while resumed, so dialogs are never shown in the background;
        // observeOn moves the emissions to the main thread before getString and dialog work.
        dialogDisposables.addAll(
                viewModel
                        .showConfirmDialogSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter { i -> i != 0 }
                        .map { x -> getString(x) }
                        .subscribe { x -> showConfirmDialog(x) },
                viewModel
                        .showNoPermissionDialogSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter { b -> b }
                        .subscribe { showNoPermissionDialog() }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBlockingProgressDialog()
        binding.webView.webViewClient = customWebViewClient
        // If the item type or its name is null, tvName keeps its layout text, which is what the
        // calendar click later reads.
        crossSellParams.itemType?.itemTypeName?.let { binding.tvName.text = StringUtils.fromHtml(it) }
        crossSellParams.shop?.locationDesc?.let { binding.tvLocation.text = it }
        val date = crossSellParams.date
        val time = crossSellParams.time
        // Date and start time are joined with one space and then formatted twice: once as a
        // weekday string and once as the hour and minutes, separated by " | ".
        binding.tvDateTime.text = DateUtils.getFormatStringWeekday("$date ${time?.startTime}") +
                " | " + "$date ${time?.startTime}".formatDate("HH:mm")
        // Loads only the first entry's description; a null or empty list leaves the web view
        // without content.
        val media = crossSellParams
                .responseModel
                ?.multimediaTreatmentCourse
                ?.takeIf { it.isNotEmpty() }
                ?.firstOrNull()
                ?.multimediaDesc
        media?.let { binding.webView.loadSrc(it) }

        RxViewUtils.clicks(binding.tvCalendar)
                .subscribe {
                    // Reads the text views at click time, so it sends whatever name and location
                    // were displayed.
                    viewModel.addToCalendar(binding.tvName.text.toString(), binding.tvLocation.text.toString())
                }
    }

    fun setIsLoading(isLoading: Boolean) {
        // Must not be called before onCreateView has set binding.
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun showConfirmDialog(message: String) {
        // The view model is told first, so it is notified even when fragmentManager is null and no
        // dialog appears.
        viewModel.confirmDialogSeen()
        ConfirmDialogFragment.Builder()
                .setMessage(message)
                .build()
                .run { fragmentManager?.let { this.show(it, "confirm_dialog") } }
    }

    private fun showNoPermissionDialog() {
        viewModel.noPermissionDialogSeen()
        ConfirmCancelDialogFragment.Builder()
                .apply { setMessage(getString(R.string.calendar_no_permission_aos)) }
                .build()
                .apply {
                    setConfirmAction {
                        // Confirming opens the app's settings through IntentUtils, using the
                        // fragment's current activity.
                        IntentUtils.configAppSetting(activity)
                    }
                }
                .run { fragmentManager?.let { this.show(it, "config_app_setting_dialog") } }
    }
}
