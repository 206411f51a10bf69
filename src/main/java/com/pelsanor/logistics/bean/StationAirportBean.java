/*
 * Wraps a list of terminals, each a ListBean with an id, a name and a choose flag that marks
 * selection and defaults to false.
 */
package com.pelsanor.logistics.bean;

import java.util.List;

public class StationAirportBean {
    private List<ListBean> busTerminalList;

    public List<ListBean> getBusTerminalList() {
        return busTerminalList;
    }

    /**
     * Only choose can change after loading; id and name have getters only.
     */
    public static class ListBean {
        private String id;
        private String name;
        private boolean choose;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}
