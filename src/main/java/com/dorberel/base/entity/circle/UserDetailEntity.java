/*
 * Declares a type with no fields or methods, so its instances carry no data.
 */
package com.dorberel.base.entity.circle;

public class UserDetailEntity {
}
