/*
 * Keeps three channel lists in shared preferences as Gson JSON, under separate keys for shown,
 * hidden and all channels. Each save writes "" for an empty list, and each getter turns "" into a
 * new empty list. getShowIndexCompare merges a fresh channel list with the saved shown order and
 * the all-channel list. It then writes the result back as the shown list, replacing state that the
 * other save methods also write.
 */
package com.garvino.main.Util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorberel.base.entity.index.IndexChannelEntity;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class IndexTitleUtils {

    public static void saveShowIndex(Context context, List<IndexChannelEntity> chnannelList) {
        SharePreferenceUtil.savePreference(context, "index_show_data", !ListUtils.isEmpty(chnannelList) ? new Gson().toJson(chnannelList) : "");
    }

    public static List<IndexChannelEntity> getShowIndex(Context context) {
        String data = (String) SharePreferenceUtil.getPreference(context, "index_show_data", "");
        if (TextUtils.isEmpty(data)) {
            return new ArrayList<>();
        }
        // The TypeToken subclass carries the generic list type, so Gson builds IndexChannelEntity
        // objects rather than maps.
        return new Gson().fromJson(data, new TypeToken<List<IndexChannelEntity>>() {
        }.getType());
    }

    /**
     * Builds the shown order in three passes: first the fixed channels in input order, then the
     * saved movable channels still present in the input in saved order, then the new channels.
     * Example: input A (fixed), B, C, D; saved shown C, B; all-channel list A, B, C. The result is
     * A, C, B, D. A movable channel that is in the all-channel list but missing from the saved
     * shown list is left out. Channel ids must be non-null.
     */
    public static List<IndexChannelEntity> getShowIndexCompare(Context context, List<IndexChannelEntity> chnannelList) {

        List<IndexChannelEntity> savedShown = getShowIndex(context);

        List<IndexChannelEntity> allIndexlist = getAllIndex(context);

        List<IndexChannelEntity> shownList = new ArrayList<>();
        for (int i = 0; i < chnannelList.size(); i++) {
            if (!chnannelList.get(i).isMove()) {
                shownList.add(chnannelList.get(i));
            }
        }

        List<IndexChannelEntity> lists = new ArrayList<>();
        for (int i = 0; i < savedShown.size(); i++) {
            boolean done = false;
            for (int j = 0; j < chnannelList.size(); j++) {

                if (savedShown.get(i).getChannel_id().equals(chnannelList.get(j).getChannel_id())) {
                    done = true;
                    break;
                }
            }
            if (done) {
                lists.add(savedShown.get(i));
            }
        }
        for (int x = 0; x < lists.size(); x++) {
            // The move flag is read from the saved copy, not from the input entry with the same
            // id.
            if (lists.get(x).isMove()) {
                shownList.add(lists.get(x));
            }
        }

        for (int i = 0; i < chnannelList.size(); i++) {
            boolean done = false;
            for (int j = 0; j < allIndexlist.size(); j++) {
                if ((chnannelList.get(i).getChannel_id().equals(allIndexlist.get(j).getChannel_id()))) {
                    done = true;
                    break;
                }
            }
            // The loop guard skips this scan once the channel was found in the all-channel list.
            for (int j = 0; !done && j < shownList.size(); j++) {
                if (chnannelList.get(i).getChannel_id().equals(shownList.get(j).getChannel_id())) {
                    done = true;
                }
            }
            // Channels unknown to the all-channel list are new and go at the end, unless already shown.
            if (!done) {
                shownList.add(chnannelList.get(i));
            }
        }

        saveShowIndex(context, shownList);
        return shownList;
    }

    /**
     * Stores as hidden every input channel whose id is not in the saved shown list. Unlike
     * saveHiddenIndex, it writes an empty result as an empty JSON array rather than "".
     */
    public static void saveFirstHiddenIndexCompare(Context context, List<IndexChannelEntity> chnannelList) {
        List<IndexChannelEntity> savedShown = getShowIndex(context);
        List<IndexChannelEntity> lists = new ArrayList<>();

        for (int i = 0; i < chnannelList.size(); i++) {
            boolean done = false;
            for (int j = 0; j < savedShown.size(); j++) {
                if (chnannelList.get(i).getChannel_id().equals(savedShown.get(j).getChannel_id())) {
                    done = true;
                    break;
                }
            }
            if (!done) {
                lists.add(chnannelList.get(i));
            }
        }
        SharePreferenceUtil.savePreference(context, "index_hidden_data", new Gson().toJson(lists));
    }

    public static void saveHiddenIndex(Context context, List<IndexChannelEntity> chnannelList) {
        SharePreferenceUtil.savePreference(context, "index_hidden_data", !ListUtils.isEmpty(chnannelList) ? new Gson().toJson(chnannelList) : "");
    }

    public static List<IndexChannelEntity> getHiddenIndex(Context context) {
        String data = (String) SharePreferenceUtil.getPreference(context, "index_hidden_data", "");
        if (TextUtils.isEmpty(data)) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(data, new TypeToken<List<IndexChannelEntity>>() {
        }.getType());
    }

    public static void saveAllIndex(Context context, List<IndexChannelEntity> chnannelList) {
        SharePreferenceUtil.savePreference(context, "index_all_data", !ListUtils.isEmpty(chnannelList) ? new Gson().toJson(chnannelList) : "");
    }

    public static List<IndexChannelEntity> getAllIndex(Context context) {
        String data = (String) SharePreferenceUtil.getPreference(context, "index_all_data", "");
        if (TextUtils.isEmpty(data)) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(data, new TypeToken<List<IndexChannelEntity>>() {
        }.getType());
    }
}
