/*
 * Reports clicks on a medical section header by pushing the section's id and data, as a Pair, onto
 * the controller's medical click relay. The relay receives the same value for a header click as
 * for a row click of that section.
 */
package com.torrenor.gratus.ui.homelanding;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.torrenor.gratus.epoxy.MedicalHeaderModel;
import com.torrenor.gratus.epoxy.MedicalHeaderStyleModel;

import java.util.List;

import kotlin.Pair;

final class MedicalHeaderClickListener<T extends EpoxyModel<?>, V> implements OnModelClickListener<MedicalHeaderModel, MedicalHeaderStyleModel> {
    final HomeLandingController controller;
    final HomeLandingItems.MedicalSection medicalSection;

    MedicalHeaderClickListener(HomeLandingItems.MedicalSection medicalSection, List list, HomeLandingItems homeLandingItems, HomeLandingController homeLandingController, List list2) {
        this.medicalSection = medicalSection;
        this.controller = homeLandingController;
    }

    @Override
    public final void onClick(MedicalHeaderModel medicalHeaderModel, MedicalHeaderStyleModel medicalHeaderStyleModel, View view, int position) {
        // The click arguments are ignored; the pair depends only on the section captured at
        // construction.
        this.controller.getMedicalClickRelay().a(new Pair(this.medicalSection.getId(), this.medicalSection.getData()));
    }
}
