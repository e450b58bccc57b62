/*
 * Pairs an int id with a name, both public and set by the constructor.
 */
package com.jaltaren.tietie.bean;

import java.io.Serializable;

public class CreateExampleBean implements Serializable {

    public int id;
    public String name;

    public CreateExampleBean(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
