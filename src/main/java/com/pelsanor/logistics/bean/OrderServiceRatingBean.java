/*
 * Holds a service rating: two integer scores, an anonymity flag and free text content.
 */
package com.pelsanor.logistics.bean;

public class OrderServiceRatingBean {
    /**
     * When unset, the primitive scores default to 0 and the flag to false. No range is enforced on
     * the scores.
     */
    private int serviceScore;
    private int staffScore;
    private boolean isAnonymous;
    private String content;

    public int getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(int serviceScore) {
        this.serviceScore = serviceScore;
    }

    public int getStaffScore() {
        return staffScore;
    }

    public void setStaffScore(int staffScore) {
        this.staffScore = staffScore;
    }

    public boolean isAnonymous() {
        return isAnonymous;
    }

    public void setAnonymous(boolean anonymous) {
        isAnonymous = anonymous;
    }

    /**
     * Has no null guard, so this returns null when no content was set.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
