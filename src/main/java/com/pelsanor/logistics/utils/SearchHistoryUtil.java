/*
 * Keeps recent search keys as one comma-joined string in CoreManager's check history. The newest
 * key comes first, there are at most six entries, and a key saved again is moved to the front
 * rather than duplicated.
 */
package com.pelsanor.logistics.utils;

import android.text.TextUtils;

import com.pelsanor.logistics.app.CoreManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 描述：搜索纪录存储
 */
public class SearchHistoryUtil {
    public static void saveHistoryList(String key) {
        //首先必须要有策略 list不能超过6个
        //不能包含重复的选项
        String searchKeyList = CoreManager.getCheckHistory();
        if (!TextUtils.isEmpty(searchKeyList)) {
            // Arrays.asList gives a fixed-size view, so entries are copied into a new ArrayList
            // that starts with the new key; for example, stored "a,b,c" plus key "b" becomes
            // "b,a,c".
            List<String> list = Arrays.asList(searchKeyList.split(","));
            List<String> searchList = new ArrayList<>();
            searchList.add(key);
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.equals(key, list.get(i)))
                    searchList.add(list.get(i));
            }
            // Keeps the first six entries, dropping the oldest.
            if (searchList.size() > 6) {
                searchList = searchList.subList(0, 6);
            }
            StringBuilder result = new StringBuilder();
            for (String element : searchList) {
                result.append(element)
                        .append(",");
            }
            // Removes the trailing comma added after the last element.
            String ids = result.substring(0, result.length() - 1);
            CoreManager.setCheckHistory(ids);
        } else {
            CoreManager.setCheckHistory(key);
        }
    }

    public static void clearHistory() {
        CoreManager.setCheckHistory("");
    }
}
