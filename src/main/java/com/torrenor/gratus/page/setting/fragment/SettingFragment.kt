/*
 * Shows the settings screen as a back-navigable page without the bottom bar, titled with the
 * settings string and a back icon. Once the view exists, it logs a page-view analytics event,
 * shows or hides rows by login state and build type, fills in the version text and wires up row
 * clicks. Notification and region taps log a click event and then push a new fragment through the
 * flow manager. Language and currency taps open dialogs that write the chosen code into the shared
 * preferences manager.
 */
package com.torrenor.gratus.page.setting.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentSettingBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.utils.AppUtils
import javax.inject.Inject

class SettingFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView, so it must not be read before the view is created; an earlier
     * read of this lateinit property throws.
     */
    private lateinit var binding: FragmentSettingBinding

    /**
     * These fields are filled by injection, and reading any of them before injection has run
     * throws because they are lateinit.
     */
    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var regionManager: RegionManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var imageController: ImageController

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.more_menu_setting), R.drawable.btn_back)
    }

    override fun allowBackPress(): Boolean = true

    override fun isBottomBarShown(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Settings")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view logs this page-view event again.
        analyticsManager.logViewEnterEvent(null,
                null,
                "settings",
                "account",
                15197,
                null,
                "page",
                null)
        // Checked once per view creation; a login change while this view exists does not update
        // the row.
        binding.llNotificationSetting.visibility = if (userManager.isLoggedIn()) View.VISIBLE else View.GONE
        // Language and currency switches are only offered in dev debug builds
        binding.tvLanguage.visibility = if (AppUtils.isDevDebug) View.VISIBLE else View.GONE
        binding.tvCurrency.visibility = if (AppUtils.isDevDebug) View.VISIBLE else View.GONE
        // The device info row appears in every non-prod build and gets no click handler here.
        binding.tvUmengDeviceInfo.visibility = if (AppUtils.isProdBuild) View.GONE else View.VISIBLE
        binding.llRegionSetting.visibility = View.VISIBLE
        binding.tvVersion.text = AppUtils.displayVersion

        binding.llNotificationSetting.setOnClickListener { openNotificationSettings(it) }
        binding.tvLanguage.setOnClickListener { showLanguageDialog(it) }
        binding.tvCurrency.setOnClickListener { showCurrencyDialog(it) }
        binding.llRegionSetting.setOnClickListener { openRegionSettings(it) }
    }

    private fun openNotificationSettings(view: View) {
        // Uses the same arguments as the view event, plus an element number and a label for the
        // row.
        analyticsManager.logClickEvent(null,
                null,
                "settings",
                "account",
                15197,
                15541,
                "notification",
                null)
        // A new fragment instance is created on each tap.
        fragmentFlowManager.addFragment(NotificationSettingFragment())
    }

    private fun openRegionSettings(view: View) {
        analyticsManager.logClickEvent(null,
                null,
                "settings",
                "account",
                15197,
                15542,
                "region",
                null)
        fragmentFlowManager.addFragment(RegionFragment.Builder().build())
    }

    private fun showLanguageDialog(view: View) {
        // The message shows the value at the moment the dialog opens. Each button stores a
        // lowercase code, so tapping TC stores "tc", and the dialog closes after any button is
        // tapped.
        AlertDialog.Builder(requireActivity())
                .setMessage("Language is ${sharedPreferencesManager.language}")
                .setPositiveButton("TC") { di, i ->
                    sharedPreferencesManager.setLanguage("tc")
                }
                .setNegativeButton("EN") { di, i -> sharedPreferencesManager.setLanguage("en") }
                .setNeutralButton("SC") { di, i ->
                    sharedPreferencesManager.setLanguage("sc")
                }.create().show()
    }

    private fun showCurrencyDialog(view: View) {
        // Only two choices are offered: HKD stores "hkd" and CNY stores "cny".
        AlertDialog.Builder(requireActivity())
                .setMessage("Currency is ${sharedPreferencesManager.currency}")
                .setPositiveButton("HKD") { di, i -> sharedPreferencesManager.setCurrency("hkd") }
                .setNegativeButton("CNY") { di, i -> sharedPreferencesManager.setCurrency("cny") }
                .create()
                .show()
    }
}
