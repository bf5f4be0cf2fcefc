/*
 * Pairs an integer priority with a route, both final after construction.
 */
package app.payload;

public class PriorityRoute {
    public final int priority;
    public final routing.Route route;

    public PriorityRoute(int priority0, routing.Route route0) {
        priority = priority0;
        route = route0;
    }
}
