/*
 * Holds a title and a cover string, plus a two-value ItemType enum.
 */
package com.bravano.vvportal.datasource.bean;

public class News {
    public String title;
    public String cover;

    public enum ItemType {
        TEXT, LEFT
    }
}
