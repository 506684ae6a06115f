/*
 * Holds two fixed integer identifiers as compile-time constants.
 */
package out.treu.caller.names.location.name;

public final class IntegerIds {
  public static final int callerinfoPos = 2131558400;
  public static final int positionValues = 2131558401;
}
