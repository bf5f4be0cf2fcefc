/*
 * Empty public class: it declares no fields, constructors or methods.
 */
package storage;

public class Store {
}
