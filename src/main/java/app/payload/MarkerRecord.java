/*
 * Has no members beyond the implicit default constructor.
 */
package app.payload;

public class MarkerRecord {}
