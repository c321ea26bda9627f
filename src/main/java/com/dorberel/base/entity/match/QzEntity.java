/*
 * Wraps one preview article under a data object carrying its id, title, content, author name and
 * creation time, all kept as strings exactly as received; data is null if the response omitted it.
 */
package com.dorberel.base.entity.match;

/**
 * 比赛前瞻文章
 */
public class QzEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String infos_id;
        private String title;
        private String content;
        private String author_name;
        private String create_time;

        public String getInfos_id() {
            return infos_id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
