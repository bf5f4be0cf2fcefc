/*
 * An empty class with no fields, constructors or methods declared.
 */
package app.payload;

public class PulseRecord {}
