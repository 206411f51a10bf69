/*
 * Trims what the user types into a decimal number field. afterTextChanged edits the Editable in
 * place, and each edit fires the watcher again, so every branch must leave text that the next pass
 * accepts unchanged.
 */
package com.pelsanor.logistics.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a number field to at most decimalDigits digits after the point; a leading point becomes
 * "0.".
 */
public class DecimalInputTextWatcher implements TextWatcher {

    private final EditText editText;
    private final int decimalDigits;

    public DecimalInputTextWatcher(EditText editText, int decimalDigits) {
        this.editText = editText;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // For example, ".5" becomes "0.5"; the insert fires the watcher again, so this pass stops
        // here.
        if (text.startsWith(".")) {
            s.insert(0, "0");
            return;
        }
        int point = text.indexOf('.');
        // For example, with decimalDigits 2, "3.14159" has the point at 1 and 5 digits after it,
        // so characters 4 to 7 are cut, leaving "3.14".
        if (point >= 0 && text.length() - point - 1 > decimalDigits) {
            s.delete(point + decimalDigits + 1, text.length());
            // The cursor moves to the end so it is not left past the new, shorter text.
            editText.setSelection(s.length());
        }
    }
}
