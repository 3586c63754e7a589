/*
 * Holds display options for a view: gravity, duration, whether it is cancelable or shown, and an
 * anchor view. The nested Builder writes straight into one ViewConfig that it creates up front.
 * The gravitySet and durationSet flags record whether gravity or duration was given on purpose, so
 * callers can tell an explicit 0 apart from the default.
 */
package gone.com.sipsmarttravel.base;

import android.view.View;

public class ViewConfig {
    private int duration;
    private int gravity;
    private boolean shown;
    private boolean cancelable;
    /**
     * True only after gravity is assigned through the Builder or setGravitySet; the int alone
     * cannot show this, since unset gravity reads 0.
     */
    private boolean gravitySet;
    private boolean durationSet;
    private View anchorView;

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getGravity() {
        return gravity;
    }

    public int getDuration() {
        return duration;
    }

    public void setDurationSet(boolean durationSet) {
        this.durationSet = durationSet;
    }

    public boolean isGravitySet() {
        return gravitySet;
    }

    public boolean isDurationSet() {
        return durationSet;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public View getAnchorView() {
        return anchorView;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isShown() {
        return shown;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public void setGravitySet(boolean gravitySet) {
        this.gravitySet = gravitySet;
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public static class Builder {
        /**
         * There is one config per Builder, and build returns this same instance, so builder calls
         * made after build still change the object already handed out.
         */
        ViewConfig config = new ViewConfig();

        public ViewConfig build() {
            return config;
        }

        public Builder gravity(int gravity) {
            config.setGravitySet(true);
            config.setGravity(gravity);
            return this;
        }

        public Builder duration(int duration) {
            config.setDurationSet(true);
            config.setDuration(duration);
            return this;
        }

        /**
         * Takes no argument: cancelable and shown can only be switched on here, and they stay
         * false unless this, shown() or the setters are called.
         */
        public Builder cancelable() {
            config.setCancelable(true);
            return this;
        }

        public Builder anchorView(View anchorView) {
            config.setAnchorView(anchorView);
            return this;
        }

        public Builder shown() {
            config.setShown(true);
            return this;
        }
    }
}
