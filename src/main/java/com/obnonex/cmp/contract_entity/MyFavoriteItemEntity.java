/*
 * Write-only holder for one favourite place: its four fields have setters but no getters here, and
 * used reads false until it is set.
 */
package com.obnonex.cmp.contract_entity;

/**
 * A row of the favourite places list.
 */
public class MyFavoriteItemEntity extends BaseEntity {

    private String title;
    private String destinationName;
    private String addressDetail;
    private boolean used;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

}
