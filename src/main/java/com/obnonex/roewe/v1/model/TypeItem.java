/*
 * Plain mutable holder for one displayed status line. Each field is null until its setter runs,
 * and nothing checks the values that are set.
 */
package com.obnonex.roewe.v1.model;

/**
 * One line of a vehicle status group: name, status text and description.
 */
public class TypeItem {

    private String typeName;
    private String typeStatus;
    private String typeDesc;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeStatus() {
        return typeStatus;
    }

    public void setTypeStatus(String typeStatus) {
        this.typeStatus = typeStatus;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }
}
