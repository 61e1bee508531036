/*
 * Reports clicks on medical row items: each click pushes the section's id and data, as a Pair,
 * onto the controller's medical click relay. MedicalHeaderClickListener sends the same pair for
 * the same section to that relay.
 */
package com.torrenor.gratus.ui.homelanding;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.torrenor.gratus.epoxy.MedicalRowItemModel;
import com.torrenor.gratus.epoxy.MedicalRowItemStyleModel;

import java.util.List;

import kotlin.Pair;

final class MedicalClickListener<T extends EpoxyModel<?>, V> implements OnModelClickListener<MedicalRowItemModel, MedicalRowItemStyleModel> {
    final HomeLandingController controller;
    final HomeLandingItems.MedicalSection medicalSection;

    /**
     * Keeps only the section and the controller; both lists and the items argument are not stored.
     */
    MedicalClickListener(HomeLandingItems.MedicalSection medicalSection, List list, HomeLandingItems homeLandingItems, HomeLandingController homeLandingController, List list2) {
        this.medicalSection = medicalSection;
        this.controller = homeLandingController;
    }

    @Override
    public final void onClick(MedicalRowItemModel medicalRowItemModel, MedicalRowItemStyleModel medicalRowItemStyleModel, View view, int position) {
        this.controller.getMedicalClickRelay().a(new Pair(this.medicalSection.getId(), this.medicalSection.getData()));
    }
}
