/*
 * With no setters, both fields stay null until deserialization fills them, so callers must allow
 * for a null name or image URL.
 */
package com.jaltaren.tietie.bean;

import java.io.Serializable;

/**
 * One topic: its name, by which its wallpapers are listed, and its picture.
 */
public class WallpaperTagInfo implements Serializable {

    private String name;
    private String imgUrl;

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
