package com.obnonex.cmp.contract_entity;

/**
 * A search result: place name, address and distance text.
 */
public class SearchItemEntity extends BaseEntity {

    private String addressName;
    private String addressDetail;
    private String distance;

    public String getAddressName() {
        return addressName;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getDistance() {
        return distance;
    }

}
