/*
 * Binds the shake image of ShakeFragment and routes its clicks to onViewClicked. The constructor
 * finds the view by id, casts it to ImageView for the field, keeps the raw view and attaches a
 * DebouncingOnClickListener, which ignores clicks that arrive while a previous click is still
 * being handled. unbind clears the field, removes the click listener and drops the view. It clears
 * target first, so a second call throws IllegalStateException.
 */
package gone.com.sipsmarttravel.view.shake;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gone.com.sipsmarttravel.R;

public class ShakeFragment_ViewBinding implements Unbinder {
    private ShakeFragment target;

    /**
     * Kept so that unbind can remove the click listener.
     */
    private View shakeView;

    public ShakeFragment_ViewBinding(ShakeFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.frag_shake_image, "field 'mShakeImage' and method 'onViewClicked'");
        target.mShakeImage = Utils.castView(view, R.id.frag_shake_image, "field 'mShakeImage'", ImageView.class);
        shakeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ShakeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mShakeImage = null;

        shakeView.setOnClickListener(null);
        shakeView = null;
    }
}
