/*
 * Reads the INSTALL_CHANNEL value from the application's manifest meta-data.
 */
package com.pelsanor.logistics.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.pelsanor.logistics.MyApplication;

public class CommonUtils {


	/**
	 * @Description 获取渠道名
	 */
	public static String getChannel() {
		String channelName = "";
		try {

			ApplicationInfo appInfo = MyApplication.getInstance().getPackageManager()
					.getApplicationInfo(MyApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA);
			// If the manifest has no meta-data, metaData is null and the catch returns "", as does
			// an empty value.
			channelName = appInfo.metaData.getString("INSTALL_CHANNEL");
			if (!TextUtils.isEmpty(channelName)) {
				return channelName;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}


}
