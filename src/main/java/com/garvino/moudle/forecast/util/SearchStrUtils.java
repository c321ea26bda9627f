/*
 * Keeps a most-recent-first search keyword history as a JSON string array in shared preferences
 * under "search_save_key", reached through one lazily created instance. saveKeyword calls
 * deleteKey to drop any existing copy and then puts the key first, so a repeated search moves to
 * the front instead of being stored twice. getKeyList parses the stored string and caps the result
 * at eight entries, and getKeyResultList wraps those strings in ResultEntity objects for display.
 * deleteAll writes an empty string, which getKeyList reads as an empty history.
 */
package com.garvino.moudle.forecast.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchStrUtils {
    private static SearchStrUtils utils;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static SearchStrUtils getInstance() {
        if (utils == null) {
            utils = new SearchStrUtils();
        }
        return utils;
    }

    public void saveKeyword(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        String value = getKeywordStr(context);
        // An empty stored string means there is no history yet, so the history starts as a
        // one-element list.
        if (TextUtils.isEmpty(value)) {
            List<String> list = new ArrayList<>();
            list.add(key);
            SharePreferenceUtil.savePreference(context, "search_save_key", new Gson().toJson(list));
        } else {
            // Deleting before re-reading leaves the key exactly once, at index 0; for example,
            // saving b into [a,b,c] gives [b,a,c]. getKeyList returns at most eight entries, so
            // the saved list can hold nine, and the ninth is cut off on the next read.
            deleteKey(context, key);
            List<String> list = getKeyList(context);
            list.add(0, key);
            SharePreferenceUtil.savePreference(context, "search_save_key", new Gson().toJson(list));
        }

    }

    private String getKeywordStr(Context context) {
        return (String) SharePreferenceUtil.getPreference(context, "search_save_key", "");
    }


    public List<String> getKeyList(Context context) {
        List<String> list;
        String value = getKeywordStr(context);
        if (TextUtils.isEmpty(value)) {
            return new ArrayList<>();
        } else {
            list = new Gson().fromJson(value, new TypeToken<List<String>>() {
            }.getType());
            // only the 8 most recent keywords are returned
            if (list.size() > 8) {
                list = list.subList(0, 8);
            }
            return list;
        }
    }

    /**
     * key must not be null, because equals is called on it. Only the first match is removed. The
     * list is rewritten even when nothing matched, and because it is read through getKeyList,
     * entries past the eighth are dropped as well.
     */
    public void deleteKey(Context context, String key) {
        List<String> list = getKeyList(context);
        for (int i = 0; i < list.size(); i++) {
            if (key.equals(list.get(i))) {
                list.remove(i);
                break;
            }
        }
        SharePreferenceUtil.savePreference(context, "search_save_key", new Gson().toJson(list));
    }

    public void deleteAll(Context context) {
        SharePreferenceUtil.savePreference(context, "search_save_key", "");
    }

    /**
     * Returns an empty list for null or empty input; otherwise builds one ResultEntity per string,
     * in the same order.
     */
    public List<ResultEntity> getKeyResultList(List<String> list) {
        List<ResultEntity> resultList = new ArrayList<>();
        if (ListUtils.isEmpty(list)) {
            return resultList;
        }
        for (int i = 0; i < list.size(); i++) {
            ResultEntity resultEntity = new ResultEntity();
            resultEntity.setWords(list.get(i));
            resultList.add(resultEntity);
        }
        return resultList;
    }
}
