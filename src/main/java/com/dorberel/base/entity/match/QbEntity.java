/*
 * Wraps match intelligence under a data object: the two team names plus separate string lists of
 * each team's favorable and unfavorable points and shared neutral points. The data object or any
 * list can be null when the response omits it, so check before iterating.
 */
package com.dorberel.base.entity.match;

import java.util.List;

/**
 * 比赛情报：主客队的有利、不利信息和中立信息
 */
public class QbEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String hname;
        private String vname;
        private List<String> hgood;//主队有利
        private List<String> hbad;//主队不利
        /**
         * Visitor-side counterparts of hgood and hbad.
         */
        private List<String> vgood;
        private List<String> vbad;
        private List<String> com;//中立

        public String getHname() {
            return hname;
        }

        public String getVname() {
            return vname;
        }

        public List<String> getHgood() {
            return hgood;
        }

        public List<String> getHbad() {
            return hbad;
        }

        public List<String> getVgood() {
            return vgood;
        }

        public List<String> getVbad() {
            return vbad;
        }

        public List<String> getCom() {
            return com;
        }
    }
}
