/*
 * Shared dialog button listener that cancels whichever dialog fired it; it holds no state.
 */
package com.mitatro.component_bus_order.module

import android.content.DialogInterface

/**
 * 取消点击事件,单例
 */
internal object CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
