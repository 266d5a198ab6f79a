/*
 * Checks packaged resources two ways. Every id in the generated R nested classes must resolve to a
 * packaged entry of the same name and type. The theme resources looked up by name must also exist:
 * two strings and three non-empty arrays, each of whose items names a drawable.
 */
package com.bellatro.go.launcher.theme.krush.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private static final String PACKAGE = "com.bellatro.go.launcher.theme.krush.free";

    @Test
    public void everyFieldOfRIsAPackagedResourceOfTheSameNameAndType() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // R fields are static, so null stands for the instance.
                int id = field.getInt(null);
                assertEquals(field.getName(), res.getResourceEntryName(id));
                // The expected type is the nested class name; for example, a field of R.drawable
                // must report type "drawable". The field name serves as the failure message.
                assertEquals(field.getName(), type.getSimpleName(), res.getResourceTypeName(id));
            }
        }
    }

    @Test
    public void theLauncherReadsTheThemeByName() throws Exception {
        // Opens the package by name, as an outside app would, so every lookup goes through
        // getIdentifier rather than compiled R ids.
        Context theme = RuntimeEnvironment.getApplication().createPackageContext(PACKAGE, Context.CONTEXT_IGNORE_SECURITY);
        Resources res = theme.getResources();
        // getIdentifier returns 0 when no resource has that name and type.
        assertNotEquals(0, res.getIdentifier("theme_title", "string", PACKAGE));
        assertNotEquals(0, res.getIdentifier("theme_info", "string", PACKAGE));
        for (String list : new String[] {"backgroundlist", "dock_backgroundlist", "wallpaperlist"}) {
            String[] names = res.getStringArray(res.getIdentifier(list, "array", PACKAGE));
            assertTrue(list, names.length > 0);
            for (String name : names) {
                // Each array item is a drawable's entry name, so an empty or misspelled item
                // yields 0 and fails with that name.
                assertNotEquals(name, 0, res.getIdentifier(name, "drawable", PACKAGE));
            }
        }
    }
}
