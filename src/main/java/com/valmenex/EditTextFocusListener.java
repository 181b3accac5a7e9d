/*
 * Hides the soft keyboard when focus leaves a group of EditText fields, but only once none of the
 * fields in the group still has focus.
 */
package com.valmenex;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.ViewUtils;

public final class EditTextFocusListener implements View.OnFocusChangeListener {
    public final EditText[] editTexts;

    public EditTextFocusListener(EditText[] editTextArr) {
        this.editTexts = editTextArr;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Focus can move straight to a sibling field, and this check keeps the keyboard up in that
        // case.
        for (EditText editText : this.editTexts) {
            if (editText.hasFocus()) {
                return;
            }
        }
        ViewUtils.hideKeyboard(view, false);
    }
}
