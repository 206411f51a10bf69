/*
 * A named area with its list of sub-regions, shaped for a two-level picker: each level gives its
 * name as the picker's text.
 */
package com.pelsanor.logistics.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class AddressBookBean implements IPickerViewData {
    private String id;
    private String name;
    private List<RegionBean> region;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returned as held, so it is null if never filled.
     */
    public List<RegionBean> getRegion() {
        return region;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class RegionBean implements IPickerViewData {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Same rule as the outer item: the row label is the region's name.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
