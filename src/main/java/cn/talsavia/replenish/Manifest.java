/*
 * Holds one custom permission name as a string constant for other code to reference.
 */
package cn.talsavia.replenish;

public final class Manifest {
	public static final class permission {
		public static final String JPUSH_MESSAGE = "cn.talsavia.replenish.permission.JPUSH_MESSAGE";
	}
}
