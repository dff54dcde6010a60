/*
 * Empty Serializable base class; AppConfig inherits only the marker interface from it.
 */
package com.obnonex.roewe.v1.model;

import java.io.Serializable;

public class BaseModel implements Serializable {
}
