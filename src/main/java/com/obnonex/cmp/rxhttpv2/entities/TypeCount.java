package com.obnonex.cmp.rxhttpv2.entities;

/**
 * One entry of a station counter: a type name (e.g. "Available") and how many.
 */
public class TypeCount {

    private String typeName;
    private int count;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
