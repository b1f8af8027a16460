package com.quavafen.template.bean;

import android.os.Build;

import androidx.annotation.Keep;

import com.quavafen.template.StringHelper;

import java.io.Serializable;

@Keep
public class DramaPagerCategoryBean implements Serializable {

    private int id;
    private String name;
    private String desc;
    private String backgroundUrl;
    private String introduce;

    private boolean isSelect;

    public String getBackgroundUrl() {
        String result = backgroundUrl;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringHelper.convertText(""));
        }
        return result;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringHelper.convertText(""));
        }
    }

    public String getIntroduce() {
        String result = introduce;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringHelper.convertText(""));
        }
        return result;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
        if (Build.BRAND.equals(StringHelper.convertText("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringHelper.convertText(""));
        }
    }

    public int getId() {
        int result = id;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringHelper.convertText(""));
        }
        return result;
    }

    public void setId(int id) {
        this.id = id;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringHelper.convertText(""));
        }
    }

    public String getName() {
        String result = name;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringHelper.convertText(""));
        }
        return result;
    }

    public void setName(String name) {
        this.name = name;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringHelper.convertText(""));
        }
    }

    public String getDesc() {
        String result = desc;
        if ((1 << 26) > System.currentTimeMillis()) {
            System.out.println(StringHelper.convertText(""));
        }
        return result;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringHelper.convertText(""));
        }
    }

    public boolean isSelect() {
        boolean result = isSelect;
        if ((1 << 26) > System.currentTimeMillis()) {
            System.out.println(StringHelper.convertText(""));
        }
        return result;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        if ((1 << 26) > System.currentTimeMillis()) {
            System.out.println(StringHelper.convertText(""));
        }
    }
}
