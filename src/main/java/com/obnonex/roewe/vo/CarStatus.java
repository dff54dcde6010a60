/*
 * Holds one status entry as five strings with plain getters and setters and no checks, so every
 * field stays null until it is set.
 */
package com.obnonex.roewe.vo;

/**
 * One vehicle status entry (id, name, type, value and unit) read from JSON.
 */
public class CarStatus {
    private String id;
    private String name;
    private String type;
    /**
     * The value is kept as text, not a number; any numeric use has to parse it, with the unit held
     * apart in unit.
     */
    private String value;
    private String unit;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
