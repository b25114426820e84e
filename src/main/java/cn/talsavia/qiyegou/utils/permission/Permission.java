package cn.talsavia.qiyegou.utils.permission;

import android.support.annotation.NonNull;

/**
 * Immutable result for one permission request: its name, whether it was granted, and whether a
 * rationale should be shown.
 */
public class Permission {

    /** Name of the requested permission. */
    public final String name;
    /** Whether or not there has permission to this right. */
    public final boolean granted;
    /**
     * Whether the user asked to never see this permission again.
     *
     * You should use the {@link android.app.Fragment#shouldShowRequestPermissionRationale(String)}.
     * to know if you should explain to the user the reason to turn on the permission to have a
     * better user experience.
     *
     * If it's false, you can request the permission again.
     * If it's false and the permission is granted there is no problem.
     * If it's false and the permission is not granted, it's the first time you request the
     * permission or the user denied it but didn't check 'Never ask again'.
     *
     */
    public final boolean shouldShowRequestPermissionRationale;

    /**
     * Constructs a Permission with {@link #shouldShowRequestPermissionRationale} equals to false.
     *
     * @param name Name of the permission. Example: {@link android.Manifest.permission#CAMERA}
     * @param granted True if the permission has been granted, false otherwise.
     */
    public Permission(@NonNull String name, boolean granted) {
        // Use this when the rationale flag is unknown or irrelevant; it is stored as false.
        this(name, granted, false);
    }

    /**
     * Constructor.
     *
     * @param name Name of the permission. Example: {@link android.Manifest.permission#CAMERA}
     * @param granted True if the permission has been granted, false otherwise.
     * @param shouldShowRequestPermissionRationale Return codes from
     * {@link android.app.Fragment#shouldShowRequestPermissionRationale(String)}.
     * {@code true} if you should show UI with rationale for requesting a permission.
     * {@code false} if the permission has been denied by the user with no further ask or the
     * permission is granted or it's the first time the permission is ask.
     */
    public Permission(@NonNull String name, boolean granted,
                      boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal only when all three fields match, so the same permission with a
        // different rationale flag is not equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Permission that = (Permission) o;

        return granted == that.granted
                && shouldShowRequestPermissionRationale == that.shouldShowRequestPermissionRationale
                && name.equals(that.name);

    }

    @Override
    public int hashCode() {
        // name is assumed non-null here and in equals. A null name throws NullPointerException.
        int result = name.hashCode();
        // Folds the two flags in after the name. For example, granted with no rationale gives 31 *
        // (31 * h + 1) + 0, where h is the name's hash.
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRequestPermissionRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Permission{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale +
                '}';
    }
}
