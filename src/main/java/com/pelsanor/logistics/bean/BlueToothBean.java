/*
 * Pairs a name with an address for one entry in a Bluetooth search list. The only constructor sets
 * both, and the getters read them back with null turned into "".
 */
package com.pelsanor.logistics.bean;

//蓝牙搜索的列表
public class BlueToothBean {
    private String BlueToothName;
    private String BlueToothAddress;

    public BlueToothBean(String blueToothName, String blueToothAddress) {
        BlueToothName = blueToothName;
        BlueToothAddress = blueToothAddress;
    }

    public String getBlueToothName() {
        return BlueToothName == null ? "" : BlueToothName;
    }

    /**
     * The field shares the parameter's name, so this. is needed to assign the field and not the
     * parameter.
     */
    public void setBlueToothName(String BlueToothName) {
        this.BlueToothName = BlueToothName;
    }

    public String getBlueToothAddress() {
        return BlueToothAddress == null ? "" : BlueToothAddress;
    }

    public void setBlueToothAddress(String BlueToothAddress) {
        this.BlueToothAddress = BlueToothAddress;
    }

}
