/*
 * Serializable wrapper around one text field, abValue, marked with @Keep so shrinking retains it.
 */
package com.quavafen.template.abservice;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ConfigData implements Serializable {
    private String abValue;

    public String getAbValue() {
        return abValue;
    }

    public void setAbValue(String abValue) {
        this.abValue = abValue;
    }
}
