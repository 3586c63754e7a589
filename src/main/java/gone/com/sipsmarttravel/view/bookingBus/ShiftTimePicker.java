/*
 * Dialog fragment that opens a time picker at the current time and reports the chosen time to a
 * listener given at construction. On a pick, onTimeSet builds a display string with a reselect
 * hint and a plain hour:minute string. It then hands both, with the fragment's tag, to the
 * listener.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.HashMap;

public final class ShiftTimePicker
        extends DialogFragment
        implements TimePickerDialog.OnTimeSetListener {


    /**
     * Public no-argument constructor that the system uses to recreate the fragment. The listener
     * is then null and picks are not reported.
     */
    public ShiftTimePicker() {
        this(null);
    }

    public ShiftTimePicker(ShiftTimePicker.OnTimeChosenListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Calendar c = Calendar.getInstance();
        // The picker opens at the current time on a 24-hour scale.
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        // is24HourFormat follows the device's clock setting for how the dialog shows times.
        return new TimePickerDialog(getActivity(), this, hour, minute, DateFormat.is24HourFormat(getActivity()));
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        // Text shown on the picker field, e.g. "8:30 点击重选"
        StringBuilder timeText = new StringBuilder();
        timeText.append(hour);
        timeText.append(":");
        timeText.append(minute);
        timeText.append(" 点击重选");
        String tvTime = timeText.toString();
        // The tag set when the fragment is shown lets one listener tell several pickers apart. A
        // missing tag becomes an empty string, so the listener never receives null.
        String tag = this.getTag();
        if (tag == null) {
            tag = "";
        }

        StringBuilder timeBuilder = new StringBuilder();

        // The numbers are appended as they are: hour 14 and minute 5 give "14:5" here and "14:5
        // 点击重选" above.
        timeBuilder.append(hour);
        timeBuilder.append(":");
        timeBuilder.append(minute);
        String timeStr = timeBuilder.toString();
        // A picker restored by the system has no listener.
        if (this.listener != null) {
            this.listener.onTimeSelected(tag, tvTime, timeStr);
        }
    }


    private HashMap viewCache;
    private final ShiftTimePicker.OnTimeChosenListener listener;



    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }


    /**
     * tvTime is the display text with the reselect hint, and timeStr is just hour and minute.
     */
    public interface OnTimeChosenListener {
        void onTimeSelected(String tag, String tvTime, String timeStr);
    }
}
