/*
 * Holds a notice tab and its unread count, and decides from the count whether a red dot should
 * show.
 */
package com.pelsanor.logistics.bean;

public class NoticeCountItemBean {
    private String tab,unReadCount;

    public String getTab() {
        if(tab==null){
            return "";
        }
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public String getUnReadCount() {
        if(unReadCount==null){
            return "";
        }
        return unReadCount;
    }

    public void setUnReadCount(String unReadCount) {
        this.unReadCount = unReadCount;
    }

    /**
     * Reads the raw field rather than getUnReadCount. Null, "0", negative numbers and text that
     * fails to parse (for example "" or "9+") give false, while "3" gives true.
     */
    public boolean isShowRedPoint(){
        if (unReadCount==null||unReadCount.equals("0")){
            return false;
        }else{
            try{
                if (Integer.parseInt(unReadCount)>0){
                    return true;
                }else{
                    return false;
                }
            }catch (Exception e){
                return false;
            }
        }

    }
}
