/*
 * Pairs an operation type with a media item and stamps the given media type onto that item.
 */
package com.jaltaren.tietie.bean;

import java.io.Serializable;

public class SetOperationBean implements Serializable {
    public SetOperationBean(int operationType, int mediaType, MediaDetailsInfo mediaDetailsInfo) {
        this.operationType = operationType;
        this.mediaDetailsInfo = mediaDetailsInfo;
        // Changes the caller's object in place, and throws NullPointerException when
        // mediaDetailsInfo is null.
        this.mediaDetailsInfo.setMediaType(mediaType);
    }

    /**
     * 操作类型
     */
    public int operationType;
    public MediaDetailsInfo mediaDetailsInfo;


}
