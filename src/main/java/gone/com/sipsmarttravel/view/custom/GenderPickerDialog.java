/*
 * Shows the dialog_select_gender layout and wires its three buttons: man and women report to the
 * listener before closing, cancel only closes.
 */
package gone.com.sipsmarttravel.view.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import gone.com.sipsmarttravel.R;

/**
 * Asks for male or female; either choice, or cancel, closes the dialog.
 */
public class GenderPickerDialog extends Dialog {

    public interface OnGenderSelectedListener {
        void onMaleSelected();

        void onFemaleSelected();
    }

    /**
     * Optional and read at click time, so it may be set before or after show(); with none set, a
     * choice just closes the dialog.
     */
    private OnGenderSelectedListener listener;

    public GenderPickerDialog(Context context) {
        super(context);
    }

    public void setOnGenderSelectedListener(OnGenderSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_gender);
        findViewById(R.id.select_gender_man).setOnClickListener(v -> {
            if (listener != null) listener.onMaleSelected();
            dismiss();
        });
        findViewById(R.id.select_gender_women).setOnClickListener(v -> {
            if (listener != null) listener.onFemaleSelected();
            dismiss();
        });
        // Cancel closes without calling either listener method.
        findViewById(R.id.select_gender_cancel).setOnClickListener(v -> dismiss());
    }
}
