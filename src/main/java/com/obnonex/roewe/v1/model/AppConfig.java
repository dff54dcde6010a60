/*
 * Empty subclass of BaseModel, so it is Serializable but holds no data.
 */
package com.obnonex.roewe.v1.model;

public class AppConfig extends BaseModel {
}
