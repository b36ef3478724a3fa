/*
 * Builds PackageInfo objects by hand and installs them into Robolectric's shadow package manager.
 * notes starts from base and passes each activity, service, receiver and provider through
 * component, so every component shares the package name and ApplicationInfo. The changed flag
 * switches the permission level, the guard on the edit activity, the service flags, the receiver
 * list and the provider's write permission, so tests can compare two versions of the same package.
 * specList separately seeds one saved item and the done flag before starting SpecListActivity.
 */
package com.ixvano.android.ipspeccollector;

import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;

import com.ixvano.android.ipspeccollector.framework.enums.Category;
import com.ixvano.android.ipspeccollector.spec.SpecItem;
import com.ixvano.android.ipspeccollector.spec.SpecResultDatabase;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepositoryProvider;
import com.ixvano.android.ipspeccollector.util.PrefsUtil;

import java.util.Collections;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

/**
 * Installs small packages into Robolectric's package manager for the app screens' tests, and
 * opens the spec list of a collected device, where the app screens start.
 */
final class TestPackages {
    /**
     * Package name shared by both versions of the notes package; its permission, group, authority
     * and component names are built from it.
     */
    static final String NOTES = "com.example.notes";

    private TestPackages() {}

    /** Notes app: a changed version moves the reader's permission and the sync service's flags. */
    static PackageInfo notes(String version, boolean changed) {
        // Same package name and label in both versions; only the version string and the fields
        // below differ.
        PackageInfo pi = base(NOTES, "Notes", version);
        PermissionInfo perm = new PermissionInfo();
        perm.name = NOTES + ".permission.READ";
        perm.packageName = NOTES;
        perm.group = NOTES + ".group";
        // Signature protection in the changed version, dangerous protection otherwise.
        perm.protectionLevel = changed ? PermissionInfo.PROTECTION_SIGNATURE : PermissionInfo.PROTECTION_DANGEROUS;
        pi.permissions = new PermissionInfo[] {perm};
        ActivityInfo main = component(new ActivityInfo(), pi, ".MainActivity");
        ActivityInfo edit = component(new ActivityInfo(), pi, ".EditActivity");
        edit.parentActivityName = NOTES + ".MainActivity";
        // Only the changed version guards the edit activity with the read permission; the
        // unchanged one leaves it unset.
        edit.permission = changed ? perm.name : null;
        pi.activities = new ActivityInfo[] {main, edit};
        ServiceInfo sync = component(new ServiceInfo(), pi, ".SyncService");
        // One flag per version: isolated process when changed, stop-with-task otherwise.
        sync.flags = changed ? ServiceInfo.FLAG_ISOLATED_PROCESS : ServiceInfo.FLAG_STOP_WITH_TASK;
        pi.services = new ServiceInfo[] {sync};
        ActivityInfo boot = component(new ActivityInfo(), pi, ".BootReceiver");
        boot.permission = "android.permission.RECEIVE_BOOT_COMPLETED";
        // The changed version drops the boot receiver, leaving an empty array rather than null.
        pi.receivers = changed ? new ActivityInfo[0] : new ActivityInfo[] {boot};
        ProviderInfo provider = component(new ProviderInfo(), pi, ".NotesProvider");
        provider.authority = NOTES + ".provider";
        provider.readPermission = perm.name;
        // The unchanged provider uses the read permission for writes too; the changed one uses a
        // separate WRITE permission.
        provider.writePermission = changed ? NOTES + ".permission.WRITE" : perm.name;
        pi.providers = new ProviderInfo[] {provider};
        pi.requestedPermissions = new String[] {"android.permission.INTERNET"};
        // Parallel to requestedPermissions, one flag per name, here marking INTERNET as granted.
        pi.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
        return pi;
    }

    /**
     * Fills only the identity fields; every component array stays null until a caller sets it.
     */
    static PackageInfo base(String packageName, String label, String version) {
        PackageInfo pi = new PackageInfo();
        pi.packageName = packageName;
        pi.versionName = version;
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = packageName;
        // nonLocalizedLabel gives the package a label without needing string resources.
        pi.applicationInfo.nonLocalizedLabel = label;
        return pi;
    }

    /** The spec list after a collection (one saved item), so it starts no new collection. */
    static SpecListActivity specList() {
        // the repository is a static singleton; each test has its own application and database
        ReflectionHelpers.setStaticField(SpecResultDatabase.class, "instance", null);
        Category basis = Category.BASIS;
        // One Model item through the app's own repository is enough data for the list to treat
        // collection as done.
        SpecResultRepositoryProvider.getInstance(RuntimeEnvironment.getApplication()).saveAll(
                Collections.singletonList(new SpecItem(1009, basis.getTab().ordinal(), basis.ordinal(), 0, 0, 0,
                        null, null, "Pixel-T", false, 0, 0, "android.os.Build", "-", "MODEL", "-")));
        PrefsUtil.setRefreshDone(RuntimeEnvironment.getApplication(), true);
        return Robolectric.buildActivity(SpecListActivity.class).setup().get();
    }

    static void install(PackageInfo pi) {
        // Registers the package with Robolectric's shadow package manager.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pi);
    }

    /**
     * Names are the package name plus a dot-prefixed suffix, so com.example.notes with
     * .MainActivity gives com.example.notes.MainActivity.
     */
    private static <T extends android.content.pm.ComponentInfo> T component(T info, PackageInfo pi, String name) {
        info.name = pi.packageName + name;
        info.packageName = pi.packageName;
        // Every component points at the package's single ApplicationInfo.
        info.applicationInfo = pi.applicationInfo;
        return info;
    }
}
