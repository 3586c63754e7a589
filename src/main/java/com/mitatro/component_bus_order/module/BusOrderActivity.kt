/*
 * Collects a bus booking form and writes every choice into the OrderForm held in `presenter`. The
 * user account comes from the launching intent. Date checkboxes are built from dates fetched from
 * the server. Go-work and after-work times come from one shared time picker, told apart by tag,
 * and the boarding station comes from a map search page reached through the CC component bus.
 * Submitting opens a confirm dialog; on confirm, the checked dates are gathered and
 * `presenter.validationMessage` is shown if it is non-empty. `initListener` and the callbacks in
 * `initData` use views assigned in `initView`, so `initView` has to run first.
 */
package com.mitatro.component_bus_order.module

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import app.net.response.ResponseListener
import gone.com.sipsmarttravel.util.DensityUtil
import app.bus.order.R
import app.bus.order.BusOrderResources
import app.bus.adapter.CompanyAdapter
import app.bus.api.BusOrderRepository
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.IComponentCallback
import com.billy.cc.core.component.CCResult
import com.mitatro.baselib.base.BaseActivity
import com.mitatro.component_bus_order.entity.CompanyEntity
import com.mitatro.component_bus_order.entity.OrderForm

class BusOrderActivity : BaseActivity() {

    companion object {
        /**
         * Key under which `initData` reads the user account string from the launching intent.
         */
        const val EXTRA_USER_ACCOUNT = "extra_user_account"
    }

    private lateinit var inputGoWorkBusTime: TextView
    private lateinit var inputGetOnSite: TextView
    private lateinit var inputAfterWorkBusTime: TextView
    private lateinit var inputCompanyName: Spinner
    private lateinit var dateSelectGroup: LinearLayout
    private lateinit var uploadButton: Button

    /**
     * One picker serves both time fields. The tag passed to `show` comes back in `onTimeChosen`
     * and decides which text view and which form property get the time.
     */
    private lateinit var timePickerDialog: TimePickerFragment
    private lateinit var companyAdapter: CompanyAdapter

    /**
     * Starts empty and is replaced only by a non-empty server list, so `onResume` keeps fetching
     * on every resume until a fetch returns data.
     */
    private var companyList: MutableList<CompanyEntity> = ArrayList()    // 可预约的出行企业数据
    /**
     * Every user choice lands here, and its `validationMessage` decides whether `validateInput`
     * passes.
     */
    private var presenter = OrderForm()                                  // 表单数据

    /**
     * 显示确认对话框
     */
    private fun showSubmitDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("提交数据")
        builder.setMessage("是否提交您的问卷内容？")
        builder.setPositiveButton("确定") { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            // Validation runs only after the user confirms the dialog.
            checkInput()
        }
        builder.setNegativeButton("取消", CancelClickListener)
        val alertDialog = builder.create()
        alertDialog?.show()
    }

    /**
     * 检验输入的内容是否合法，返回合法性检验的结果
     */
    private fun validateInput(): Boolean {
        // 获取用户选择的可预约日期，封装成列表
        var selectedDate: MutableList<String> = mutableListOf()
        // Each child of `dateSelectGroup` is cast to CheckBox, so the cast throws if any other
        // kind of view is a child.
        for (index in 0 until dateSelectGroup.childCount) {
            val child = dateSelectGroup.getChildAt(index) as CheckBox
            if (child.isChecked) {
                // The box text is the date string exactly as the server sent it. For example, if
                // the second and third of three boxes are checked, the list holds their two texts
                // in screen order.
                selectedDate.add(child.text.toString())
            }
        }
        // The list is rebuilt on every validation, so a box unchecked between attempts no longer
        // counts.
        presenter.boardingDates = selectedDate

        // 检验问卷内容的合法性
        val validationMessage = presenter.validationMessage
        // An empty message means the form is valid. Any other text is shown as a short toast, and
        // the result is false.
        if (validationMessage.isNotEmpty()) {
            Toast.makeText(this, validationMessage, Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * 检验输入的内容是否合法，不合法则提示
     */
    private fun checkInput() {
        validateInput()
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // 从Intent获取用户账号
        presenter.userAccount = intent.getStringExtra(EXTRA_USER_ACCOUNT)

        // 从服务器获取可预约日期数据
        BusOrderRepository.instance.fetchOrderDates(object : ResponseListener<MutableList<String>> {
            override fun onSuccess(data: MutableList<String>) {
                // One 32dp-high checkbox is added per date, in the order received. Existing
                // children are not removed first.
                for (date in data) {
                    val checkBox = CheckBox(this@BusOrderActivity)
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        DensityUtil.dpToPx(applicationContext, 32f)
                    )
                    checkBox.layoutParams = layoutParams
                    checkBox.text = date
                    dateSelectGroup.addView(checkBox)
                }
            }

            override fun onFailure(msg: String) {
                // An empty failure message is replaced by fixed fallback text so the toast is
                // never blank.
                val displayMsg = if (msg.isNotEmpty()) {
                    msg
                } else {
                    "工作日列表获取失败"
                }
                Toast.makeText(this@BusOrderActivity, displayMsg, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * 初始化视图控件的事件监听器
     */
    override fun initListener() {
        // 去程上车时间按钮的事件监听器
        inputGoWorkBusTime.setOnClickListener {
            // The "go_work" tag routes the chosen time to the go-work field in `onTimeChosen`.
            timePickerDialog.show(supportFragmentManager, "go_work")
        }

        // 返程下车时间按钮的事件监听器
        inputAfterWorkBusTime.setOnClickListener {
            timePickerDialog.show(supportFragmentManager, "after_work")
        }

        inputCompanyName.onItemSelectedListener = SpinnerItemSelectedListener()

        // 修改乘车地点按钮的事件监听器
        inputGetOnSite.setOnClickListener {
            // Opens the map search page of the "component.search" component. The callback runs on
            // the main thread, so it can update views directly.
            val builder = CC.obtainBuilder("component.search")
            builder.setContext(this)
            builder.setActionName("action_go_map_search_page")
            builder.build().callAsyncCallbackOnMainThread(object : IComponentCallback {
                override fun onResult(action: CC, result: CCResult) {
                    if (result.isSuccess()) {
                        // The display array needs at least two entries: ["A", "B"] shows as
                        // "A（B）". The stored station id is a separate item. A failed result leaves
                        // both the text and the form unchanged, and a result of another type makes
                        // the casts throw.
                        val stationList = result.getDataItem("result_map_search_poi") as Array<String>
                        val siteId = result.getDataItem("keyword_map_search_poi") as String
                        inputGetOnSite.text = "${stationList[0]}（${stationList[1]}）"
                        presenter.boardingStation = siteId
                    }
                }
            })
        }

        // 提交按钮的事件监听器
        uploadButton.setOnClickListener {
            showSubmitDialog()
        }
    }

    /**
     * 初始化组件视图的对象
     */
    override fun initView() {
        // 控件初始化
        uploadButton = findViewById(BusOrderResources.uploadButton)
        // Every view field is looked up here; listeners and fetch callbacks assume these
        // assignments have happened.
        inputGetOnSite = findViewById(BusOrderResources.inputGetOnSite)
        inputGoWorkBusTime = findViewById(BusOrderResources.inputGoWorkBusTime)
        inputCompanyName = findViewById(BusOrderResources.inputCompanyName)
        inputAfterWorkBusTime = findViewById(BusOrderResources.inputAfterWorkBusTime)
        dateSelectGroup = findViewById(BusOrderResources.dateSelectGroup)

        // timePickerDialog 初始化
        timePickerDialog = TimePickerFragment(object : TimePickerFragment.OnTimeChosenListener {
            override fun onTimeChosen(tag: String, showText: String, timeValue: String) {
                // Tags other than the two used in `initListener` are ignored.
                when (tag) {
                    "go_work" -> {
                        // The displayed text and the stored value are separate, so the screen form
                        // can differ from what the form keeps.
                        inputGoWorkBusTime.text = showText
                        presenter.boardingTime = timeValue
                    }
                    "after_work" -> {
                        inputAfterWorkBusTime.text = showText
                        presenter.returnBoardingTime = timeValue
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // 只有当数据为空时才会获取服务器中的可预约企业
        if (companyList.isEmpty()) {
            BusOrderRepository.instance.fetchOrders(object : ResponseListener<List<CompanyEntity>?> {
                override fun onSuccess(data: List<CompanyEntity>?) {
                    // A null or empty reply leaves `companyList` empty, so the next resume
                    // retries. The spinner keeps whatever adapter it had.
                    if (data != null && data.isNotEmpty()) {
                        // The cast requires the returned list to be a MutableList; it throws
                        // otherwise.
                        companyList = data as MutableList<CompanyEntity>
                        companyAdapter = CompanyAdapter(
                            this@BusOrderActivity,
                            android.R.layout.simple_list_item_1,
                            companyList
                        )
                        inputCompanyName.adapter = companyAdapter
                    }
                }

                override fun onFailure(msg: String) {
                    val displayMsg = if (msg.isNotEmpty()) {
                        msg
                    } else {
                        "企业列表获取失败"
                    }
                    Toast.makeText(this@BusOrderActivity, displayMsg, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.act_bus_order

    /**
     * 取消按钮的点击事件监听器，关闭对话框
     */
    private object CancelClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.cancel()
        }
    }

    /**
     * 空选择监听器
     */
    class SpinnerItemSelectedListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
            // do nothing
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            // do nothing
        }
    }
}
