/*
 * Carries one CirclesEntity, given to the constructor or set later; with the empty constructor the
 * getter returns null until setCirclesEntity is called.
 */
package com.dorberel.base.entity.even;

import com.dorberel.base.entity.circle.CirclesEntity;

public class SelectCirclesEvent {

    private CirclesEntity circlesEntity;

    public SelectCirclesEvent(CirclesEntity circlesEntity) {
        this.circlesEntity = circlesEntity;
    }

    public SelectCirclesEvent() {
    }

    public CirclesEntity getCirclesEntity() {
        return circlesEntity;
    }

    public void setCirclesEntity(CirclesEntity circlesEntity) {
        this.circlesEntity = circlesEntity;
    }
}
