/*
 * Carries one public flag, isGo, which the constructor always overwrites.
 */
package com.jaltaren.tietie.bean;

import java.io.Serializable;

public class EB_GoWallpaperDetails implements Serializable {

    public boolean isGo = true;

    public EB_GoWallpaperDetails(boolean go) {
        isGo = go;
    }
}
