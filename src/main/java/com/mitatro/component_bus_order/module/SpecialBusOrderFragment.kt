/*
 * Runs a special-bus booking form. It first loads the user's last reservation, then the bookable
 * dates, the company list and the grouped lines, and pre-selects the form from that history. For
 * the go-work and off-work trips separately, choices move down a spinner cascade: line, then
 * direction, then departure run, then boarding station. Each step rebuilds the next spinner's list
 * and writes ids, names and stop times into the shared bookingModel. Every spinner list puts a
 * placeholder at position 0, so each real item sits one above its index in the source data.
 * Submitting goes through a confirm dialog, form validation and an upload, and on success switches
 * the host activity's tab.
 */
package com.mitatro.component_bus_order.module

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.mitatro.component_bus_order.entity.BusOrderState
import com.mitatro.component_bus_order.entity.CompanyEntity
import com.mitatro.component_bus_order.entity.OrderFormInput
import com.mitatro.component_bus_order.entity.OrderReservationEntity
import com.mitatro.component_bus_order.entity.StationEntity

import app.bus.adapter.LineAdapter
import app.bus.adapter.StationAdapter
import app.bus.api.BusOrderRepository
import app.bus.order.R
import app.bus.order.BusOrderResources
import app.net.response.ResponseListener
import gone.com.sipsmarttravel.util.DensityUtil

/**
 * 特殊班车预约页面
 */
class SpecialBusOrderFragment : Fragment() {
    /**
     * Factory with no arguments; the fragment takes no constructor state, so all setup happens in
     * onCreateView.
     */
    companion object {
        fun newInstance() = SpecialBusOrderFragment()
    }

    /** 班车线路  */
    private val busLines = ArrayList<BusOrderState>()

    /** 上班乘车站点  */
    private val goWorkStations = ArrayList<StationEntity>()

    /** 下班乘车站点  */
    private val offWorkStations = ArrayList<StationEntity>()

    /** 去程站点适配器  */
    private lateinit var goWorkStationAdapter: StationAdapter

    /** 返程站点适配器  */
    private lateinit var offWorkStationAdapter: StationAdapter

    /**
     * Selected positions in the go-work and off-work line spinners. Position 0 is the blank
     * placeholder, and position n reads busLines[n] directly, because busLines also holds that
     * placeholder at index 0.
     */
    private var goWorkLineIndex: Int = 0
    private var offWorkLineIndex: Int = 0

    /**
     * Direction positions; a value d > 0 selects companies[d - 1] of the chosen line, since each
     * direction list starts with a placeholder.
     */
    private var goWorkLineDirectionIndex: Int = 0
    private var offWorkLineDirectionIndex: Int = 0

    /**
     * Run positions; a value t > 0 selects lines[t - 1] of the chosen direction. The run labels
     * come from lineInfos with the same offset, so lineInfos and lines are read as parallel lists.
     */
    private var goWorkLineTimeIndex: Int = 0
    private var offWorkLineTimeIndex: Int = 0

    /** 是否有历史订单  */
    private var hasExistingReservation: Boolean = false

    /** 历史订单  */
    private lateinit var reservationHistory: OrderReservationEntity

    /** 预定数据实体  */
    private val bookingModel = OrderFormInput()

    /** 根布局  */
    private lateinit var rootView: View


    /**
     * 显示提交确认对话框。
     */
    private fun showSubmitConfirmDialog() {
        // The wording depends on whether fetchDetail returned a reservation with a non-empty
        // companyId.
        val tips = if (hasExistingReservation) "您本周已提交预约信息，将按照您最后一次提交的预约信息重新进行乘车安排，确认提交" else "是否提交您的预约乘车信息? "
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle("提交数据")
        builder.setMessage(tips)
        builder.setPositiveButton(
            "确定",
            object : DialogInterface.OnClickListener {
                // Dismisses first, then validates and uploads; a failed validation only shows a
                // toast and does not reopen the dialog.
                override fun onClick(di: DialogInterface, i: Int) {
                    di.dismiss()
                    submitReservation()
                }
            }
        )
        // The negative button reuses the shared listener, which cancels the dialog rather than
        // dismissing it.
        builder.setNegativeButton("取消", CancelClickListener)
        builder.create()?.show()
    }

    /**
     * 验证预约表单输入是否有效。
     *
     * @return 如果表单有效，返回true；否则返回false。
     */
    private fun validateBookingForm(): Boolean {
        // Rebuilds boardingDates from scratch on every call, using the checked boxes in child
        // order. Every child of the date group is cast to CheckBox, so the group must hold nothing
        // else.
        val choice = ArrayList<String>()
        val group = rootView.findViewById<LinearLayout>(BusOrderResources.dateSelectGroup)
        for (i in 0 until group.childCount) {
            val chk = rootView.findViewById<LinearLayout>(BusOrderResources.dateSelectGroup).getChildAt(i) as CheckBox
            if (chk.isChecked) {
                choice.add(chk.text.toString())
            }
        }
        bookingModel.boardingDates = choice
        // Checks run in order and stop at the first failure, showing a single toast.
        // boardingStation holds the activity's userAccount, which is set before any request is
        // sent.
        if (bookingModel.boardingStation.isEmpty()) {
            Toast.makeText(context, "登录信息失效，请重新登录", Toast.LENGTH_SHORT).show()
            return false
        }
        // userAccount holds the first company id from fetchOrders, so it stays empty unless that
        // request returned a non-empty list.
        if (bookingModel.userAccount.isEmpty()) {
            Toast.makeText(context, "请选择公司名称", Toast.LENGTH_SHORT).show()
            return false
        }
        if (bookingModel.boardingDates.isEmpty()) {
            Toast.makeText(context, "请勾选乘车日期，可多选", Toast.LENGTH_SHORT).show()
            return false
        }
        if (bookingModel.userAccount.isEmpty()) {
            Toast.makeText(context, "选择公司名称", Toast.LENGTH_SHORT).show()
            return false
        }
        // boardingTime and alightingStation hold the lineIndividualId of the chosen go-work and
        // off-work runs; at least one trip must have a run.
        if (bookingModel.boardingTime.isEmpty() && bookingModel.alightingStation.isEmpty()) {
            Toast.makeText(context, "没有选择上班线路或下班线路", Toast.LENGTH_SHORT).show()
            return false
        }
        // returnBoardingTime and returnAlightingStation hold the stop times of the chosen go-work
        // and off-work stations; at least one must be set.
        if (bookingModel.returnBoardingTime.isEmpty() && bookingModel.returnAlightingStation.isEmpty()) {
            Toast.makeText(context, "没有选择上班乘车站点或下班乘车站点", Toast.LENGTH_SHORT).show()
            return false
        }
        // A trip that has a run but no station is rejected. Example: a go-work run with its
        // station left on the placeholder leaves returnBoardingTime empty and fails here, even
        // when the off-work trip is complete.
        if (bookingModel.boardingTime.isNotEmpty() && bookingModel.returnBoardingTime.isEmpty()) {
            Toast.makeText(context, "请选择上班乘车站点", Toast.LENGTH_SHORT).show()
            return false
        }
        if (bookingModel.alightingStation.isNotEmpty() && bookingModel.returnAlightingStation.isEmpty()) {
            Toast.makeText(context, "请选择下班乘车站点", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * 加载预约表单信息。
     */
    private fun loadFormData() {
        // The cast requires the fragment to be hosted by SpecialBusOrderActivity.
        bookingModel.boardingStation = (activity as SpecialBusOrderActivity).userAccount
        // The three requests are sent back to back with no ordering between their callbacks. Each
        // callback touches only its own views and bookingModel fields.
        BusOrderRepository.instance.fetchOrderDates(object : ResponseListener<List<String>> {
            override fun onSuccess(data: List<String>) {
                // An empty date list sets the activity's orderConfirmed flag and adds no
                // checkboxes, so a later submit fails on the empty boardingDates.
                if (data.isEmpty()) {
                    (activity as SpecialBusOrderActivity).orderConfirmed = true;
                    return
                }
                for (value in data) {
                    val chk = CheckBox(context)
                    // With a history, a box starts checked when its text appears in the saved
                    // dates; a null dates list leaves it unchecked.
                    if (hasExistingReservation) {
                        chk.isChecked = reservationHistory.dates?.contains(value) ?: false
                    }
                    // Each box is 32dp tall, converted to pixels for this box's context.
                    chk.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dpToPx(chk.context, 32f))
                    chk.text = value
                    (rootView.findViewById<LinearLayout>(BusOrderResources.dateSelectGroup)).addView(chk)
                }
            }

            override fun onFailure(msg: String) {
                val toastMsg = if (msg.isNotEmpty()) msg else "工作日列表获取失败"
                // context ?: return leaves onFailure without a toast once the fragment has no
                // context; the other failure callbacks use the same guard.
                val value : Toast = Toast.makeText(context ?: return, toastMsg, Toast.LENGTH_SHORT)
                value.show()
            }
        })
        BusOrderRepository.instance.fetchOrders(object : ResponseListener<List<CompanyEntity>?> {
            override fun onSuccess(data: List<CompanyEntity>?) {
                // Only the first company is used. A null or empty list leaves userAccount as it
                // was, and validation then reports it.
                if (data != null && !data.isEmpty()) {
                    bookingModel.userAccount = data[0].companyId.toString()
                }
            }

            override fun onFailure(msg: String) {
                val toastMsg = if (msg.isNotEmpty()) msg else "企业列表获取失败"
                val value : Toast = Toast.makeText(context ?: return, toastMsg, Toast.LENGTH_SHORT)
                value.show()
            }
        })
        BusOrderRepository.instance.fetchGroupedLines(object : ResponseListener<List<BusOrderState>> {
            override fun onSuccess(data: List<BusOrderState>) {
                // Rebuilt with a blank BusOrderState at index 0 so spinner positions match
                // busLines indices.
                busLines.clear()
                busLines.add(BusOrderState())
                goWorkLineIndex = 0
                offWorkLineIndex = 0
                if (hasExistingReservation) {
                    // Matches selectedText against the saved line names. The i + 1 skips the
                    // placeholder, and a later duplicate name overwrites an earlier match.
                    // Example: a saved workLineName equal to data[2].selectedText gives
                    // goWorkLineIndex 3.
                    for (i in data.indices) {
                        if (data[i].selectedText == reservationHistory.workLineName) {
                            goWorkLineIndex = i + 1
                        }
                        if (data[i].selectedText == reservationHistory.offWorkLineName) {
                            offWorkLineIndex = i + 1
                        }
                        busLines.add(data[i])
                    }
                } else {
                    busLines.addAll(data)
                }
                // Both line spinners share one adapter over busLines; it is null when there is no
                // context. The selections set afterwards start the cascade that fills directions,
                // runs and stations.
                val lineAdapter = context?.let { LineAdapter(it, busLines) }
                (rootView.findViewById<Spinner>(BusOrderResources.inputGoWorkLine)).adapter = lineAdapter
                (rootView.findViewById<Spinner>(BusOrderResources.inputOffWorkLine)).adapter = lineAdapter
                (rootView.findViewById<Spinner>(BusOrderResources.inputGoWorkLine)).setSelection(goWorkLineIndex)
                (rootView.findViewById<Spinner>(BusOrderResources.inputOffWorkLine)).setSelection(offWorkLineIndex)
            }

            override fun onFailure(msg: String) {
                val toastMsg = if (msg.isNotEmpty()) msg else "获取线路信息失败"
                val value : Toast = Toast.makeText(context ?: return, toastMsg, Toast.LENGTH_SHORT)
                value.show()
            }
        })
    }

    /**
     * 初始化Spinner监听器。
     */
    private fun initSpinnerListeners() {
        // Unchecking a trip's switch puts its line spinner back on the placeholder before
        // disabling the trip's controls, so the cascade below clears that trip's run; checking the
        // switch only re-enables the controls.
        val goWorkSwitch = rootView.findViewById<CheckBox>(BusOrderResources.goWorkOrderEnable)
        goWorkSwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if (!isChecked) {
                    (rootView.findViewById<Spinner>(BusOrderResources.inputGoWorkLine)).setSelection(0)
                }
                setGoWorkControlsEnabled(isChecked)
            }
        })
        val offWorkSwitch = rootView.findViewById<CheckBox>(BusOrderResources.offWorkOrderEnable)
        offWorkSwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if (!isChecked) {
                    (rootView.findViewById<Spinner>(BusOrderResources.inputOffWorkLine)).setSelection(0)
                }
                setOffWorkControlsEnabled(isChecked)
            }
        })
        val lineSpinner = rootView.findViewById<Spinner>(BusOrderResources.inputGoWorkLine)
        lineSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Builds the direction list for the chosen line: the placeholder plus the groupName of
            // companies[0] and companies[1]. A real line therefore needs at least two companies,
            // and any further ones are ignored.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                goWorkLineIndex = position
                val lineDirections = mutableListOf<String>("无")
                if (position > 0) {
                    lineDirections.add(busLines[position].companies[0].groupName)
                    lineDirections.add(busLines[position].companies[1].groupName)
                }
                // The direction defaults to the placeholder; otherwise the last entry whose text
                // contains the saved start station name wins, compared case-sensitively. Example:
                // a name found only in companies[1].groupName gives index 2.
                goWorkLineDirectionIndex = 0
                for (i in lineDirections.indices) {
                    if (reservationHistory.workLineStartStationName.isNotEmpty()
                        && lineDirections[i].contains(reservationHistory.workLineStartStationName, false)
                    ) {
                        goWorkLineDirectionIndex = i
                    }
                }
                // A new adapter replaces the direction list on every line change, and the
                // selection that follows drives the run listener.
                val directionAdapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, android.R.id.text1, lineDirections)
                (rootView.findViewById<Spinner>(BusOrderResources.inputGoWorkLineDirection)).adapter = directionAdapter
                (rootView.findViewById<Spinner>(BusOrderResources.inputGoWorkLineDirection)).setSelection(goWorkLineDirectionIndex)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        val offLineSpinner = rootView.findViewById<Spinner>(BusOrderResources.inputOffWorkLine)
        offLineSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Mirrors the go-work line listener, but uses the off-work line index and the off-work
            // fields of the saved reservation.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                offWorkLineIndex = position
                val lineDirections = mutableListOf<String>("无")
                if (position > 0) {
                    lineDirections.add(busLines[position].companies[0].groupName)
                    lineDirections.add(busLines[position].companies[1].groupName)
                }
                offWorkLineDirectionIndex = 0
                for (i in lineDirections.indices) {
                    if (reservationHistory.offWorkLineStartStationName.isNotEmpty()
                        && lineDirections[i].contains(reservationHistory.offWorkLineStartStationName, false)
                    ) {
                        offWorkLineDirectionIndex = i
                    }
                }
                val directionAdapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, android.R.id.text1, lineDirections)
                (rootView.findViewById<Spinner>(BusOrderResources.inputOffWorkLineDirection)).adapter = directionAdapter
                (rootView.findViewById<Spinner>(BusOrderResources.inputOffWorkLineDirection)).setSelection(offWorkLineDirectionIndex)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        val lineDirectionSpinner = rootView.findViewById<Spinner>(BusOrderResources.inputGoWorkLineDirection)
        lineDirectionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // For position d > 0, the labels are the stopName of each lineInfos entry of
                // companies[d - 1]. They are compared for equality with workLineDepartureTime to
                // restore the saved run.
                goWorkLineDirectionIndex = position
                val lineTimes = mutableListOf("无")
                if (position > 0) {
                    lineTimes.addAll(
                        busLines[goWorkLineIndex].companies[goWorkLineDirectionIndex - 1].lineInfos.map { it.stopName })
                }
                // Defaults to the placeholder; among equal labels, the last one wins.
                goWorkLineTimeIndex = 0
                for (i in lineTimes.indices) {
                    if (lineTimes[i] == reservationHistory.workLineDepartureTime) {
                        goWorkLineTimeIndex = i
                    }
                }
                val timeAdapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, android.R.id.text1, lineTimes)
                (rootView.findViewById<Spinner>(BusOrderResources.inputGoWorkLineTime)).adapter = timeAdapter
                (rootView.findViewById<Spinner>(BusOrderResources.inputGoWorkLineTime)).setSelection(goWorkLineTimeIndex)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        val offLineDirectionSpinner = rootView.findViewById<Spinner>(BusOrderResources.inputOffWorkLineDirection)
        offLineDirectionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Off-work counterpart of the run-list builder, matched against
                // offWorkLineDepartureTime.
                offWorkLineDirectionIndex = position
                val lineTimes = mutableListOf("无")
                if (position > 0) {
                    lineTimes.addAll(
                        busLines[offWorkLineIndex].companies[offWorkLineDirectionIndex - 1].lineInfos.map { it.stopName })
                }
                offWorkLineTimeIndex = 0
                for (i in lineTimes.indices) {
                    if (lineTimes[i] == reservationHistory.offWorkLineDepartureTime) {
                        offWorkLineTimeIndex = i
                    }
                }
                val timeAdapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, android.R.id.text1, lineTimes)
                (rootView.findViewById<Spinner>(BusOrderResources.inputOffWorkLineTime)).adapter = timeAdapter
                (rootView.findViewById<Spinner>(BusOrderResources.inputOffWorkLineTime)).setSelection(offWorkLineTimeIndex)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        val lineTimeSpinner = rootView.findViewById<Spinner>(BusOrderResources.inputGoWorkLineTime)
        lineTimeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                goWorkLineTimeIndex = position
                goWorkStations.clear()
                goWorkStations.add(StationEntity())
                if (goWorkLineTimeIndex > 0) {
                    // For t > 0, reads the stations of lines[t - 1] in the chosen direction; a
                    // null stopStations leaves only the placeholder. Example: stops [A, B, C]
                    // become [placeholder, A, B].
                    val busStations = busLines[goWorkLineIndex].companies[goWorkLineDirectionIndex - 1].lines[goWorkLineTimeIndex - 1].stopStations
                    if (busStations != null) {
                        goWorkStations.addAll(busStations)
                    }
                    // The last stop of the line is dropped so it cannot be picked as a boarding
                    // station. The placeholder is kept when there are no stops, and the station
                    // fields are cleared when no real station remains.
                    if (goWorkStations.size > 1) {
                        goWorkStations.removeAt(goWorkStations.size - 1)
                    }
                    if (goWorkStations.size == 1) {
                        bookingModel.alightingTime = ""
                        bookingModel.returnBoardingTime = ""
                    }
                    // boardingTime takes the run's lineIndividualId even when no station remains,
                    // so validation then fails on the missing station rather than the missing run.
                    bookingModel.boardingTime = busLines[goWorkLineIndex].companies[goWorkLineDirectionIndex - 1].lines[goWorkLineTimeIndex - 1].lineIndividualId
                } else {
                    // Only the run id is cleared here; the go-work station fields keep their
                    // values until the station listener next runs.
                    bookingModel.boardingTime = ""
                }
                // The saved boarding station is restored only when the chosen run id equals the
                // saved workLineIndividualId; otherwise position 0, the placeholder, is selected.
                var pos = 0
                for (i in goWorkStations.indices) {
                    if (bookingModel.boardingTime == reservationHistory.workLineIndividualId
                        && goWorkStations[i].stationName == reservationHistory.workBoardingStationName
                    ) {
                        pos = i
                    }
                }
                // The adapter gets the rebuilt list and is notified before the selection is set,
                // so the position refers to the new entries.
                goWorkStationAdapter.setData(goWorkStations)
                goWorkStationAdapter.notifyDataSetChanged()
                (rootView.findViewById<Spinner>(BusOrderResources.inputGoWorkStation)).setSelection(pos)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        val offTimeLineSpinner = rootView.findViewById<Spinner>(BusOrderResources.inputOffWorkLineTime)
        offTimeLineSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Mirrors the go-work run listener; here the run id goes to alightingStation, and
                // the station fields returnBoardingStation and returnAlightingStation are cleared
                // when no real station remains.
                offWorkLineTimeIndex = position
                offWorkStations.clear()
                offWorkStations.add(StationEntity())
                if (offWorkLineTimeIndex > 0) {
                    val stopStations = busLines[offWorkLineIndex].companies[offWorkLineDirectionIndex - 1].lines[offWorkLineTimeIndex - 1].stopStations
                    if (stopStations != null) offWorkStations.addAll(stopStations)
                    if (offWorkStations.size > 1) offWorkStations.removeAt(offWorkStations.size - 1)
                    if (offWorkStations.size == 1) {
                        bookingModel.returnBoardingStation = ""
                        bookingModel.returnAlightingStation = ""
                    }
                    bookingModel.alightingStation = busLines[offWorkLineIndex].companies[offWorkLineDirectionIndex - 1].lines[offWorkLineTimeIndex - 1].lineIndividualId
                } else {
                    bookingModel.alightingStation = ""
                }
                // Restores the saved off-work station only when the chosen run id equals
                // offWorkLineIndividualId.
                var pos = 0
                for (i in offWorkStations.indices) {
                    if (bookingModel.alightingStation == reservationHistory.offWorkLineIndividualId
                        && offWorkStations[i].stationName == reservationHistory.offWorkBoardingStationName
                    ) {
                        pos = i
                    }
                }
                offWorkStationAdapter.setData(offWorkStations)
                offWorkStationAdapter.notifyDataSetChanged()
                (rootView.findViewById<Spinner>(BusOrderResources.inputOffWorkStation)).setSelection(pos)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        val goWorkStationSpinner = rootView.findViewById<Spinner>(BusOrderResources.inputGoWorkStation)
        goWorkStationSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                (rootView.findViewById<TextView>(BusOrderResources.inputGoWorkBusTime)).text = goWorkStations[position].stopTime
                // A station name containing "无" clears both go-work station fields. Otherwise
                // alightingTime gets the station name and returnBoardingTime gets its stop time,
                // which the bus-time label also shows.
                if (goWorkStations[position].stationName.contains("无", false)) {
                    bookingModel.alightingTime = ""
                    bookingModel.returnBoardingTime = ""
                    return
                }
                bookingModel.alightingTime = goWorkStations[position].stationName
                bookingModel.returnBoardingTime = goWorkStations[position].stopTime
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        val offWorkStationSpinner = rootView.findViewById<Spinner>(BusOrderResources.inputOffWorkStation)
        offWorkStationSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val value = rootView.findViewById<TextView>(BusOrderResources.inputOffWorkBusTime)
                value.text = offWorkStations[position].stopTime
                // Off-work counterpart: the station name goes to returnBoardingStation and its
                // stop time to returnAlightingStation.
                if (offWorkStations[position].stationName.contains("无", false)) {
                    bookingModel.returnBoardingStation = ""
                    bookingModel.returnAlightingStation = ""
                    return
                }
                bookingModel.returnBoardingStation = offWorkStations[position].stationName
                bookingModel.returnAlightingStation = offWorkStations[position].stopTime
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        val btnSubmit = rootView.findViewById<Button>(BusOrderResources.submitButton)
        // The button only opens the confirmation dialog; validation runs after the user confirms.
        btnSubmit.setOnClickListener {
            showSubmitConfirmDialog()
        }
    }

    /**
     * 加载预约历史。
     */
    private fun loadReservationHistory() {
        bookingModel.boardingStation = (activity as SpecialBusOrderActivity).userAccount
        // fetchDetail is keyed by the activity's userAccount. loadFormData runs only when it
        // succeeds, so a failure leaves dates, companies and lines unloaded.
        BusOrderRepository.instance.fetchDetail(bookingModel.boardingStation, object : ResponseListener<OrderReservationEntity> {
            override fun onSuccess(data: OrderReservationEntity) {
                reservationHistory = data
                // A non-empty companyId marks an existing reservation. This flag controls checkbox
                // restore, line matching and the dialog wording.
                hasExistingReservation = reservationHistory.companyId.isNotEmpty()
                loadFormData()
            }

            override fun onFailure(msg: String) {
                val toastMsg = if (msg.isNotEmpty()) msg else "预约历史数据获取失败"
                Toast.makeText(context ?: return, toastMsg, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * 初始化站点适配器。
     */
    private fun initStationAdapters() {
        // The !! throws when the fragment has no context. Both adapters start empty and are filled
        // by the run listeners.
        goWorkStationAdapter = context?.let { StationAdapter(it, ArrayList()) }!!
        offWorkStationAdapter = context?.let { StationAdapter(it, ArrayList()) }!!
        (rootView.findViewById<Spinner>(BusOrderResources.inputGoWorkStation)).adapter = goWorkStationAdapter
        (rootView.findViewById<Spinner>(BusOrderResources.inputOffWorkStation)).adapter = offWorkStationAdapter
    }

    /**
     * 提交预约数据。
     */
    private fun submitReservation() {
        // Validation also writes boardingDates, so it must run before the model is uploaded.
        if (!validateBookingForm()) {
            return
        }
        BusOrderRepository.instance.uploadReservation(bookingModel, object : ResponseListener<String?> {
            override fun onSuccess(result: String?) {
                // activity ?: return skips the toast and the tab switch once the fragment is
                // detached; the cast requires SpecialBusOrderActivity.
                val callback = activity ?: return
                Toast.makeText(callback, "预约信息提交成功", Toast.LENGTH_SHORT).show()
                (callback as SpecialBusOrderActivity).selectThirdTab();
            }

            override fun onFailure(msg: String) {
                val tips = if (msg.isNotEmpty()) msg else "预约信息提交失败"
                Toast.makeText(context ?: return, tips, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Order matters here: the station adapters must exist before the listeners that fill them
        // are attached, and the history request comes last, so its callbacks find adapters and
        // listeners in place.
        rootView = inflater.inflate(R.layout.frag_order_special_bus, container, false)
        initStationAdapters()
        initSpinnerListeners()
        loadReservationHistory()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** 设置去程控制项开关  */
    private fun setGoWorkControlsEnabled(isChecked: Boolean) {
        (rootView.findViewById<Spinner>(BusOrderResources.inputGoWorkLineTime)).isEnabled = isChecked
        (rootView.findViewById<Spinner>(BusOrderResources.inputGoWorkLine)).isEnabled = isChecked
        (rootView.findViewById<Spinner>(BusOrderResources.inputGoWorkLineDirection)).isEnabled = isChecked
        (rootView.findViewById<Spinner>(BusOrderResources.inputGoWorkStation)).isEnabled = isChecked
        (rootView.findViewById<Spinner>(BusOrderResources.inputGoWorkLineTime)).isEnabled = isChecked
    }

    /** 设置返程控制项开关  */
    private fun setOffWorkControlsEnabled(isChecked: Boolean) {
        (rootView.findViewById<Spinner>(BusOrderResources.inputOffWorkLineTime)).isEnabled = isChecked
        (rootView.findViewById<Spinner>(BusOrderResources.inputOffWorkLine)).isEnabled = isChecked
        (rootView.findViewById<Spinner>(BusOrderResources.inputOffWorkLineDirection)).isEnabled = isChecked
        (rootView.findViewById<Spinner>(BusOrderResources.inputOffWorkStation)).isEnabled = isChecked
        (rootView.findViewById<Spinner>(BusOrderResources.inputOffWorkLineTime)).isEnabled = isChecked
    }
}
