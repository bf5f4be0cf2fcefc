/*
 * A memberless class whose instances hold no data and define no behavior.
 */
package app.payload;

public class TriggerRecord {}
