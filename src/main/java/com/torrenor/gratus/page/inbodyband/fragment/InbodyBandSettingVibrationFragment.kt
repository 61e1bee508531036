/*
 * Lets the user set three vibration counts (strong, normal and weak) with seek bars, and writes
 * each change straight to stored preferences. When the view is created, the bars and labels are
 * first filled from one lazily loaded setting object, and only then are the listeners attached.
 * Every listener changes that same object and saves all of it, so the three counts are always
 * stored together.
 */
package com.torrenor.gratus.page.inbodyband.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.inbody.model.InbodyBand2Setting
import com.torrenor.gratus.databinding.FragmentInbodyBandSettingVibrationBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import javax.inject.Inject

class InbodyBandSettingVibrationFragment : BaseFragment() {
    @Inject lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject lateinit var navigationBarViewModel: NavigationBarViewModel

    private lateinit var binding: FragmentInbodyBandSettingVibrationBinding

    /**
     * build only makes a bare instance with no arguments. The counts it shows come from
     * preferences once its view is created.
     */
    class Builder {
        fun build(): InbodyBandSettingVibrationFragment {
            return InbodyBandSettingVibrationFragment()
        }
    }

    // Stored setting, or an all-default one when nothing was saved yet
    private val setting by lazy {
        sharedPreferencesManager.getInbodySetting() ?: InbodyBand2Setting()
    }


    private fun bindUI() {
        binding.seekBarStrong.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // This runs for every progress change, from the user or from code, because
                // fromUser is not checked. Dragging the bar from 2 to 5 can fire at 3, 4 and 5,
                // and each of those rewrites the label, the field and the stored setting.
                binding.tvStrongVibration.text = (progress).toString()
                inbodySettingModel.strongVibrationCount = (progress)
                saveInbodySetting()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        binding.seekBarNormal.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // This uses the same pattern as the strong bar, bound to normalVibrationCount.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.tvNormalVibration.text = progress.toString()
                inbodySettingModel.normalVibrationCount = progress
                saveInbodySetting()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        binding.seekBarWeak.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // This uses the same pattern again, bound to weakVibrationCount.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.tvWeakVibration.text = progress.toString()
                inbodySettingModel.weakVibrationCount = progress
                saveInbodySetting()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    private fun initUI() {
        // This is the first read of inbodySettingModel, so the lazy load from preferences happens
        // here.
        binding.seekBarStrong.progress = inbodySettingModel.strongVibrationCount
        binding.tvStrongVibration.text = inbodySettingModel.strongVibrationCount.toString()
        binding.seekBarNormal.progress = inbodySettingModel.normalVibrationCount
        binding.tvNormalVibration.text = inbodySettingModel.normalVibrationCount.toString()
        binding.seekBarWeak.progress = inbodySettingModel.weakVibrationCount
        binding.tvWeakVibration.text = inbodySettingModel.weakVibrationCount.toString()
    }

    /**
     * The getter always returns the same lazy instance, so edits from all three listeners build up
     * on one object and each save sees all of them.
     */
    private val inbodySettingModel: InbodyBand2Setting
        get() = setting

    private fun saveInbodySetting() {
        // The whole setting object is written each time, not just the count that changed.
        sharedPreferencesManager.setInbodySetting(inbodySettingModel)
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.tab_bar_menu_report), R.drawable.btn_back)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInbodyBandSettingVibrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUI must run before bindUI. Otherwise, setting the initial progress would fire the
        // listeners and save the unchanged setting up to three times.
        initUI()
        bindUI()
    }

    /**
     * Leaving needs no confirmation because each change is already saved when the bar moves.
     */
    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }
}
