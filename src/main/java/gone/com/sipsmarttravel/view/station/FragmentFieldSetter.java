/*
 * Static setter that writes a StationDetailPresenterContract into the fragment's presenter field,
 * replacing any presenter set before.
 */
package gone.com.sipsmarttravel.view.station;

import gone.com.sipsmarttravel.presenter.StationDetailPresenterContract;

public final class FragmentFieldSetter {
    /**
     * Must run before onResume, where the fragment attaches itself to the presenter.
     */
    public static void injectPresenter(StationDetailFragment fragment, StationDetailPresenterContract presenter) {
        fragment.presenter = presenter;
    }
}
