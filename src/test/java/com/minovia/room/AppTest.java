/*
 * Checks under Robolectric that the merged manifest and resources give the app the package name,
 * label, icon, themes and version values that the build declares, all read back through the
 * application and its package manager.
 */
package com.minovia.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void loadsWithRAndBuildConfigValues() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals(BuildConfig.APPLICATION_ID, app.getPackageName());
        // The label the package manager resolves must equal the app_name string, so the manifest's
        // label has to point at that resource.
        assertEquals(app.getString(R.string.app_name), app.getPackageManager().getApplicationLabel(info).toString());
        assertEquals(R.drawable.icon, info.icon);
        // A declared icon id alone could still fail to load, so this also confirms the drawable
        // actually decodes.
        assertNotNull(app.getDrawable(R.drawable.icon));
        assertEquals(R.style.DCloudActivityTheme, info.theme);
        // The application element never references this style; the test only proves the resource
        // exists under this exact name, which WXEntryActivityTest expects as the callback
        // activity's theme.
        assertEquals("DCloudTranslucentTheme", app.getResources().getResourceEntryName(R.style.DCloudTranslucentTheme));
        PackageInfo pkg = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        assertEquals(BuildConfig.VERSION_CODE, pkg.versionCode);
        assertEquals(BuildConfig.VERSION_NAME, pkg.versionName);
    }
}
