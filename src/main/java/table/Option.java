/*
 * Empty public class: it declares no fields, constructors or methods.
 */
package table;

public class Option {
}
