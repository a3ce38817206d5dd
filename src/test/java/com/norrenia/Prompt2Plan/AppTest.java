/*
 * Robolectric tests comparing the generated build constants with the installed app: the package's
 * id and version must match BuildConfig, and every static field of each nested R class must
 * resolve to a resource named after that class and field.
 */
package com.norrenia.Prompt2Plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void buildConfigDescribesTheInstalledApp() throws Exception {
    var app = RuntimeEnvironment.getApplication();
    var info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
    assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
  }

  @Test
  public void everyIdInRNamesItsResource() throws Exception {
    var res = RuntimeEnvironment.getApplication().getResources();
    for (var type : R.class.getClasses()) {
      for (var field : type.getFields()) {
        var name = type.getSimpleName() + "/" + field.getName();
        // Reading field.getInt(null) gets the static id; R.string.app_name should resolve to a
        // name ending in "string/app_name".
        assertTrue(name, res.getResourceName(field.getInt(null)).endsWith(name));
      }
    }
    assertEquals("Prompt2Plan", res.getString(R.string.app_name));
  }
}
