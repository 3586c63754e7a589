/*
 * Binds and unbinds CompanyOrderBackup's two toolbar view fields by id, with the same lookup and
 * clearing as the other binding class.
 */
package gone.com.sipsmarttravel.view.usercenter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gone.com.sipsmarttravel.R;

public class CompanyOrderBackup_ViewBinding implements Unbinder {

    private CompanyOrderBackup target;

    public CompanyOrderBackup_ViewBinding(CompanyOrderBackup target, View source) {
        this.target = target;

        // Only the toolbar title and the toolbar are looked up here.
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.act_toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.act_toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        CompanyOrderBackup target = this.target;
        // A second unbind throws, because target was nulled on the first.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarTitle = null;
        target.mToolbar = null;
    }
}
