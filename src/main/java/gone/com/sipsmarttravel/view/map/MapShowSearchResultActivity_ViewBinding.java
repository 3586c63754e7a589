/*
 * Binds the toolbar title and toolbar of MapShowSearchResultActivity from a source view.
 * findRequiredViewAsType fails when a view is missing or of the wrong type. unbind clears both
 * fields and can run only once per binding.
 */
package gone.com.sipsmarttravel.view.map;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gone.com.sipsmarttravel.R;

public class MapShowSearchResultActivity_ViewBinding implements Unbinder {
    private MapShowSearchResultActivity target;

    public MapShowSearchResultActivity_ViewBinding(MapShowSearchResultActivity target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.act_toolbar_title, "field 'mTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.act_toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        MapShowSearchResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call hit the IllegalStateException above.
        this.target = null;

        target.mTitle = null;
        target.mToolbar = null;
    }
}
