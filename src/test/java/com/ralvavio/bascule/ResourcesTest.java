/*
 * Robolectric tests check that generated R ids and the app's resource values resolve through
 * Android's Resources API. One test maps every R field, by reflection, back to its type and entry
 * name; the other reads back a label, string, integer, color, bitmap, raw file and splash theme
 * color.
 */
package com.ralvavio.bascule;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void everyIdFindsItsTypeAndName() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // R fields are static, so no receiver object is needed.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                // Entry names containing dots appear with underscores in R field names, hence the
                // replace before comparing.
                assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void valuesComeBack() throws Exception {
        assertEquals("bascule", app.getApplicationInfo().loadLabel(app.getPackageManager()));
        assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
        assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
        assertEquals(0xff023c69, res.getColor(R.color.colorPrimary, null));
        assertEquals(1, BitmapFactory.decodeResource(res, R.drawable.assets_logo).getWidth());
        // A first read of -1 means the raw file is empty.
        assertEquals(-1, res.openRawResource(R.raw.keep).read());
        Resources.Theme splash = res.newTheme();
        splash.applyStyle(R.style.Theme_App_SplashScreen, true);
        int[] background = {android.R.attr.windowSplashScreenBackground};
        // The fallback 0 differs from the expected white, so a missing attribute fails the
        // assertion.
        assertEquals(0xffffffff, splash.obtainStyledAttributes(background).getColor(0, 0));
    }
}
