/*
 * Serializable holder for a response made of an integer code, a description and a config payload
 * kept as raw text. @Keep marks it to be retained when code is shrunk, and its setters store
 * values with no checks.
 */
package com.quavafen.template.abservice;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class AbConfigBean implements Serializable {
    private int code;
    private String desc;
    private String configData;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getConfigData() {
        return configData;
    }

    public void setConfigData(String configData) {
        this.configData = configData;
    }
}
