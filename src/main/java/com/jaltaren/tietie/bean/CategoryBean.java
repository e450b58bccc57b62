/*
 * Plain value holder with read-only getters. The constructor sets only type and name, so id stays
 * 0 and imgUrl stays null unless deserialization fills them.
 */
package com.jaltaren.tietie.bean;

import java.io.Serializable;

/**
 * A category (tab) of wallpapers, rings or head images, from the server's category list or built
 * in as a fallback.
 */
public class CategoryBean implements Serializable {

    private int id;
    private int type;
    private String name;
    private String imgUrl;

    public CategoryBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
