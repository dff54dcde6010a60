package com.obnonex.cmp.business.home_page.menu;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the home menu. The type picks the row layout in MenuFragmentAdapter: 4 the car
 * picture, 1 the login or security card, 3 a feature row with an icon and a name.
 */
public class MenuEntity implements MultiItemEntity {

    private int type;
    private int imageRes;
    private String name;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
