/*
 * Launches MainActivity under Robolectric and checks the theme switch: the manifest-declared theme
 * stays the splash theme, while the live theme resolves attributes from the app theme.
 */
package com.velterex.mobile;

import static org.junit.Assert.*;

import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launchSwitchesFromSplashToAppTheme() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // ActivityInfo.theme is the theme declared for the activity, so setTheme does not change it.
    assertEquals(R.style.Theme_App_SplashScreen,
        activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).theme);
    TypedValue value = new TypedValue();
    // With resolveRefs false, value.data holds the referenced resource id, so it can be compared
    // with R ids.
    activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, false);
    assertNotEquals(R.drawable.ic_launcher_background, value.data);
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, false);
    assertEquals(R.color.colorPrimary, value.data);
    assertEquals("Velterex", activity.getApplicationInfo().loadLabel(activity.getPackageManager()));
  }
}
