package com.obnonex.cmp.bean;

/**
 * The JSON gateway envelope under its older package name (FeatureListResponse here extends it);
 * the fields live in com.obnonex.cmp.rxhttpv2.entities.BaseData.
 */
public class BaseData extends com.obnonex.cmp.rxhttpv2.entities.BaseData {
}
