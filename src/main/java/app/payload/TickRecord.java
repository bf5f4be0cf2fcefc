/*
 * Defines no fields or methods, so instances carry no data.
 */
package app.payload;

public class TickRecord {}
