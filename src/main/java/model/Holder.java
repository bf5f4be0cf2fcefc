/*
 * Empty public class: it declares no fields, constructors or methods.
 */
package model;

public class Holder {
}
