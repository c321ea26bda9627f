/*
 * Describes a ranking category with a string key and name and a list of second-level entries. Only
 * the entries implement Parcelable, so they can travel in an Intent or Bundle while the outer
 * category cannot.
 */
package com.dorberel.base.entity.match;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐榜单分类
 */
public class RankTopListEntity {
    private String key;
    private String name;
    /**
     * Declared as ArrayList but exposed as List by getValues.
     */
    private ArrayList<ValuesBean> values;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public List<ValuesBean> getValues() {
        return values;
    }

    /**
     * 二级分类
     */
    public static class ValuesBean implements Parcelable {
        private int key;
        private String name;

        public int getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public ValuesBean() {
        }

        /**
         * Reads in the same order writeToParcel writes, key then name; changing one order without
         * the other would mix up the values.
         */
        protected ValuesBean(Parcel in) {
            this.key = in.readInt();
            this.name = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.key);
            dest.writeString(this.name);
        }

        /**
         * Parcelable requires this factory to rebuild single instances and arrays from a Parcel.
         */
        public static final Creator<ValuesBean> CREATOR = new Creator<ValuesBean>() {
            @Override
            public ValuesBean createFromParcel(Parcel source) {
                return new ValuesBean(source);
            }

            @Override
            public ValuesBean[] newArray(int size) {
                return new ValuesBean[size];
            }
        };
    }
}
