/*
 * Declares no fields or methods, so instances carry no data at all.
 */
package app.payload;

public class BareRecord {}
