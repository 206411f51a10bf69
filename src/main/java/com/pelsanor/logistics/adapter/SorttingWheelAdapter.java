/*
 * Gives a wheel view an empty list: it reports zero items, returns null for any index and answers
 * 0 for indexOf.
 */
package com.pelsanor.logistics.adapter;

import com.contrarywind.adapter.WheelAdapter;

public class SorttingWheelAdapter implements WheelAdapter {
    @Override
    public int getItemsCount() {
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public int indexOf(Object o) {
        return 0;
    }
}
