/*
 * An empty class whose instances hold no state and expose no behavior.
 */
package app.payload;

public class BlankRecord {}
