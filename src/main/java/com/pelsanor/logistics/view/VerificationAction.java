package com.pelsanor.logistics.view;

/**
 * Settings and change callbacks of a verification-code input: bottom-line colours and height,
 * selected background, digit count, spacing between digits, and input listeners.
 */
public interface VerificationAction {

    /**
     * 设置底线未选中时的颜色
     *
     * @param normalColor 未选中时的颜色
     */
    void setBottomNormalColor(int normalColor);

    /**
     * 设置底线选中时的颜色
     *
     * @param selectedColor 选中颜色
     */
    void setBottomSelectedColor(int selectedColor);

    /**
     * 设置背景色
     *
     * @param backgroundColor 背景色
     */
    void setSelectedBackgroundColor(int backgroundColor);


    /**
     * 设置验证码位数
     *
     * @param number 验证码位数
     */
    void setFigures(int number);

    /**
     * 验证码之间的空隙大小
     *
     * @param verCodeMargin 验证码之间的空隙
     */
    void setVerCodeMargin(int verCodeMargin);

    /**
     * 底线的高度
     *
     * @param lineHeight 验证码底线高度
     */
    void setBottomLineHeight(int lineHeight);

    /**
     * 输入内容改变的回调
     *
     * @param listener 输入内容改变监听
     */
    void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener);

    /**
     * 输入内容改变通知
     */
    interface OnVerificationCodeChangedListener {
        /**
         * 输入内容改变时的回调
         *
         * @param s      改变后的内容
         * @param start  新增后的位置
         * @param before 新增前的位置
         * @param count  新增内容的长度
         */
        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        /**
         * 输入完成
         *
         * @param s   输入完成后的内容
         */
        void onInputCompleted(CharSequence s);
    }
}
