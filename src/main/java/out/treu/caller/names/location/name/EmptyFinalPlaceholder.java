/*
 * Declares a final class with no members, which cannot be subclassed.
 */
package out.treu.caller.names.location.name;

public final class EmptyFinalPlaceholder {

}
