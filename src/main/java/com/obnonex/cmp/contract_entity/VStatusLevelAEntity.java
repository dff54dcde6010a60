package com.obnonex.cmp.contract_entity;

/**
 * A top-level row of the vehicle status list: its name and status text.
 */
public class VStatusLevelAEntity extends BaseEntity {

    private String itemName;
    private String type;

    public String getItemName() {
        return itemName;
    }

    public String getType() {
        return type;
    }

}
