/*
 * Serializable holder for one public content string, null until assigned.
 */
package com.obnonex.roewe.v1.model;

import java.io.Serializable;

public class EasyRecyclerViewData implements Serializable {
    public String content;

}
