/*
 * Describes a property with a type, a required flag, a value and a maximum length, all set once by
 * the constructor.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

public class PropertysBean {
    private String type;
    private boolean required;
    private String value;
    private int maxLength;

    /**
     * No setters exist, and nothing checks the arguments, so a null type or a zero or negative
     * maxLength is stored as given.
     */
    public PropertysBean(String type, boolean required, String value, int maxLength) {
        this.type = type;
        this.required = required;
        this.value = value;
        this.maxLength = maxLength;
    }

    public String getType() {
        return type;
    }

    public int getMaxLength() {
        return maxLength;
    }
}
