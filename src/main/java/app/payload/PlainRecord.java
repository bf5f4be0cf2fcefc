/*
 * Contains no members besides the implicit default constructor.
 */
package app.payload;

public class PlainRecord {}
