/*
 * Carries a single public int, launcherType, set from the constructor argument.
 */
package com.jaltaren.tietie.bean;

import java.io.Serializable;

public class EB_BackToFront implements Serializable {

    public int launcherType = 0;

    public EB_BackToFront(int launcherType) {
        this.launcherType = launcherType;
    }
}
