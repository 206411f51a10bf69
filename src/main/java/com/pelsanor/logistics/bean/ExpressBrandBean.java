/*
 * Holds a code, a type and three name variants, and getName picks one variant according to the
 * language string from CoreManager.getLanguage(). The code, the type and the chosen name all come
 * back as "" instead of null.
 */
package com.pelsanor.logistics.bean;

import com.pelsanor.logistics.app.CoreManager;

public class ExpressBrandBean {

    private String code;
    private String nameCn;
    private String nameUs;
    private String nameBu;
    private String type;

    public String getCode() {
        if (code == null){
            return "";
        }
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        if (type == null){
            return "";
        }
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * "ZH" selects nameCn, and "MY" selects nameBu. Any other value falls back to nameUs,
     * including a lowercase "zh", because equals is case-sensitive. getLanguage may be called
     * twice per read.
     */
    public String getName() {
        if (CoreManager.getLanguage().equals("ZH")) {
            if (nameCn == null){
                return "";
            }
            return nameCn;
        } else if (CoreManager.getLanguage().equals("MY")){
            if (nameBu == null){
                return "";
            }
            return nameBu;
        } else {
            if (nameUs == null){
                return "";
            }
            return nameUs;
        }
    }

}
