/*
 * Pairs a boolean flag, which is false until set, with a string whose getter returns "" for null.
 */
package com.pelsanor.logistics.bean;

public class ExistBean {
    private boolean exist;
    private String scene;

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public String getScene() {
        if (scene == null){
            return "";
        }
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }
}
