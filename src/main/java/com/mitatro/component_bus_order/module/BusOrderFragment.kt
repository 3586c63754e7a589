/*
 * Collects a commuter bus order from the user and submits it through BusOrderRepository. One
 * OrderForm, busOrder, is filled bit by bit: the time picker callbacks set times, the map search
 * component results set stations, and validateInput copies in the chosen weekdays and both
 * checkbox flags just before submission. The views must be bound before listeners are attached and
 * the weekday boxes are added, so onCreateView runs bindViews, setupListeners and
 * addWeekdayCheckBoxes in that order. Submission goes through a confirmation dialog, then
 * validation, then the repository call, whose callbacks show a toast and may switch the host
 * activity's tab.
 */
package com.mitatro.component_bus_order.module

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.net.response.ResponseListener
import gone.com.sipsmarttravel.util.DensityUtil
import app.bus.order.R
import app.bus.api.BusOrderRepository
import com.mitatro.component_bus_order.entity.OrderForm
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponentCallback

class BusOrderFragment : Fragment() {
    /**
     * Single order object shared by every callback in this fragment; fields cleared by
     * setGoWorkEnabled/setOffWorkEnabled are set to empty strings rather than null.
     */
    private var busOrder: OrderForm = OrderForm()
    private lateinit var rootView: View
    private lateinit var userId: String
    private lateinit var arguments : Bundle

    /**
     * One picker instance serves both time fields; the tag passed when it is shown decides which
     * field the result lands in.
     */
    private lateinit var timePickerDialog: TimePickerFragment

    /* View Binding */
    private lateinit var goWorkBusTimeInput: TextView
    private lateinit var afterWorkBusTimeInput: TextView

    private lateinit var goWorkOrderEnableBox: CheckBox
    private lateinit var getOnSiteOnWorkInput: TextView
    private lateinit var getOffSiteOnWorkInput: TextView
    private lateinit var offWorkOrderEnableBox: CheckBox
    private lateinit var getOnSiteOffWorkInput: TextView
    private lateinit var getOffSiteOffWorkInput: TextView

    private lateinit var uploadButton: Button
    private lateinit var dateSelectGroup: LinearLayout

    /**
     * Shared stateless listener for the dialog's negative button; it only cancels the dialog.
     */
    private object CancelClickListener: DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog!!.cancel()
        }
    }

    /**
     * show dialog to confirm submission data
     */
    private fun showSubmitConfirmDialog() {
        // The positive button dismisses the dialog before calling submitOrder, so validation
        // toasts and network results appear after the dialog is gone.
        val builder = AlertDialog.Builder(context)
        builder.setTitle("提交数据")
        builder.setMessage("是否提交您的问卷内容？")
        builder.setPositiveButton("确定") { dialog, _ ->
            dialog.dismiss()
            submitOrder()
        }
        builder.setNegativeButton("取消", CancelClickListener)
        val dialog = builder.create()
        dialog?.show()
    }

    /**
     * validate order data
     */
    private fun validateInput(): Boolean {
        // Gathers the texts of checked weekday boxes in their on-screen order, e.g. ticking Monday
        // and Wednesday yields a two-element list. Every child of dateSelectGroup is cast to
        // CheckBox, so only CheckBoxes may be added to that group.
        val dates = ArrayList<String>()
        val childCount = dateSelectGroup.childCount
        for (i in 0 until childCount) {
            val date = dateSelectGroup.getChildAt(i) as CheckBox
            if (date.isChecked) dates.add(date.text.toString())
        }
        // The date list and both enable flags are written into busOrder here, not when the boxes
        // change, so validation always sees the current screen state.
        busOrder.apply {
            boardingDates = dates
            setBoardingRequired(goWorkOrderEnableBox.isChecked)
            setAlightingRequired(offWorkOrderEnableBox.isChecked)
        }

        // Any non-empty message from OrderForm means the order is rejected: the message is toasted
        // and false is returned.
        val msg = busOrder.validationMessage
        if (msg.isNotEmpty()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * add week day selection checkbox
     */
    private fun addWeekdayCheckBoxes() {
        // Five fixed labels; their text is what ends up in boardingDates, since validateInput
        // reads each box's text.
        val weekdays = arrayOf("星期一","星期二","星期三","星期四","星期五")
        for (s in weekdays) {
            val date = CheckBox(context).apply {
                // Each box gets wrap-content width and a height of 32 dp converted to pixels for
                // the current screen density.
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dpToPx(context, 32f)
                )
                text = s
            }
            dateSelectGroup.addView(date)
        }
    }

    /**
     * set listener for each part of the view
     */
    private fun setupListeners() {
        goWorkBusTimeInput.setOnClickListener {
            // Returns without showing the picker when the fragment has no FragmentManager, e.g.
            // when it is not attached.
            val fragmentManager : FragmentManager = fragmentManager ?: return@setOnClickListener
            // The tag "go_work" here must match the string checked in the OnTimeChosenListener set
            // up in bindViews.
            timePickerDialog.show(fragmentManager, "go_work")
        }

        afterWorkBusTimeInput.setOnClickListener {
            val fragmentManager : FragmentManager = fragmentManager ?: return@setOnClickListener
            timePickerDialog.show(fragmentManager, "after_work")
        }

        // Fires whenever the box's state changes, including programmatic changes from
        // checkBothOrderEnables.
        goWorkOrderEnableBox.setOnCheckedChangeListener { _, isChecked ->
                setGoWorkEnabled(isChecked)
            }

        offWorkOrderEnableBox.setOnCheckedChangeListener { _, isChecked ->
                setOffWorkEnabled(isChecked)
            }

        getOnSiteOnWorkInput.setOnClickListener {
                // Opens the map search page of the "component.search" component and handles its
                // result on the main thread, so views can be updated directly.
                CC.obtainBuilder("component.search")
                    .apply {
                        setContext(this@BusOrderFragment.context)
                        setActionName("action_go_map_search_page")
                    }
                    .build()
                    .callAsyncCallbackOnMainThread(object : IComponentCallback {
                        override fun onResult(
                            router: CC?,
                            result: CCResult
                        ) {
                            if (result.isSuccess()) {
                                // The POI array's first two elements form the label, e.g. ["A",
                                // "B"] shows "A（B）"; the order field instead stores the separate
                                // keyword item. An array shorter than two elements would throw
                                // here.
                                val poiDetail = result.getDataItem("result_map_search_poi") as Array<String>
                                val customName = result.getDataItem("keyword_map_search_poi") as String
                                getOnSiteOnWorkInput.text = "${poiDetail[0]}（${poiDetail[1]}）"
                                busOrder.boardingStation = customName
                            }
                        }
                    })
            }

        // Same search flow as above, but fills the outbound alighting station.
        getOffSiteOnWorkInput.setOnClickListener {
                CC.obtainBuilder("component.search")
                    .apply {
                        setContext(this@BusOrderFragment.context)
                        setActionName("action_go_map_search_page")
                    }
                    .build()
                    .callAsyncCallbackOnMainThread(object : IComponentCallback {
                        override fun onResult(
                            router: CC?,
                            result: CCResult
                        ) {
                            if (result.isSuccess()) {
                                val poiDetail = result.getDataItem("result_map_search_poi") as Array<String>
                                val customName = result.getDataItem("keyword_map_search_poi") as String
                                getOffSiteOnWorkInput.text = "${poiDetail[0]}（${poiDetail[1]}）"
                                busOrder.alightingStation = customName
                            }
                        }
                    })
            }

        // Same search flow, filling the return trip boarding station.
        getOnSiteOffWorkInput.setOnClickListener {
                CC.obtainBuilder("component.search")
                    .apply {
                        setContext(this@BusOrderFragment.context)
                        setActionName("action_go_map_search_page")
                    }
                    .build()
                    .callAsyncCallbackOnMainThread(object : IComponentCallback {
                        override fun onResult(
                            router: CC?,
                            result: CCResult
                        ) {
                            if (result.isSuccess()) {
                                val poiDetail = result.getDataItem("result_map_search_poi") as Array<String>
                                val customName = result.getDataItem("keyword_map_search_poi") as String
                                getOnSiteOffWorkInput.text = "${poiDetail[0]}（${poiDetail[1]}）"
                                busOrder.returnBoardingStation = customName
                            }
                        }
                    })
            }

        // Same search flow, filling the return trip alighting station.
        getOffSiteOffWorkInput.setOnClickListener {
                CC.obtainBuilder("component.search")
                    .apply {
                        setContext(this@BusOrderFragment.context)
                        setActionName("action_go_map_search_page")
                    }
                    .build()
                    .callAsyncCallbackOnMainThread(object : IComponentCallback {
                        override fun onResult(
                            router: CC?,
                            result: CCResult
                        ) {
                            if (result.isSuccess()) {
                                val poiDetail = result.getDataItem("result_map_search_poi") as Array<String>
                                val customName = result.getDataItem("keyword_map_search_poi") as String
                                getOffSiteOffWorkInput.text = "${poiDetail[0]}（${poiDetail[1]}）"
                                busOrder.returnAlightingStation = customName
                            }
                        }
                    })
            }

        // Submission always passes through the confirmation dialog first.
        uploadButton.setOnClickListener { showSubmitConfirmDialog() }
    }

    /**
     * Must run before setupListeners, since the listeners read these lateinit views and the time
     * picker.
     */
    private fun bindViews() {
        uploadButton = rootView.findViewById(R.id.uploadButton)

        goWorkOrderEnableBox = rootView.findViewById(R.id.goWorkOrderEnable)
        offWorkOrderEnableBox = rootView.findViewById(R.id.offWorkOrderEnable)

        getOnSiteOnWorkInput = rootView.findViewById(R.id.inputGetOnSite)
        getOffSiteOnWorkInput = rootView.findViewById(R.id.inputGetOffSite)
        getOnSiteOffWorkInput = rootView.findViewById(R.id.inputGetOnSiteOffWork)
        getOffSiteOffWorkInput = rootView.findViewById(R.id.inputGetOffSiteOffWork)

        goWorkBusTimeInput = rootView.findViewById(R.id.inputGoWorkBusTime)
        afterWorkBusTimeInput = rootView.findViewById(R.id.inputAfterWorkBusTime)
        dateSelectGroup = rootView.findViewById(R.id.dateSelectGroup)

        timePickerDialog = TimePickerFragment(object : TimePickerFragment.OnTimeChosenListener{
            override fun onTimeChosen(tag: String, showText: String, timeValue: String) {
                // The picker reports a display text and a separate value; the view shows the
                // former while busOrder keeps the latter. Tags other than the two known ones are
                // ignored.
                if (tag == "go_work") {
                    goWorkBusTimeInput.text = showText
                    busOrder.boardingTime = timeValue
                } else if (tag == "after_work") {
                    afterWorkBusTimeInput.text = showText
                    busOrder.returnBoardingTime = timeValue
                }
            }
        })
    }

    private fun submitOrder() {
        // validateInput both fills in and checks busOrder, so nothing is sent when it returns
        // false.
        if (validateInput()) {
            BusOrderRepository.instance.submitBusOrder(
                busOrder.userAccount,
                busOrder.boardingDates, // boardingDates
                busOrder.boardingStation, // boardingStation
                busOrder.alightingStation,
                busOrder.boardingTime, // boardingTime
                busOrder.returnBoardingStation,
                busOrder.returnAlightingStation,
                busOrder.returnBoardingTime,
                object : ResponseListener<String> {
                    override fun onSuccess(data: String?) {
                        // The elvis return exits onSuccess when the fragment has no context, which
                        // also skips the tab switch below.
                        Toast.makeText(context ?: return, "申请提交成功！", Toast.LENGTH_SHORT).show()
                        (activity as? SpecialBusOrderActivity)?.selectFirstTab()
                    }
                    override fun onFailure(msg: String) {
                        // An empty failure message is replaced by a generic failure text.
                        Toast.makeText(context ?: return, msg.ifEmpty { "申请提交失败！" }, Toast.LENGTH_SHORT).show()
                    }
                }
            )
        }
    }

    /**
     * Usable only after onCreateView has bound the views. Each change to a box's checked state
     * fires its listener, which re-enables the matching inputs through
     * setGoWorkEnabled/setOffWorkEnabled.
     */
    fun checkBothOrderEnables() {
        goWorkOrderEnableBox.isChecked = true
        offWorkOrderEnableBox.isChecked = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.frag_bus_order, container, false)

        // The fragment needs an arguments bundle holding a "userID" string; without either, these
        // non-null assertions throw during view creation.
        arguments = getArguments()!!
        userId =  arguments.getString("userID")!!
        // Runs on each view creation, so it replaces any account set earlier through setUserId.
        busOrder.userAccount = userId

        // Order matters: views first, then listeners that use them, then the weekday boxes added
        // into the bound group.
        bindViews()
        setupListeners()
        addWeekdayCheckBoxes()

        return rootView
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Enabling only restores clickability; disabling also wipes the outbound time and both
     * stations, from the screen and from busOrder, and resets the time field to its prompt text.
     */
    private fun setGoWorkEnabled(enable: Boolean) {
        getOnSiteOnWorkInput.isClickable = enable
        getOffSiteOnWorkInput.isClickable = enable
        goWorkBusTimeInput.isClickable = enable
        if (!enable) {
            goWorkBusTimeInput.text = "点击选择上班乘车时间"
            busOrder.boardingTime = ""
            getOnSiteOnWorkInput.text = ""
            busOrder.boardingStation = ""
            getOffSiteOnWorkInput.text = ""
            busOrder.alightingStation = ""
        }
    }

    /**
     * Mirror of setGoWorkEnabled for the return trip fields.
     */
    private fun setOffWorkEnabled(enable: Boolean) {
        getOnSiteOffWorkInput.isClickable = enable
        getOffSiteOffWorkInput.isClickable = enable
        afterWorkBusTimeInput.isClickable = enable
        if (!enable) {
            afterWorkBusTimeInput.text = "点击选择下班乘车时间"
            busOrder.returnBoardingTime = ""
            getOnSiteOffWorkInput.text = ""
            busOrder.returnBoardingStation = ""
            getOffSiteOffWorkInput.text = ""
            busOrder.returnAlightingStation = ""
        }
    }

    /**
     * Writes straight into busOrder; a later onCreateView overwrites this with the "userID"
     * argument.
     */
    fun setUserId(userId: String) {
        busOrder.userAccount = userId
    }

    companion object {
        /**
         * The returned fragment has no arguments, so the caller must attach a bundle with "userID"
         * before its view is created.
         */
        fun newInstance() = BusOrderFragment()
    }
}
