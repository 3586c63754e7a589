/*
 * Connects CompanyOrderActivity's annotated view fields to the views under a given root, and later
 * clears them. The constructor looks up each id through Utils.findRequiredViewAsType and stores
 * the result in the activity's package-visible field. unbind nulls the same seven fields and
 * refuses to run a second time.
 */
package gone.com.sipsmarttravel.view.usercenter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gone.com.sipsmarttravel.R;

public class CompanyOrderActivity_ViewBinding implements Unbinder {

    private CompanyOrderActivity target;

    public CompanyOrderActivity_ViewBinding(CompanyOrderActivity target, View source) {
        this.target = target;

        // The quoted field name is used only in the exception message raised when the view is
        // missing or has another type.
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.act_toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.act_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mOrderList = Utils.findRequiredViewAsType(source, R.id.act_order_list, "field 'mOrderList'", RecyclerView.class);
        target.mTipTextView = Utils.findRequiredViewAsType(source, R.id.order_tips, "field 'mTipTextView'", TextView.class);
        target.mThisWeekOrderGroup = Utils.findRequiredViewAsType(source, R.id.act_my_collect_this, "field 'mThisWeekOrderGroup'", RadioButton.class);
        target.mNextWeekOrderGroup = Utils.findRequiredViewAsType(source, R.id.act_my_collect_next, "field 'mNextWeekOrderGroup'", RadioButton.class);
        target.mCollectSurveyGroup = Utils.findRequiredViewAsType(source, R.id.act_collect_survey, "field 'mCollectSurveyGroup'", RadioButton.class);

    }

    @Override
    public void unbind() {
        CompanyOrderActivity target = this.target;
        // target is nulled on the first unbind, so a second call finds null and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.mOrderList = null;
        target.mTipTextView = null;
        target.mThisWeekOrderGroup = null;
        target.mNextWeekOrderGroup = null;
        target.mCollectSurveyGroup = null;
    }
}
