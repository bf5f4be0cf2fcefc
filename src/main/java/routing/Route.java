/*
 * Empty public class: it declares no fields, constructors or methods.
 */
package routing;

public class Route {
}
