/*
 * Holds the app's C2D_MESSAGE permission name as a public string constant.
 */
package utilities.mhl.com.checkingmhlphone;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="utilities.mhl.com.checkingmhlphone.permission.C2D_MESSAGE";
    }
}
