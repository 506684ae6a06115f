/*
 * Declares a class with no members beyond those inherited from Object.
 */
package out.treu.caller.names.location.name;

public class EmptyPlaceholder
{
}
