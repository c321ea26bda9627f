/*
 * Declares no fields or methods, so an instance holds no data at all.
 */
package com.dorberel.base.event;

public class UserDetailHeadBgEvent {

}
