/*
 * Static helper that ties a password EditText's masking to a ToggleButton. The field starts masked
 * with the toggle unchecked, and each toggle change swaps the input type and repositions the
 * cursor.
 */
package com.pelsanor.logistics.help;

import android.widget.EditText;
import android.widget.ToggleButton;

/**
 * ================================================
 *  辅助工具类
 *
 */
public class PasswordHelper {
    /**
     * INVISIBLE_TYPE is applied while the toggle is unchecked, VISIBLE_TYPE while it is checked.
     */
    private static final int INVISIBLE_TYPE = 129;
    private static final int VISIBLE_TYPE = 145;

    private PasswordHelper() {

    }

    /**
     * 绑定密码的显示隐藏
     *
     * @param editText     密码输入框
     * @param toggleButton 显示/隐藏开关
     */
    public static void bindPasswordEye(EditText editText, ToggleButton toggleButton) {
        editText.setInputType(INVISIBLE_TYPE);
        // Runs before the listener is attached, so resetting an already-checked toggle does not
        // trigger it.
        toggleButton.setChecked(false);
        toggleButton.setOnCheckedChangeListener((compoundButton, isCheck) -> {
            if (isCheck) {
                editText.setInputType(VISIBLE_TYPE);
                // Cursor goes to the trimmed length, e.g. for "ab  " it lands at 2, before the
                // trailing spaces.
                editText.setSelection(editText.getText().toString().trim().length());
            } else {
                editText.setInputType(INVISIBLE_TYPE);
                editText.setSelection(editText.getText().toString().trim().length());
            }
        });
    }
}
