/*
 * Empty type with no fields or methods.
 */
package grouping;

public class Group {
}
