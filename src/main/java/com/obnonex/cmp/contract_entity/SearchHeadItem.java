package com.obnonex.cmp.contract_entity;

/**
 * A quick-search button above the search results.
 */
public class SearchHeadItem extends BaseEntity {

    private String name;

    public String getName() {
        return name;
    }

}
