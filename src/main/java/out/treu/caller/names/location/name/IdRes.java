/*
 * Two int id constants, inlined into any class that reads them.
 */
package out.treu.caller.names.location.name;

public final class IdRes {
	   public static final int addcontact_block=2131623936;
	   public static final int share=2131623937;
	}
