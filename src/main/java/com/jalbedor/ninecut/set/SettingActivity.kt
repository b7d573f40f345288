/*
 * Settings screen for the route "/three/setting" that makes the status bar translucent and then,
 * in initView, wires each row of the bound layout to an action: closing, ad settings, help,
 * feedback, the two agreements, or account deletion. initView runs after super.onCreate, and only
 * there are the binding's views used.
 */
package com.jalbedor.ninecut.set

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jalbedor.login.ui.utils.LoginUtils
import com.jalbedor.lib.utils.HelpUtils
import com.jalbedor.module.base.SMActivity
import com.jalbedor.module.base.sm.ADConstant
import com.jalbedor.module.base.utils.TagUtils
import com.jalbedor.module.three.callBack.SuggestionCallBack
import com.jalbedor.module.three.dialog.DeleteMessageDialog
import com.jalbedor.ninecut.databinding.ActivityNineSetBinding
import com.jalbedor.snmi_sugg.SuggestionActivity
import com.blankj.utilcode.util.ToastUtils
import com.xuexiang.xui.utils.StatusBarUtils
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

@Route(path = "/three/setting")
class SettingActivity : SMActivity() {
    private val binding by ActivityViewBinding(ActivityNineSetBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.translucent(this)
        initView()
    }

    private fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.mainAdSet.setOnClickListener {
            HelpUtils.startAdSetActivity(this)
        }
        binding.mainAsk.setOnClickListener {
            startActivity(Intent(this, AskActivity::class.java))
            // The "event_ask" tag is sent after the help screen is started, on every tap.
            TagUtils.tryUp("event_ask")
        }
        binding.mainFeedback.setOnClickListener {
            val intent = Intent(this, SuggestionActivity::class.java)
            // The callback is passed as a class name string, not an instance.
            intent.putExtra("clzName", SuggestionCallBack::class.java.name)
            intent.putExtra("kfNumber", ADConstant.KF_NUMBER)
            startActivity(intent)
        }
        binding.mainAbout.setOnClickListener(AboutClickListener)
        binding.mainService.setOnClickListener {
            // Both agreement rows use the same privacy activity and differ only in the title
            // string passed.
            LoginUtils.startPrivacyActivity(this, "隐私协议")
        }
        binding.userService.setOnClickListener {
            LoginUtils.startPrivacyActivity(this, "用户协议")
        }
        binding.mainDelete.setOnClickListener {
            val dialog = DeleteMessageDialog(this) {
                // The dialog's lambda only emits one value on the IO scheduler, whose subscriber
                // shows a long toast.
                Observable.just(0).subscribeOn(Schedulers.io()).subscribe {
                    ToastUtils.showLong("注销成功")
                }
            }
            dialog.show()
        }
    }
}
