/*
 * Wraps a public list of MediaDetailsInfo that stays null until assigned.
 */
package com.jaltaren.tietie.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class HistoryInfo implements Serializable {

    public ArrayList<MediaDetailsInfo> infos;
}
