/*
 * Lets a logged-in user enter or update real-name riding details: their own name plus a list of
 * relatives, each with bus card numbers. The relatives are shown through a
 * PassengerRelativesAdapter that has an add-relative footer button. onCreate builds the views and
 * gets the UserRepository. onResume loads the saved info through that repository when
 * AppConfig.realNameSaved is set and the name field is still blank. The submit button opens a
 * confirm dialog whose positive button validates the input and then calls savePassengers or
 * updatePassengers, passing the adapter's data list, which is the state both validation and
 * submission read.
 */
package gone.com.sipsmarttravel.view.usercenter

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import gone.com.sipsmarttravel.R
import gone.com.sipsmarttravel.ViewIdConstants
import gone.com.sipsmarttravel.adapter.PassengerRelativesAdapter
import gone.com.sipsmarttravel.application.SSTApplication
import gone.com.sipsmarttravel.base.BaseActivity
import gone.com.sipsmarttravel.base.PresenterProvider
import gone.com.sipsmarttravel.base.ViewConfig
import gone.com.sipsmarttravel.bean.BusCardBean
import gone.com.sipsmarttravel.bean.PassengerRelativesBean
import gone.com.sipsmarttravel.bean.RealNameInfoBean
import gone.com.sipsmarttravel.config.AppConfig
import gone.com.sipsmarttravel.logic.Callback
import gone.com.sipsmarttravel.logic.UserRepository
import gone.com.sipsmarttravel.util.DensityUtil
import gone.com.sipsmarttravel.view.login.LoginActivity

class CertificationActivity :BaseActivity(), PresenterProvider {

    /**
     * Holds the relatives list; set in initViews, replaced wholesale by setNewData after a load.
     */
    private  lateinit var adapter :PassengerRelativesAdapter;

    /**
     * Assigned in onCreate after initViews, which is before onResume can call loadRealNameInfo, so
     * the lateinit is set by then.
     */
    private  lateinit var dataSource: UserRepository;

    /**
     * Shared by the confirm dialog's negative button; it only cancels the dialog.
     */
    object CancelDialogListener : DialogInterface.OnClickListener{
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.cancel()
        }
    }

    /**
     * Removes the whole relative row at the clicked position when the child view is the removeCard
     * button, then redraws the full list.
     */
    object RemoveCardClickListener : BaseQuickAdapter.OnItemChildClickListener{
        override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
            if(view.id==R.id.removeCard) {
                adapter.getData().removeAt(position)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The positive button dismisses the dialog before submitting, so validation toasts and the
     * loading view appear without the dialog on top.
     */
    private fun showConfirmDialog(){
        val builder = AlertDialog.Builder(this)
        builder.setTitle("提交数据")
        builder.setMessage("是否提交您的实名乘车信息？")
        builder.setPositiveButton("确定"
        ) { dialog, which -> dialog?.dismiss();submitRealName()}
        builder.setNegativeButton("取消", CancelDialogListener)
        builder.create()?.show()
    }

    /**
     * Checks relatives in order and stops at the first problem. For example, with relatives [A
     * with name and relationship but card "", B with an empty name], the card check on A sets the
     * card error and breaks the outer loop, so B is never checked. The user's own name is checked
     * only when no relative produced an error, so at most one toast is shown. An empty relatives
     * list skips straight to the name check.
     */
    private fun validateInputs():Boolean
    {
        var error:String?=null
        var beans = adapter.getData();
        loop@ for (bean in beans){
            if(bean.realName.isEmpty()){
                error="亲属乘车人姓名不可为空";
                break;
            }else if(bean.relationship.isEmpty()){
                // a missing relationship rejects the input without a message
                return false
            }else{
                // The labeled break leaves both loops, so a later relative cannot overwrite this
                // error.
                for(card in bean.cardNo){
                    if(card.no.isEmpty()){
                        error="公交卡号不可为空";
                        break@loop;
                    }
                }
            }

        }
        if(error==null){
            var mName = findViewById<EditText>(ViewIdConstants.inputPassengerName)!!
            if(mName.text.isEmpty()){
                error="乘车人姓名不可为空";
            }
        }
        error?.let {
            Toast.makeText(this, error, Toast.LENGTH_LONG).show()
            return false
        }
        return true

    }

    private fun initViews()
    {
        setSupportActionBar(findViewById<Toolbar>(ViewIdConstants.act_toolbar)!!)
        val actionbar = supportActionBar
        actionbar?.setDisplayShowTitleEnabled(false)
        actionbar?.setDisplayHomeAsUpEnabled(true)

        findViewById<TextView>(ViewIdConstants.act_toolbar_title)!!.setText("实名制乘车信息填报")

        // Starts with an empty list; rows come from the footer button or from a load.
        adapter= PassengerRelativesAdapter(arrayListOf());

        val footerView = Button(this);

        var param = LinearLayout.LayoutParams(DensityUtil.dpToPx(applicationContext,180F),DensityUtil.dpToPx(applicationContext,42F))
        param.topMargin = DensityUtil.dpToPx(applicationContext,8F)
        param.gravity = Gravity.CENTER_HORIZONTAL
        footerView.layoutParams = param
        footerView.gravity = Gravity.CENTER_HORIZONTAL
        footerView.text = "添加亲属"
        // Each new relative starts with one blank card, so validation rejects it until that card
        // number is filled in.
        footerView.setOnClickListener {
            var bean = PassengerRelativesBean()
            bean.cardNo.add(BusCardBean())
            adapter.addData(bean);
        }

        adapter.addFooterView(footerView)
        var recyclerView = findViewById<RecyclerView>(ViewIdConstants.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The layout manager must be set on the RecyclerView before the adapter is bound to it.
        adapter.bindToRecyclerView(findViewById<RecyclerView>(ViewIdConstants.recyclerView))
        adapter.setOnItemChildClickListener(RemoveCardClickListener)

        findViewById<Button>(ViewIdConstants.button)!!.setOnClickListener {
            showConfirmDialog()
        }
    }

    /**
     * On success, fills the name field, relabels the submit button as an update, and swaps in the
     * loaded relatives. A null result sets a null name and passes null to setNewData. On error,
     * only the message is shown.
     */
    private fun loadRealNameInfo(){

        showLoading()
        dataSource.loadRealName(AppConfig.userAccount,object : Callback<RealNameInfoBean?> {
                override fun onSuccess(data: RealNameInfoBean?) {
                    val name = findViewById<EditText>(ViewIdConstants.inputPassengerName)!!
                    name.setText(data?.realName)
                    var btn = findViewById<Button>(ViewIdConstants.button)!!
                    btn.setText("更  新")
                    adapter.setNewData(data?.passengerRelatives)
                    hideLoading()
                }

                override fun onError(s: String) {
                    hideLoading()
                    showToast(s)
                }
            })
    }

    private fun submitRealName(){
        // AppConfig.realNameSaved chooses between a first save and an update; both paths run the same
        // validation first.
        if(!AppConfig.realNameSaved) {
            if(validateInputs()){
                showLoading()
                val name = findViewById<EditText>(ViewIdConstants.inputPassengerName)!!.text.toString()
                // On a failed first save, the user is sent to login and this screen closes,
                // whatever the error text was.
                dataSource.savePassengers(name,adapter.getData(),object : Callback<String> {

                        override fun onSuccess(data: String) {
                            hideLoading()
                            showToast( "实名认证成功")
                            AppConfig.realNameSaved = true
                            finish()
                        }
                        override fun onError(s: String) {
                            hideLoading()
                            showToast( "登录信息过期,请重新登录")
                            startActivity(Intent(this@CertificationActivity, LoginActivity::class.java))
                            finish()
                        }
                    })
            }
        }else{
            // The update path shows no loading view and shows the repository's own error text on
            // failure.
            if(validateInputs()) {
                val name = findViewById<EditText>(ViewIdConstants.inputPassengerName)!!.text.toString()
                dataSource.updatePassengers(name,adapter.getData(),object : Callback<String> {
                        override fun onError(s: String) {
                            showToast( s)
                        }
                        override fun onSuccess(data: String) {
                            showToast( "实名信息已更新")
                            AppConfig.realNameSaved = true
                            finish()
                        }
                    })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_certification)
        initViews()

        dataSource = (application as SSTApplication).systemDataSource
        // no logged-in user: send the user to the login screen
        if(AppConfig.userAccount.isEmpty() || AppConfig.token.isEmpty()){
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    override fun getViewConfig(): ViewConfig {
        return ViewConfig
            .newBuilder()
            .duration(-1)
            .gravity(0)
            .cancelable()
            .build()
    }

    /**
     * Returns true for every item, so all menu selections are consumed here; only home has an
     * action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        if(AppConfig.realNameSaved){

            var mName = findViewById<EditText>(ViewIdConstants.inputPassengerName)!!
            // Loading only while the name is blank keeps a second resume from overwriting what the
            // user has typed or what was already loaded.
            if(mName.text.isEmpty()){
                loadRealNameInfo()
            }

        }
    }
}
