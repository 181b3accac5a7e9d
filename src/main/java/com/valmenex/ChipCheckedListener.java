package com.valmenex;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;

// Forwards a Chip's checked-state changes to its internal listener and then to its regular one.
public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Chip whose two listener fields are read on every change, so listeners set later are still
     * called.
     */
    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    /**
     * This is the single method required by the CompoundButton.OnCheckedChangeListener interface.
     * It is called whenever the check state of the button changes.
     *
     * @param buttonView The CompoundButton whose state has changed (our Chip).
     * @param isChecked  The new checked state of the Chip.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Get the chip's internal listener.
        com.google.android.material.internal.MaterialCheckable.OnCheckedChangeListener onCheckedChangeListener = this.chip.f;
        if (onCheckedChangeListener != null) {
            // Notify it with the chip and the new state.
            onCheckedChangeListener.a(this.chip, isChecked);
        }
        // Get the chip's regular checked-change listener.
        android.widget.CompoundButton.OnCheckedChangeListener onCheckedChangeListener2 = this.chip.e;
        if (onCheckedChangeListener2 != null) {
            // Forward the event to it as well.
            onCheckedChangeListener2.onCheckedChanged(buttonView, isChecked);
        }
    }
}
