/*
 * One int constant, inlined into any class that reads it.
 */
package out.treu.caller.names.location.name;

public final class SettingsRes {
	   public static final int settings=2131034112;  
}
