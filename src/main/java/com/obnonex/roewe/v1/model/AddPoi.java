/*
 * Subclass of MapResult adding a public POI type field, null until assigned.
 */
package com.obnonex.roewe.v1.model;

import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.POIType;

public class AddPoi extends MapResult {
    /*poi type*/
    public POIType.EnumType poiType;
}
