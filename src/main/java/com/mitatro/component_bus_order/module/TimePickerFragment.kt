package com.mitatro.component_bus_order.module

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * 时间选择对话框: the chosen time goes to the listener with the tag the dialog was shown under,
 * as text to show ("08:30") and as the value to send ("08:30:00").
 */
class TimePickerFragment(private val listener: OnTimeChosenListener? = null) : DialogFragment(),
    TimePickerDialog.OnTimeSetListener {

    interface OnTimeChosenListener {
        fun onTimeChosen(tag: String, showText: String, timeValue: String)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val now = Calendar.getInstance()
        return TimePickerDialog(activity, this, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true)
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        val showText = String.format("%02d:%02d", hourOfDay, minute)
        // A picker restored by the system has no listener.
        listener?.onTimeChosen(tag ?: "", showText, "$showText:00")
    }
}
