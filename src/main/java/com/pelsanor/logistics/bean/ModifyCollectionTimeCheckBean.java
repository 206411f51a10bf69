/*
 * Wraps the per-index errors of a collection-time check.
 */
package com.pelsanor.logistics.bean;

import java.util.ArrayList;
import java.util.List;

public class ModifyCollectionTimeCheckBean {

    private List<IndexErrorsBean> indexErrors;

    /**
     * On the first null read this creates an empty list and stores it, so items added later stay
     * in the bean.
     */
    public List<IndexErrorsBean> getIndexErrors() {
        if (indexErrors==null){
            indexErrors = new ArrayList<>();
        }
        return indexErrors;
    }

    public void setIndexErrors(List<IndexErrorsBean> indexErrors) {
        this.indexErrors = indexErrors;
    }


}
