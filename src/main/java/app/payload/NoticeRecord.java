/*
 * An empty class that declares nothing, so instances carry no data.
 */
package app.payload;

public class NoticeRecord {}
