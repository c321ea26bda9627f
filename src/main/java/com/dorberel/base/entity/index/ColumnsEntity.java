/*
 * Describes one column with text fields, a list of its info items, and two checks built on
 * TextUtils.isEmpty: isNull tests column_id and isSubscription tests uc_id. ArticleDetailEntity
 * relies on isNull to decide whether a column is present.
 */
package com.dorberel.base.entity.index;

import android.text.TextUtils;

import java.util.List;

public class ColumnsEntity {

    private String column_id;
    private String column_name;
    private String column_logo;
    private String column_introduce;
    private String follow_num;
    private String update_time;
    private String uc_id;
    /**
     * Null until set; each InfosListDTO stores its own column_id, and nothing checks it against
     * this column's id.
     */
    private List<InfosListDTO> infosList;

    /**
     * True when uc_id is non-empty; TextUtils.isEmpty treats both null and "" as empty, so a
     * column with uc_id "12" returns true and one with null or "" returns false.
     */
    public boolean isSubscription() {
        return !TextUtils.isEmpty(uc_id);
    }

    public String getColumn_id() {
        return column_id;
    }

    /**
     * Does not test whether the object itself is null: it returns true when column_id is null or
     * "", and ArticleDetailEntity.isColumnList then treats such a column as absent.
     */
    public boolean isNull() {
        return TextUtils.isEmpty(column_id);
    }

    public void setColumn_id(String column_id) {
        this.column_id = column_id;
    }

    public String getColumn_name() {
        return column_name;
    }

    public void setColumn_name(String column_name) {
        this.column_name = column_name;
    }

    public String getColumn_logo() {
        return column_logo;
    }

    public void setColumn_logo(String column_logo) {
        this.column_logo = column_logo;
    }

    public String getColumn_introduce() {
        return column_introduce;
    }

    public void setColumn_introduce(String column_introduce) {
        this.column_introduce = column_introduce;
    }

    public String getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(String follow_num) {
        this.follow_num = follow_num;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUc_id() {
        return uc_id;
    }

    public void setUc_id(String uc_id) {
        this.uc_id = uc_id;
    }

    public List<InfosListDTO> getInfosList() {
        return infosList;
    }

    public void setInfosList(List<InfosListDTO> infosList) {
        this.infosList = infosList;
    }

    /**
     * One info item in the column; all six fields are strings stored as given, with no checks.
     */
    public static class InfosListDTO {

        private String infos_id;
        private String title;
        private String pic_url;
        private String pic_type;
        private String create_time;
        private String column_id;

        public String getInfos_id() {
            return infos_id;
        }

        public void setInfos_id(String infos_id) {
            this.infos_id = infos_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getPic_type() {
            return pic_type;
        }

        public void setPic_type(String pic_type) {
            this.pic_type = pic_type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getColumn_id() {
            return column_id;
        }

        public void setColumn_id(String column_id) {
            this.column_id = column_id;
        }
    }
}
