/*
 * Builds the app's home screen, which links to the image-cutting, puzzle, history, settings, task
 * and VIP screens and offers a grid of bundled images that can be saved to the gallery. Actions
 * that touch storage or the camera first check permissions through EasyPermissions and stop if any
 * is missing, so the user must tap again once granted. Picking an image goes through the system
 * content picker with request code 100. onActivityResult then forwards the chosen Uri to
 * NineCreateActivity. cutFile runs NineCutUtil.cut9 in the background behind a loading dialog and
 * hands the resulting paths to NineShareActivity.
 */
package com.jalbedor.ninecut.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPStaticUtils
import com.bumptech.glide.Glide
import com.hhsq.cooperativestorelib.main.FLSManager
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jalbedor.lib.ad.NewInteractionExpressUtils
import com.jalbedor.module.base.SMActivity
import com.jalbedor.module.base.utils.SmToast
import com.jalbedor.module.base.utils.TagUtils
import com.jalbedor.module.base.utils.ThreadUtils
import com.jalbedor.module.base.utils.UtilsHelp
import com.jalbedor.module.three.splash.HelpUtils
import com.jalbedor.module.three.splash.SplashActivityLifecycleCallBack
import com.jalbedor.ninecut.R
import com.jalbedor.ninecut.adapter.MainDownloadAdapter
import com.jalbedor.ninecut.databinding.NinecutActivityMainBinding
import com.jalbedor.ninecut.history.NineHistoryActivity
import com.jalbedor.ninecut.nine.NineCreateActivity
import com.jalbedor.ninecut.nine.NinePuzzledActivity
import com.jalbedor.ninecut.show.NineShareActivity
import com.jalbedor.ninecut.utils.BitmapUtils
import com.jalbedor.ninecut.utils.NineCutUtil
import com.jalbedor.sm_fl.activity.HomaMainActivity
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.dialog.LoadingDialog
import pub.devrel.easypermissions.EasyPermissions

class MainActivity : SMActivity() {

    /**
     * The layout binding is resolved lazily by the ActivityViewBinding delegate on first access,
     * so it must not be used before onCreate runs.
     */
    private val binding: NinecutActivityMainBinding by ActivityViewBinding(
        NinecutActivityMainBinding::class.java,
        this
    )


    override fun getName() = "main"

    /**
     * This is set to the activity in onCreate and passed to BitmapUtils when a grid image is
     * saved, so it is null until onCreate has run.
     */
    var mContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        StatusBarUtils.initStatusBarStyle(this, false, 0)
        mContext = this
        initView()
        binding.fls.setOnClickListener {

            FLSManager.getInstance().launchFLS(
                this,
                UtilsHelp.getDevicedId(this),
                "", "", "", UtilsHelp.getDevicedId(this),
                "福利中心"
            )


        }
        Glide.with(this)
            .asGif()
            .load(R.mipmap.reward)
            .into(binding.fls)
        // When the "is_open_ad" preference is false or has never been written, the reward, task
        // and VIP entries are hidden; they stay visible only when it is stored as true.
        if (!SPStaticUtils.getBoolean("is_open_ad", false)) {
            binding.fls.visibility = View.GONE
            binding.mainTask.visibility = View.GONE
            binding.nineVip.visibility = View.GONE
        }
        // This requests a 300 by 200 express interaction ad through NewInteractionExpressUtils,
        // passing false as the last argument.
        NewInteractionExpressUtils.showExpressAdByDay(this, 300f, 200f, false)
    }

    private fun initView() {
        binding.mainCreate.setOnClickListener {
            // Without write access the click only asks for permission under request code 100 and
            // returns, so the picker does not open on this tap.
            if (!EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                EasyPermissions.requestPermissions(
                    this, "需要读取本地内存，以供图片的裁剪", 100, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                return@setOnClickListener
            }
            SplashActivityLifecycleCallBack.apuseLoop()
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            // Request code 100 is matched in onActivityResult, which passes the picked image Uri
            // on to NineCreateActivity.
            startActivityForResult(intent, 100)

            TagUtils.tryUp("切图模块")
        }

        binding.mainPuzzle.setOnClickListener {

            // The puzzle screen needs both camera and storage permission; if either one is
            // missing, both are requested together.
            if (!EasyPermissions.hasPermissions(
                    this,
                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                EasyPermissions.requestPermissions(
                    this, "需要读取本地内存，以供图片的裁剪", 101, Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                return@setOnClickListener
            }
            startActivity(Intent(this, NinePuzzledActivity::class.java))
            TagUtils.tryUp("拼图")
        }
        binding.mainRecord.setOnClickListener {
            startActivity(Intent(this, NineHistoryActivity::class.java))
            TagUtils.tryUp("记录模块")
        }
        binding.nineSetting.setOnClickListener {
            ARouter.getInstance().build("/three/setting")
                .navigation()
        }
        binding.mainTask.setOnClickListener {
            startActivity(Intent(this, HomaMainActivity::class.java))
        }

        binding.nineVip.setOnClickListener {
            HelpUtils.onVipClick(this,"main")
        }

        // These eight bundled images are shown in a two-column grid, declared at the end of
        // initView.
        val adapter = MainDownloadAdapter()
        val list = ArrayList<Int>()
        list.add(R.mipmap.listdm1)
        list.add(R.mipmap.listdm2)
        list.add(R.mipmap.listdm3)
        list.add(R.mipmap.listdm4)
        list.add(R.mipmap.listdm5)
        list.add(R.mipmap.listdm6)
        list.add(R.mipmap.listdm7)
        list.add(R.mipmap.listdm8)
        adapter.setNewData(list)
        adapter.setOnItemClickListener { adapter1, view, i ->

            if (!EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                EasyPermissions.requestPermissions(
                    this,
                    "需要读取本地内存，以供图片的下载",
                    101,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                return@setOnItemClickListener
            }
            // The click position indexes the same list given to the adapter, so tapping the third
            // cell saves listdm3. The cast assumes the resource decodes to a BitmapDrawable.
            val drawable = resources.getDrawable(list[i]) as BitmapDrawable
            BitmapUtils.saveImageToGallery(mContext, drawable.bitmap)

            SmToast.toast("下载成功")

        }

        binding.rlList.adapter = adapter
        binding.rlList.layoutManager = GridLayoutManager(this, 2)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            when (requestCode) {
                100 -> {
                    if (resultCode == RESULT_OK) {
                        val intent = Intent(this, NineCreateActivity::class.java)
                        // If the picker returned no Intent, data?.data is null and
                        // NineCreateActivity is started without a Uri.
                        intent.data = data?.data
                        startActivity(intent)
                    }
                }


                // On RESULT_OK for code 101, the puzzle screen is opened; other result codes are
                // ignored.
                101 -> {
                    if (resultCode == RESULT_OK) {
                        startActivity(Intent(this, NinePuzzledActivity::class.java))
                    }
                }

            }
        } catch (e: Exception) {


        }
    }

    /**
     * The first lambda runs NineCutUtil.cut9 on the Uri through ThreadUtils.backToMain. The second
     * gets its result, closes the dialog and opens NineShareActivity with the paths under "images"
     * and the source Uri as data.
     */
    private fun cutFile(data: Uri) {

        val dialog = LoadingDialog(this, "裁剪中")
        dialog.show()
        ThreadUtils.backToMain({
            NineCutUtil.cut9(data)

        }, {
            dialog.dismiss()

            val intent = Intent(this, NineShareActivity::class.java)

            val list = ArrayList<String>()
            // A null cut result leaves the list empty, so NineShareActivity still receives an
            // empty "images" extra rather than none.
            it?.let { it1 -> list.addAll(it1) }
            intent.putStringArrayListExtra("images", list)
            intent.data = data
            startActivity(intent)
        })


    }


}
