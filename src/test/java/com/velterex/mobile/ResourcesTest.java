/*
 * Reflects over every nested class of R and checks that each field's id maps back to the same type
 * and entry name. It also checks that each resource loads with the getter for its type.
 */
package com.velterex.mobile;

import static org.junit.Assert.*;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  @Test
  public void everyIdOfRLoadsAsItsTypeAndName() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // Fields of R are static, so no instance is needed.
        int id = field.getInt(null);
        String name = type.getSimpleName() + "/" + field.getName();
        assertEquals(name, res.getResourceTypeName(id) + "/"
            + res.getResourceEntryName(id).replace('.', '_'));
        switch (type.getSimpleName()) {
          case "color": res.getColor(id, null); break;
          case "integer": res.getInteger(id); break;
          case "string": assertNotEquals(name, "", res.getString(id)); break;
          case "style": res.newTheme().applyStyle(id, true); break;
          // read returns -1 on an empty stream, so each raw resource needs at least one byte.
          case "raw": assertNotEquals(name, -1, res.openRawResource(id).read()); break;
          // Any type not listed above is loaded as a drawable.
          default: assertNotNull(name, res.getDrawable(id, null));
        }
      }
    }
  }
}
