/*
 * Question category with an id, code, name and a list of ReasonBean children; only the choose flag
 * is mutable, and it holds the selection state.
 */
package com.pelsanor.logistics.bean;

import java.util.List;

public class QuestionOrderBean {
    private String id;
    private String code;
    private String name;
    /**
     * Defaults to false and changes only through setChoose; nothing here clears the flag on other
     * instances.
     */
    private boolean choose;
    private List<ReasonBean> children;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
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

    public List<ReasonBean> getChildren() {
        return children;
    }

    /**
     * A reason under a question category (an entry of "children").
     */
    public static class ReasonBean {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
