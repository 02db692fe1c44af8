/*
 * Checks PlatformInfoComponent.create on the two paths chosen by its first constructor argument.
 * With 0 it builds a PlatformInfo whose name is the third argument and whose value is read from
 * the application context according to the IndexedSource index. Any other value runs the
 * Registration's factory inside a Trace section named by the third argument and returns its
 * result, ending the section even when the factory throws.
 */
package app.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import components.Registration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrace;

import sources.IndexedSource;

@RunWith(RobolectricTestRunner.class)
public class PlatformInfoComponentTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Kind 0 component; the lambda given to create resolves every requested type to the test
     * context.
     */
    private PlatformInfo info(int index) {
        return (PlatformInfo) new PlatformInfoComponent(0, new IndexedSource(index), "n").create(type -> context);
    }

    @Test
    public void kindZeroReadsTheApplicationContext() {
        // Index 12 gives targetSdkVersion and 13 gives minSdkVersion, both as decimal strings: 30
        // → "30", 24 → "24".
        context.getApplicationInfo().targetSdkVersion = 30;
        context.getApplicationInfo().minSdkVersion = 24;
        assertEquals("n", info(12).name);
        assertEquals("30", info(12).value);
        assertEquals("24", info(13).value);
        assertEquals("", info(14).value);
        // Index 14 is "" until the automotive system feature is set, then "auto".
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.automotive", true);
        assertEquals("auto", info(14).value);
        assertEquals("", info(3).value);
        // Index 3 is the installer name with the space and the slash replaced by underscores: "my
        // store/1" becomes "my_store_1"; with no installer it is "".
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "my store/1");
        assertEquals("my_store_1", info(3).value);
    }

    @Test
    public void otherKindsRunTheFactoryInsideATraceSection() {
        // The factory returns the name on top of the trace section stack, so getting "made" back
        // shows that create ran it inside a section named after its third argument.
        Registration tracing = new Registration(c -> ShadowTrace.getCurrentSections().peek());
        assertEquals("made", new PlatformInfoComponent(1, tracing, "made").create(type -> null));
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
        Registration failing = new Registration(c -> {
            throw new IllegalStateException();
        });
        assertThrows(IllegalStateException.class, () -> new PlatformInfoComponent(2, failing, "x").create(type -> null));
        // The section stack is empty again after the IllegalStateException, so the section is
        // closed on the failing path as well.
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
    }
}
