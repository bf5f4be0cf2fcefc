/*
 * Holds one message's title, content and read status as public fields.
 */
package model;

public class MessageItem {
    public String title;
    public String content;
    /** 2 is read. */
    public int status;
}
