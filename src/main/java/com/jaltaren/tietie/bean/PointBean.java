/*
 * A serializable pair of float coordinates with public fields and no logic.
 */
package com.jaltaren.tietie.bean;

import java.io.Serializable;

public class PointBean implements Serializable {
    //x坐标
    public float x;
    //y坐标
    public float y;
}
