/*
 * Creates a StationDetailFragment through a static factory method, and its presenter is left
 * unset.
 */
package gone.com.sipsmarttravel.view.station;

public final class StationDetailFragmentFactory {
    /**
     * Returns a new StationDetailFragment, with no presenter set yet.
     */
    public static StationDetailFragment newInstance() {
        return new StationDetailFragment();
    }
}
