/*
 * Holds one label string, which LabelAdapter shows.
 */
package com.fenletec.acht.ac_bean;

public class Label {
    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
