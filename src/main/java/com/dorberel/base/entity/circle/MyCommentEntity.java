/*
 * Read-only record of a comment the user wrote. It links to a post through posts_id and
 * posts_content and to a match through schedule_id and match_info, and the nested MatchInfo holds
 * the league name, the time and both teams' names and logos.
 */
package com.dorberel.base.entity.circle;

/**
 * 我的评论
 */
public class MyCommentEntity {
    private String user_name;
    private String user_pic;
    private String content;
    private String create_time;
    /**
     * images is held as one String rather than a list.
     */
    private String images;
    private String posts_id;
    private String posts_content;
    private String schedule_id;
    /**
     * Stays null unless the response includes a match_info object, so check it before reading team
     * fields.
     */
    private MatchInfo match_info;

    public String getUser_name() {
        return user_name;
    }

    public String getUser_pic() {
        return user_pic;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getImages() {
        return images;
    }

    public String getPosts_id() {
        return posts_id;
    }

    public String getPosts_content() {
        return posts_content;
    }

    public String getSchedule_id() {
        return schedule_id;
    }

    public MatchInfo getMatch_info() {
        return match_info;
    }

    /**
     * Static, so it can be created without an enclosing MyCommentEntity instance.
     */
    public static class MatchInfo {
        private String l_name;
        private String time;
        private String home_team_name;
        private String home_team_logo;
        private String visitor_team_name;
        private String visitor_team_logo;

        public String getL_name() {
            return l_name;
        }

        public String getTime() {
            return time;
        }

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
}
