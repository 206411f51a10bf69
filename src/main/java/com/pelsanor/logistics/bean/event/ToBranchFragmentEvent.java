package com.pelsanor.logistics.bean.event;

/**
 * 到分支界面
 */
public class ToBranchFragmentEvent {
}
