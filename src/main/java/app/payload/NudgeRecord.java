/*
 * Declares no state or behavior of its own beyond what Object provides.
 */
package app.payload;

public class NudgeRecord {}
