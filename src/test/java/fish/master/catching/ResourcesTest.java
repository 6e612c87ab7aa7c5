/*
 * Robolectric tests check that each generated resource id maps back to a resource of the same type
 * and name, that the main layout inflates with its expected views, and that the application's
 * label and icon come from its resources. All three tests read the same application context.
 */
package fish.master.catching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdOfRNamesItsResource() throws Exception {
        Resources resources = context.getResources();
        int checked = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Styleable holds int arrays and indexes into them rather than resource ids, so
            // reading or looking them up as ids would fail.
            if (type == R.styleable.class) {
                continue;
            }
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String where = type.getSimpleName() + "." + field.getName();
                assertEquals(where, type.getSimpleName(), resources.getResourceTypeName(id));
                // Entry names may hold dots where field names hold underscores, so entry "a.b"
                // matches field "a_b".
                assertEquals(where, field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
                checked++;
            }
        }
        // The count pins the total, so adding or removing any non-styleable resource fails this
        // until it is updated.
        assertEquals(89, checked);
    }

    @Test
    public void mainLayoutInflatesWithItsViews() {
        // With a null parent, inflate returns the layout's root view itself, so its id is compared
        // directly.
        View main = LayoutInflater.from(context).inflate(R.layout.main, null);
        assertEquals(R.id.main, main.getId());
        assertTrue(main.findViewById(R.id.game_gl_surfaceview) instanceof GLSurfaceView);
        assertTrue(main.findViewById(R.id.textField) instanceof EditText);
        assertTrue(main.findViewById(R.id.adView) != null);
        assertTrue(main.findViewById(R.id.revMobBanner) != null);
    }

    @Test
    public void applicationTakesLabelAndIconFromManifest() {
        ApplicationInfo info = context.getApplicationInfo();
        assertEquals("fish.master.catching", context.getPackageName());
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.icon, info.icon);
    }
}
