/*
 * Runs app start-up for a splash screen by overriding two SplashActivity hooks: gotoMain opens
 * MainActivity, and initSDK sets up third-party SDKs. The TT ad manager, skin support and
 * FLSManager are initialised on the calling thread. Routing, analytics, crash reporting, log
 * switches and two more ad SDKs start on a background thread that runs at the same time and is
 * never awaited. The activity class names are recorded in AppConstant last.
 */
package com.jalbedor.ninecut.splash

import android.content.Intent
import com.aixi.buglyconfig.SmBuglyConfig
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.blankj.utilcode.util.Utils
import com.hhsq.cooperativestorelib.main.FLSManager
import com.qq.e.comm.managers.GDTADManager
import com.jalbedor.base.ad.TTAdManagerHolder
import com.jalbedor.lib.ui.splash.SplashActivity
import com.jalbedor.module.base.sm.ADConstant
import com.jalbedor.module.base.sm.AppConstant
import com.jalbedor.module.base.utils.UtilsHelp
import com.jalbedor.ninecut.main.MainActivity
import com.jalbedor.ninecut.utils.ClientImageLoader
import com.jalbedor.sdk_3.util.SDKHelper
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import skin.support.SkinCompatManager
import skin.support.app.SkinAppCompatViewInflater
import skin.support.app.SkinCardViewInflater
import skin.support.constraint.app.SkinConstraintViewInflater
import skin.support.design.app.SkinMaterialViewInflater

class StartActivity : SplashActivity() {


    override fun gotoMain() {
        startActivity(Intent(this, MainActivity::class.java))
    }

    override fun initSDK() {
        TTAdManagerHolder.init(this)
        // initSDK returns while this thread may still be working, so code after it cannot rely on
        // ARouter or the analytics and ad SDKs being ready.
        Thread { initThread() }.start()


        // Only widget skinning is switched on; the status bar colour and window background keep
        // their theme values.
        SkinCompatManager.withoutActivity(application) // 换肤初始化
            .addInflater(SkinAppCompatViewInflater()) // 基础控件换肤初始化
            .addInflater(SkinMaterialViewInflater()) // material design 控件换肤初始化
            .addInflater(SkinConstraintViewInflater()) // ConstraintLayout 控件换肤初始化
            .addInflater(SkinCardViewInflater()) // CardView 控件换肤初始化
            .setSkinStatusBarColorEnable(false) // 关闭状态栏换肤
            .setSkinWindowBackgroundEnable(false) // 关闭windowBackground换肤
            .loadSkin()

        FLSManager.getInstance().initWith(application, ClientImageLoader(), "YOUR_FLS_APP_KEY", "YOUR_FLS_APP_SECRET")


        AppConstant.start_Act = StartActivity::class.java.name
        AppConstant.main_Act = MainActivity::class.java.name
    }


    private fun initThread() {
        ARouter.init(application)
        // The thread is renamed only after ARouter.init, so that call runs under the default
        // thread name.
        Thread.currentThread().name = "sm App Init"

        // The key and channel are read from manifest meta-data, and the Bugly setup below reuses
        // the same channel value.
        UMConfigure.init(baseContext, MetaDataUtils.getMetaDataInApp("UMENG_APPKEY"), MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE, null)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

        //bugly
        SmBuglyConfig.config(baseContext, MetaDataUtils.getMetaDataInApp("BUGLY_APPID"), MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL"))

        LogUtils.getConfig().isLogSwitch = false
        LogUtils.getConfig().isLog2FileSwitch = false
        UMConfigure.setLogEnabled(false)

        // ADConstant.REGISTER_ID fills both id arguments; only success is handled, and it just
        // writes a log line.
        SDKHelper.newInstance().register(Utils.getApp(), ADConstant.REGISTER_ID, ADConstant.REGISTER_ID, object : SDKHelper.SDKHelperListener {
            override fun success() {
                UtilsHelp.log("广告初始化", "SDKHelper register")
            }
        })

        GDTADManager.getInstance().initWith(this, ADConstant.GDT_APPID)
    }

}
