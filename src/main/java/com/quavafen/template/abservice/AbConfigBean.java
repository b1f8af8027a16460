package com.quavafen.template.abservice;

import android.os.Build;

import androidx.annotation.Keep;

import com.quavafen.template.StringHelper;

import java.io.Serializable;

@Keep
public class AbConfigBean implements Serializable {
    private int code;
    private String desc;
    private String configData;

    public int getCode() {
        int result = code;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringHelper.convertText(""));
        }
        return result;
    }

    public void setCode(int code) {
        this.code = code;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringHelper.convertText(""));
        }
    }

    public String getDesc() {
        String result = desc;
        if (Build.BRAND.equals(StringHelper.convertText("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringHelper.convertText(""));
        }
        return result;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        for (int i = 0; i < 10; i++) ;
    }

    public String getConfigData() {
        String result = configData;
        if ((1 << 26) > System.currentTimeMillis()) {
            System.out.println(StringHelper.convertText(""));
        }
        return result;
    }

    public void setConfigData(String configData) {
        this.configData = configData;
        if ((1 << 26) > System.currentTimeMillis()) {
            System.out.println(StringHelper.convertText(""));
        }
    }
}
