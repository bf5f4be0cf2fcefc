/*
 * Has no declared members, so instances carry no state.
 */
package app.payload;

public class SignalRecord {}
