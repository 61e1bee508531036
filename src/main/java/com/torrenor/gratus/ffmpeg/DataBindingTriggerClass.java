/*
 * Memberless class that exists only to carry the BindingBuildInfo annotation.
 */
package com.torrenor.gratus.ffmpeg;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
