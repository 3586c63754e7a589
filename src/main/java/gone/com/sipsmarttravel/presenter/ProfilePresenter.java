/*
 * Presenter contract for ProfileView, adding nothing to BasePresenter.
 */
package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.base.BasePresenter;

public interface ProfilePresenter extends BasePresenter<ProfileView> {
}
