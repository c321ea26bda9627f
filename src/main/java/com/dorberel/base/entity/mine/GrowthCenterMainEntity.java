/*
 * Groups the user's info, the list of growth levels and the list of photo frames. isBox scans
 * level_list in order and reports whether any level is flagged as a box.
 */
package com.dorberel.base.entity.mine;

import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.utils.ListUtils;

import java.util.List;

public class GrowthCenterMainEntity {

    private UserEntity user_info;

    private List<GrowthCenterLevelEntity> level_list;

    private List<GrowthPhotoFrameEntity> list;

    public boolean isBox() {
        // Returns false early when ListUtils.isEmpty reports the level list empty, so the loop
        // only runs on a list with entries.
        if(ListUtils.isEmpty(level_list)) {
            return false;
        }
        for (int i = 0; i < level_list.size(); i++) {
            // Stops at the first level whose is_box is exactly "1". For is_box values "0", "1",
            // "0" it returns true at the second entry. A null element in the list would throw on
            // getIs_box.
            if ("1".equals(level_list.get(i).getIs_box())) {
                return true;
            }
        }
        return false;
    }

    public List<GrowthPhotoFrameEntity> getList() {
        return list;
    }

    public void setList(List<GrowthPhotoFrameEntity> list) {
        this.list = list;
    }

    public UserEntity getUser_info() {
        return user_info;
    }

    public void setUser_info(UserEntity user_info) {
        this.user_info = user_info;
    }

    public List<GrowthCenterLevelEntity> getLevel_list() {
        return level_list;
    }

    public void setLevel_list(List<GrowthCenterLevelEntity> level_list) {
        this.level_list = level_list;
    }
}
