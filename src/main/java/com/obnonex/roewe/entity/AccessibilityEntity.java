package com.obnonex.roewe.entity;

/**
 * One row of the watch's accessibility list (air conditioning, seat heat): its label, icon
 * (mipmap id) and status (air conditioning: -1 unknown, 0 off, 1 on; seat heat: level 0 to 3).
 */
public class AccessibilityEntity {

    private String name;
    private int icon;
    private int status;

    public AccessibilityEntity(String name, int icon, int status) {
        this.name = name;
        this.icon = icon;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
