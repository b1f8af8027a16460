/*
 * Serializable category record with a numeric id, name, description, background image URL and
 * introduction text, plus a selection flag. Each field has a plain getter and setter that store
 * values as given, including null strings.
 */
package com.quavafen.template.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class DramaPagerCategoryBean implements Serializable {

    private int id;
    private String name;
    private String desc;
    private String backgroundUrl;
    private String introduce;

    /**
     * A boolean field starts false, so a new instance counts as unselected until setSelect(true)
     * is called; id likewise starts at 0.
     */
    private boolean isSelect;

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
