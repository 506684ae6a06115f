/*
 * Holds one compile-time boolean switch, ENABLED, which is set to true.
 */
package out.treu.caller.names.location.name;

public final class FeatureFlags {

    public static final boolean ENABLED = true;
}
