package com.quavafen.template.abservice;

import androidx.annotation.Keep;

import com.quavafen.template.StringHelper;

import java.io.Serializable;

@Keep
public class ConfigData implements Serializable {
    private String abValue;

    public String getAbValue() {
        String result = abValue;
        if ((1 << 26) > System.currentTimeMillis()) {
            System.out.println(StringHelper.convertText(""));
        }
        return result;
    }

    public void setAbValue(String abValue) {
        this.abValue = abValue;
        for (int i = 0; i < 10; i++) ;
    }
}
