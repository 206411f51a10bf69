/*
 * Holds an id and a township code in Mm and En forms, all set through the constructor, and formats
 * the two codes into one display label.
 */
package com.pelsanor.logistics.bean;

public class IdentifyStatusSearchBean {

    private String id;
    private String townshipCodeMm;
    private String townshipCodeEn;

    public IdentifyStatusSearchBean(String id, String townshipCodeMm, String townshipCodeEn) {
        this.id = id;
        this.townshipCodeMm = townshipCodeMm;
        this.townshipCodeEn = townshipCodeEn;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTownshipCodeMm() {
        return townshipCodeMm;
    }

    public void setTownshipCodeMm(String townshipCodeMm) {
        this.townshipCodeMm = townshipCodeMm;
    }

    public String getTownshipCodeEn() {
        return townshipCodeEn;
    }

    public void setTownshipCodeEn(String townshipCodeEn) {
        this.townshipCodeEn = townshipCodeEn;
    }

    public String getShowString() {
        // Builds the same "En(Mm)" label as IdentityStatusRegionBean's picker text. These getters
        // do not replace null, though, so a missing code is printed as "null", for example
        // "null(XYZ)".
        return getTownshipCodeEn() + "(" + getTownshipCodeMm() + ")";
    }
}
