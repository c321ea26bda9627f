/*
 * Today's intel detail, used both as the parsed response and as one row of a multi-type list. The
 * adapter asks getItemType for the row kind, so a row is built by setting itemType and copying in
 * just the section it shows, such as schedule, injury, first, or the home and visitor lists.
 * Nested DTOs mirror the response shape for the teams, injuries, starting line-ups and intel.
 */
package com.dorberel.base.entity.index;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 今日情报-详情；接口数据与列表行（itemType 1 标题，2 伤停，3 首发，4 情报，5 底部留白）共用
 */
public class TodayDetailInfoEntity implements MultiItemEntity {

    private String title;
    private ScheduleDTO schedule;
    private InjuryDTO injury;
    private FirstDTO first;
    /**
     * data has a getter but no setter, so it is only filled from the response, unlike the sections
     * above that rows copy in.
     */
    private DataDTO data;
    /**
     * Plain string lists that rows can carry for the home and visitor sides, independently of the
     * nested DTOs.
     */
    private List<String> homeList;
    private List<String> visitList;
    /**
     * Set on rows only; its values are not interpreted in this class.
     */
    private int infoType;
    /**
     * Defaults to 0 when never set, which matches none of the row kinds 1 to 5 listed above, so
     * each row must call setItemType before it reaches the adapter.
     */
    private int itemType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ScheduleDTO getSchedule() {
        return schedule;
    }

    public void setSchedule(ScheduleDTO schedule) {
        this.schedule = schedule;
    }

    public InjuryDTO getInjury() {
        return injury;
    }

    public void setInjury(InjuryDTO injury) {
        this.injury = injury;
    }

    public FirstDTO getFirst() {
        return first;
    }

    public void setFirst(FirstDTO first) {
        this.first = first;
    }

    public DataDTO getData() {
        return data;
    }

    public List<String> getHomeList() {
        return homeList;
    }

    public void setHomeList(List<String> homeList) {
        this.homeList = homeList;
    }

    public List<String> getVisitList() {
        return visitList;
    }

    public void setVisitList(List<String> visitList) {
        this.visitList = visitList;
    }

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Implements MultiItemEntity from BaseRecyclerViewAdapterHelper, whose multi-type adapter uses
     * this value to pick the layout for the row.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * 对阵双方
     */
    public static class ScheduleDTO {

        private String home_team_name;
        private String home_team_logo;
        private String visitor_team_name;
        private String visitor_team_logo;

        public String getHome_team_name() {
            return home_team_name;
        }

        public String getHome_team_logo() {
            return home_team_logo;
        }

        public String getVisitor_team_name() {
            return visitor_team_name;
        }

        public String getVisitor_team_logo() {
            return visitor_team_logo;
        }
    }

    /**
     * 伤停
     */
    public static class InjuryDTO {

        private List<String> home;
        private List<String> visitor;

        public List<String> getHome() {
            return home;
        }

        public List<String> getVisitor() {
            return visitor;
        }
    }

    /**
     * 首发：本场与上一场
     */
    public static class FirstDTO {

        /**
         * home and visitor are this match's line-ups, and home_last and visitor_last are the
         * previous match's; all four are filled from the response.
         */
        private List<PlayerDTO> home;
        private List<PlayerDTO> visitor;
        private List<PlayerDTO> home_last;
        private List<PlayerDTO> visitor_last;
        /**
         * These are the only FirstDTO lists with setters, so they are assigned after parsing to
         * hold the line-up to display.
         */
        private List<PlayerDTO> homeShow;
        private List<PlayerDTO> visitorShow;

        public List<PlayerDTO> getHome() {
            return home;
        }

        public List<PlayerDTO> getVisitor() {
            return visitor;
        }

        public List<PlayerDTO> getHome_last() {
            return home_last;
        }

        public List<PlayerDTO> getVisitor_last() {
            return visitor_last;
        }

        public List<PlayerDTO> getHomeShow() {
            return homeShow;
        }

        public void setHomeShow(List<PlayerDTO> homeShow) {
            this.homeShow = homeShow;
        }

        public List<PlayerDTO> getVisitorShow() {
            return visitorShow;
        }

        public void setVisitorShow(List<PlayerDTO> visitorShow) {
            this.visitorShow = visitorShow;
        }

        /**
         * 球员
         */
        public static class PlayerDTO {

            private String name;
            private String shirt_number;
            private String logo;

            public String getName() {
                return name;
            }

            public String getShirt_number() {
                return shirt_number;
            }

            public String getLogo() {
                return logo;
            }
        }
    }

    /**
     * 情报：主客队有利/不利，中立
     */
    public static class DataDTO {

        /**
         * Per-side good and harmful intel lives in TeamDTO, while neutral items belong to neither
         * team.
         */
        private TeamDTO home;
        private TeamDTO visitor;
        private List<String> neutral;

        public TeamDTO getHome() {
            return home;
        }

        public TeamDTO getVisitor() {
            return visitor;
        }

        public List<String> getNeutral() {
            return neutral;
        }

        /**
         * 一方的情报
         */
        public static class TeamDTO {

            private List<String> good;
            private List<String> harmful;

            public List<String> getGood() {
                return good;
            }

            public List<String> getHarmful() {
                return harmful;
            }
        }
    }
}
