/*
 * Holds a model list response: an introduction, a total string, two string lists and a list of
 * ListDTO entries. Each ListDTO keeps its values, including price and end_time, as raw strings, so
 * no parsing or validation happens here; all types are getter-only.
 */
package com.dorberel.base.entity.forecast;

import java.util.List;

/**
 * 数据模型列表
 */
public class ExponentialModelEntity {

    private String all_introduce;
    private String total;
    /**
     * head_portrait and msgList are independent lists; nothing here ties their sizes to data or to
     * total.
     */
    private List<String> head_portrait;
    private List<String> msgList;
    private List<ListDTO> data;

    public String getAll_introduce() {
        return all_introduce;
    }

    public String getTotal() {
        return total;
    }

    public List<String> getHead_portrait() {
        return head_portrait;
    }

    public List<String> getMsgList() {
        return msgList;
    }

    public List<ListDTO> getData() {
        return data;
    }

    /**
     * 一个数据模型
     */
    public static class ListDTO {

        private String code;
        private String title;
        private String sub_title;
        private String content;
        private String join_num;
        /**
         * Price stays a String, so callers doing arithmetic must parse it and handle null or
         * non-numeric text themselves.
         */
        private String price;
        private String pic_url;
        private String end_time;

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getContent() {
            return content;
        }

        public String getJoin_num() {
            return join_num;
        }

        public String getPrice() {
            return price;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
