/*
 * Declares nothing, so its instances have only the behavior inherited from Object.
 */
package app.payload;

public class SimpleRecord {}
