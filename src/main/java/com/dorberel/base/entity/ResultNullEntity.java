/*
 * A class with no fields or methods, so every instance carries no data.
 */
package com.dorberel.base.entity;

public class ResultNullEntity {
}
