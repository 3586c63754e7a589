/*
 * Checks that the view ids kept as numeric constants in ViewIdConstants match the resource ids
 * this build assigns. Each constant must resolve to its own entry name, and act_toolbar must equal
 * the library module's R id.
 */
package gone.com.sipsmarttravel;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewIdConstantsTest {
    /** The ids the code holds as numbers are the ones aapt gave the app: each resolves to its own name. */
    @Test
    public void pinnedIdsResolveToTheirOwnNames() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        assertEquals("ALT", resources.getResourceEntryName(ViewIdConstants.ALT));
        assertEquals("line_bus_class", resources.getResourceEntryName(ViewIdConstants.line_bus_class));
        assertEquals("zxing_viewfinder_view",
                resources.getResourceEntryName(ViewIdConstants.zxing_viewfinder_view));
        // The constant must equal the id from the bus order module's R class, not only a resource
        // with the same name.
        assertEquals(ViewIdConstants.act_toolbar, app.bus.order.R.id.act_toolbar);
    }
}
