package com.pelsanor.logistics.bean;

public class QuestionOrderBean {
    private String id;
    private String code;
    private String name;
    private boolean choose;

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
}
