/*
 * Carries no fields or methods, so every instance holds no data.
 */
package app.payload;

public class PingRecord {}
