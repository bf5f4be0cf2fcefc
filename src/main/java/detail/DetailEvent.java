/*
 * Empty event type with no fields; posting it carries no data.
 */
package detail;

public class DetailEvent {
}
