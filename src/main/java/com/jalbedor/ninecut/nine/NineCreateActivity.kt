/*
 * Edits one picked image and then cuts it into a grid of tiles. onCreate copies the incoming URI
 * to a temp file, builds a 321 dp tall base bitmap from it and gives that bitmap to GPUImage. The
 * filter, sticker, mask and text panels then layer edits over the active image view. cutBitmap
 * snapshots the result layout and crops it for the 3- or 6-tile modes, and divisionBitmap splits
 * it while a loading dialog shows, then opens the share screen. Whether imageView is the vertical
 * or the horizontal view decides which set of stick views, masks, text layouts and result layouts
 * receives each edit.
 */
package com.jalbedor.ninecut.nine

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jalbedor.module.base.SMActivity
import com.jalbedor.module.base.utils.SMPathUtils
import com.jalbedor.module.base.utils.SmToast
import com.jalbedor.module.base.utils.TagUtils
import com.jalbedor.module.base.utils.ThreadUtils
import com.jalbedor.ninecut.R
import com.jalbedor.ninecut.adapter.ImageFilterAdapter
import com.jalbedor.ninecut.adapter.ShapeAdapter
import com.jalbedor.ninecut.adapter.StickyAdapter
import com.jalbedor.ninecut.adapter.name
import com.jalbedor.ninecut.databinding.NinecutActivityCreateBinding
import com.jalbedor.ninecut.dialog.TextInputDialog
import com.jalbedor.ninecut.show.NineShareActivity
import com.jalbedor.ninecut.utils.NineCutUtil
import com.jalbedor.ninecut.view.TextStickerView
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker
import com.xuexiang.xui.widget.dialog.LoadingDialog

import java.io.File

import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageAddBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBoxBlurFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDilationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOriginalFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageZoomBlurFilter

import zhou.colorpalette.ColorSelectDialog

class NineCreateActivity : SMActivity() {
    private val binding by ActivityViewBinding(NinecutActivityCreateBinding::class.java, this)

    /**
     * Blank bitmap sized in createBitmap and filled with the scaled source in gpuBitmap(). It is
     * the filter input, the image restored on clear, and the fallback when no filtered bitmap
     * exists.
     */
    lateinit var mCacheBitmap: Bitmap
    /**
     * Holds mCacheBitmap as its source image; switchFilterTo renders each chosen filter against
     * it.
     */
    lateinit var gpuImage: GPUImage
    lateinit var imageView: ImageView
    var uri: Uri? = null
    /**
     * Local copy of the picked image. It is assigned only when the intent carries data, and it is
     * read by createBitmap, gpuBitmap, the filter adapter and the share screen.
     */
    lateinit var tempFile: File

    private var shapeAdapter: ShapeAdapter? = null

    /**
     * Drawable resource ids filled in loadData. Their order is the order of the sticker strip.
     */
    private val stickerIds: MutableList<Int> = ArrayList<Int>()
    /**
     * Small shape icons. Index i must match the branch for i in the shape click handler, which
     * picks the matching full-size mask.
     */
    private val shapeIds: MutableList<Int> = ArrayList<Int>()
    private var stickAdapter: StickyAdapter? = null

    /**
     * ClearClickListener sets this to 5 before it shows the clear dialog.
     */
    var mode: Int = 1
    /**
     * Last color picked in the color dialog, passed to the next dialog as its starting color. It
     * starts at 0.
     */
    private var lastColor = 0

    val path = SMPathUtils.base
    val checkItem: Int = 0

    /**
     * Every text sticker ever created, kept so that recover() can remove them from both sticker
     * layouts.
     */
    val mTextList = ArrayList<TextStickerView>()
    /**
     * Last non-null filtered bitmap from switchFilterTo. It stays null until a filter finishes
     * rendering.
     */
    var gpuBitmap: Bitmap? = null
    var mInputText: EditText? = null

    /**
     * Text sticker that the color buttons recolor. It is set only when showInputDialog opens for a
     * sticker that still shows the hint text.
     */
    var nowTextStickView: TextStickerView? = null

    /**
     * Order matters: loadData assigns tempFile, createBitmap reads it and sets imageView and
     * mCacheBitmap, and gpuBitmap needs all three.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadData()
        // loadData finishes the activity when the image can't be copied, and returning here keeps
        // initView from reading tempFile.
        if (isFinishing) return
        initView()
        createBitmap()
        gpuBitmap()
    }

    private fun loadData() {
        val data = intent.data
        if (data != null) {
            uri = data
            // The copy always goes to the same file name, so each new session overwrites the
            // previous temp image.
            tempFile = File(path, "temp.png")
            try {
                this.contentResolver.openInputStream(data).use {
                    // check throws IllegalStateException when the write reports failure, so a
                    // failed write ends in the same catch as a failed open.
                    check(FileIOUtils.writeFileFromIS(tempFile, it))
                }
            } catch (e: Exception) {
                ToastUtils.showShort("选择图片无效")
                finish()
            }
        }

        stickerIds.add(R.mipmap.angle)
        stickerIds.add(R.mipmap.bear)
        stickerIds.add(R.mipmap.bilovw)
        stickerIds.add(R.mipmap.boy)
        stickerIds.add(R.mipmap.buterfly)
        stickerIds.add(R.mipmap.buterflys)
        stickerIds.add(R.mipmap.cake)
        stickerIds.add(R.mipmap.catfoot)
        stickerIds.add(R.mipmap.clockkuang)
        stickerIds.add(R.mipmap.cloud)
        stickerIds.add(R.mipmap.girl)
        stickerIds.add(R.mipmap.glasslove)
        stickerIds.add(R.mipmap.kuang)
        stickerIds.add(R.mipmap.like)
        stickerIds.add(R.mipmap.love)
        stickerIds.add(R.mipmap.memo)
        stickerIds.add(R.mipmap.nico)
        stickerIds.add(R.mipmap.night)
        stickerIds.add(R.mipmap.peng)
        stickerIds.add(R.mipmap.popular)
        stickerIds.add(R.mipmap.qiqiu)
        stickerIds.add(R.mipmap.star)
        stickerIds.add(R.mipmap.summer)
        stickerIds.add(R.mipmap.toggle)
        stickerIds.add(R.mipmap.yingtao)
        stickerIds.add(R.mipmap.yingtaozi)

        shapeIds.add(R.mipmap.shape_small_circle)
        shapeIds.add(R.mipmap.shape_small_bear)
        shapeIds.add(R.mipmap.shape_small_cat)
        shapeIds.add(R.mipmap.shape_small_flower)
        shapeIds.add(R.mipmap.shape_small_star)
        shapeIds.add(R.mipmap.shape_small_xin)
    }

    private fun gpuBitmap() {
        gpuImage = GPUImage(this)

        // Full-resolution decode of the temp copy.
        val decodeFile = BitmapFactory.decodeFile(tempFile.absolutePath)

        val canvas = Canvas(mCacheBitmap)
        val matrix = Matrix()
        // Uniform scale that fits the source width to the cache width. Because the cache keeps the
        // source aspect ratio, the height fits too, within rounding. Example: a 1080x1920 source
        // with a 963 px cache height gives a 541 px cache width, v ≈ 0.501, and a drawn height of
        // about 962.
        val v = mCacheBitmap.width * 1f / decodeFile.getWidth()
        matrix.setScale(v, v)
        canvas.drawBitmap(decodeFile, matrix, Paint())


        // GPUImage keeps mCacheBitmap as its source, so every later filter starts from the
        // unfiltered image and not from an earlier filter's output.
        gpuImage.setImage(mCacheBitmap)
        imageView.setImageBitmap(mCacheBitmap)

    }

    private fun createBitmap() {
        val options = BitmapFactory.Options()

        //只解析图片边沿，获取宽高
        options.inJustDecodeBounds = true
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // allocated.
        BitmapFactory.decodeFile(tempFile.absolutePath, options)
        // The cache is fixed at 321 dp tall, and its width follows the source aspect ratio.
        val height = SizeUtils.dp2px(321f)
        val ratio = ((options.outWidth) * 1f / options.outHeight)
        // The vertical image view becomes active and the container of the horizontal one is
        // hidden, so the branches on imageView go to the V views.
        imageView = binding.createShowImgV
        (binding.createShowImgH.parent as View).visibility = View.GONE
        // Example: a 1000x2000 source with a height of 963 gives a ratio of 0.5 and a 481x963
        // bitmap, because toInt truncates 481.5.
        mCacheBitmap = Bitmap.createBitmap((height * ratio).toInt(),
            height,
            Bitmap.Config.ARGB_8888)

    }

    private fun switchFilterTo(filter: GPUImageFilter) {
        // The filter is set first so that bitmapWithFilterApplied renders the source with this
        // filter.
        gpuImage.setFilter(filter)
        // The first block's result reaches the second block as it. The second block updates the
        // view and the adapter's checked filter.
        ThreadUtils.backToMain({
            gpuImage.bitmapWithFilterApplied
        }, {
            // A null result leaves the previous gpuBitmap in place, so cutBitmap still has the
            // last good render.
            if(it!=null){
                gpuBitmap=it
            }
            imageView.setImageBitmap(it)
            (binding.createSelectList.adapter as ImageFilterAdapter).checkItem = filter
            (binding.createSelectList.adapter as ImageFilterAdapter).notifyDataSetChanged()
        })
    }

    private fun initView() {

        binding.titlebar.setLeftClickListener(InitViewClickListener(this))

        // Shows only the grid overlay that matches the chosen tile count and logs the mode. The
        // checked id also decides the cut in divisionBitmap.
        binding.radioSpace.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, i: Int) {
                binding.create33.visibility = View.GONE
                binding.create31.visibility = View.GONE
                binding.create23.visibility = View.GONE
                binding.create22.visibility = View.GONE

                if (i == R.id.radio_9) {
                    binding.create33.visibility = View.VISIBLE
                } else if (i == R.id.radio_6) {
                    binding.create23.visibility = View.VISIBLE
                } else if (i == R.id.radio_4)
                    binding.create22.visibility = View.VISIBLE
                else if (i == R.id.radio_3)
                    binding.create31.visibility = View.VISIBLE


                if (i == R.id.radio_9) {
                    TagUtils.tryUp("模式:九图")
                }
                    else if (i == R.id.radio_6)                    TagUtils.tryUp("模式:六图")
                    else if (i == R.id.radio_4)                    TagUtils.tryUp("模式:四图")
                    else if (i == R.id.radio_3)                    TagUtils.tryUp("模式:三图")
            }


        })


        // check fires the listener above when the selection changes. The explicit visibility below
        // covers the case where radio_9 was already checked, because then check does nothing.
        binding.radioSpace.check(R.id.radio_9)
        binding.create33.visibility = View.VISIBLE

        // Tapping a filter renders it through switchFilterTo and logs its name.
        binding.createSelectList.adapter =
            ImageFilterAdapter(tempFile).apply {
                setOnItemClickListener { adapter, v, i ->
                    val filter = getItem(i)
                    switchFilterTo(filter)
                    TagUtils.tryUp("滤镜:${filter.name}")
                }
            }

        //初始化贴纸
        binding.sticks.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Each tap adds a new centered, fully opaque sticker to the stick view paired with the
        // active image. Earlier stickers stay.
        stickAdapter = StickyAdapter(this, stickerIds)
            .apply {
                setOnItemClickListener { adapter, view, i ->
                    this@NineCreateActivity.stickAdapter?.setCheckItem(i)

                    // The item data is a drawable resource id taken from stickerIds. The sticker goes
                    // to the stick view paired with the active image.
                    val itemData = adapter.data[i] as Int
                    if (imageView === binding.createShowImgH) {
                        binding.stickViewH.isConstrained=true
                        binding.stickViewH.addSticker(DrawableSticker(resources.getDrawable(itemData)).setAlpha(255),
                            Sticker.Position.CENTER)

                    } else if (imageView === binding.createShowImgV) {
                        binding.stickViewV.isConstrained=true
                        binding.stickViewV.addSticker(DrawableSticker(resources.getDrawable(itemData)).setAlpha(255),
                            Sticker.Position.CENTER)

                    }
                }
            }
        binding.sticks.adapter = stickAdapter

        //初始化形状遮罩
        binding.shapeList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Each tap shows the full-size mask that matches the tapped small icon. Positions outside
        // 0 to 5 do nothing.
        shapeAdapter = ShapeAdapter(this, shapeIds)
            .apply {
                setOnItemClickListener { adapter, view, i ->
                    Log.d("itemssss", i.toString())
                    shapeAdapter!!.setItemCheck(i)
                    when (i) {
                        0 -> processImage(R.mipmap.shape_circle, 0)
                        1 -> processImage(R.mipmap.shape_bear, 1)
                        2 -> processImage(R.mipmap.shape_cat, 2)
                        3 -> processImage(R.mipmap.shape_flower, 3)
                        4 -> processImage(R.mipmap.shape_star, 4)
                        5 -> processImage(R.mipmap.shape_xin, 5)
                    }

                }
            }
        binding.shapeList.adapter = shapeAdapter

        (binding.createSelectList.adapter as ImageFilterAdapter).apply {
            // List order is display order, and position 0 is the unfiltered original.
            val list: MutableList<GPUImageFilter> = ArrayList()
            list.add(GPUImageOriginalFilter())
            list.add(GPUImageContrastFilter(2.0f))
            list.add(GPUImageGammaFilter(2.0f))
            list.add(GPUImageGrayscaleFilter())
            list.add(GPUImageEmbossFilter())
            list.add(GPUImageZoomBlurFilter())
            list.add(GPUImageHazeFilter())
            list.add(GPUImageSketchFilter())
            list.add(GPUImageKuwaharaFilter())
            // Black vignette centered in the middle of the image, fading from 0.3 to 0.75.
            list.add(GPUImageVignetteFilter(PointF(0.5f, 0.5f),
                floatArrayOf(0.0f, 0.0f, 0.0f),
                0.3f,
                0.75f))
            list.add(GPUImageSaturationFilter(1.0f))
            list.add(GPUImageToonFilter())
            list.add(GPUImageColorBalanceFilter())
            list.add(GPUImageDilationFilter())
            list.add(GPUImageAddBlendFilter())
            list.add(GPUImageBilateralBlurFilter())
            list.add(GPUImageBoxBlurFilter())
            list.add(GPUImageBrightnessFilter())
            setNewData(list)
        }

        // Starts the cut with whatever filter, stickers, masks and text are showing.
        binding.createSub.setOnClickListener {
            cutBitmap()
        }

        menuClick()
        ColorSet()
    }

    /**
     * Decodes the mask resource and shows it over the active image. A later shape replaces the
     * earlier one on the same view.
     */
    private fun processImage(resId: Int, i: Int) {
        if (imageView === binding.createShowImgV) {
            binding.maskV.setImageBitmap(BitmapFactory.decodeResource(this.resources, resId))
            binding.maskV.visibility = View.VISIBLE

        }else if (imageView === binding.createShowImgH) {
            binding.maskH.setImageBitmap(BitmapFactory.decodeResource(this.resources, resId))
            binding.maskH.visibility = View.VISIBLE
        }
    }

    /**
     * Preset buttons go through setTextColor. The custom button opens the picker only when a
     * current text sticker exists.
     */
    private fun ColorSet() {
        binding.red.setOnClickListener {
            setTextColor(R.color.tt_skip_red)
        }
        binding.black.setOnClickListener {
            setTextColor(R.color.black)
        }
        binding.blue.setOnClickListener {
            setTextColor(R.color.blue)
        }
        binding.green.setOnClickListener {
            setTextColor(R.color.green)
        }
        binding.pink.setOnClickListener {
            setTextColor(R.color.pink)
        }
        binding.custom.setOnClickListener {
            if( nowTextStickView!=null) {
                showColorPicker(nowTextStickView!!)
            }
        }

    }

    /**
     * Takes a color resource id, resolves it and applies it to both the sticker's edit text and
     * the sticker, then redraws. It does nothing when no current sticker is set.
     */
    fun setTextColor(colorId: Int) {
        if (nowTextStickView != null) {
            val textStickView = nowTextStickView!!
            val editText = textStickView.getmEditText()
            mInputText = editText
            editText.setTextColor(resources.getColor(colorId))
            textStickView.setTextColor(resources.getColor(colorId))
            textStickView.invalidate()
        }
    }

    /**
     * 菜单点击：切换贴纸、滤镜、形状、文字面板的显示
     */
    private fun menuClick() {
        // Each menu button toggles its own panel and hides the other three, so at most one panel
        // is visible after any tap.
        binding.conner.setOnClickListener {
            if (binding.llStick.visibility == View.VISIBLE) {
                binding.llStick.visibility = View.GONE
            } else {
                binding.llStick.visibility = View.VISIBLE
            }
            binding.llColor.visibility = View.GONE
            binding.llShape.visibility = View.GONE
            binding.createSelectList.visibility = View.GONE
        }
        binding.filter.setOnClickListener {
            if (binding.createSelectList.visibility == View.VISIBLE) {
                binding.createSelectList.visibility = View.GONE
            } else {
                binding.createSelectList.visibility = View.VISIBLE
            }
            binding.llStick.visibility = View.GONE
            binding.llColor.visibility = View.GONE
            binding.llShape.visibility = View.GONE
        }
        binding.shape.setOnClickListener {
            if (binding.llShape.visibility == View.VISIBLE) {
                binding.llShape.visibility = View.GONE
            } else {
                binding.llShape.visibility = View.VISIBLE
            }
            binding.llStick.visibility = View.GONE
            binding.llColor.visibility = View.GONE
            binding.createSelectList.visibility = View.GONE
        }

        // Unlike the other buttons, this one also creates a new text sticker on every tap, even
        // when the tap closes the panel.
        binding.text.setOnClickListener {
            if (binding.llColor.visibility == View.VISIBLE) {
                binding.llColor.visibility = View.GONE
            } else {
                binding.llColor.visibility = View.VISIBLE
            }
            binding.llStick.visibility = View.GONE
            binding.llShape.visibility = View.GONE
            binding.createSelectList.visibility = View.GONE

            createTextStickView()
        }

        // Clearing goes through a confirmation dialog, and confirming ends in recover().
        binding.clear.setOnClickListener(ClearClickListener(this))
    }

    private fun createTextStickView() {

        // Each sticker is recorded in mTextList before it is attached, so recover() can find it
        // later.
        val textStickerView = TextStickerView(this, null)
        mTextList.add(textStickerView)
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        textStickerView.setLayoutParams(params)

        // The sticker starts in the bg_line color until a color button or the picker changes it.
        textStickerView.setTextColor(resources.getColor(R.color.bg_line))
        if (imageView === binding.createShowImgH) {
            binding.rlHStick.addView(textStickerView)

        } else if (imageView === binding.createShowImgV) {
            binding.rlVStick.addView(textStickerView)

        }
        // Opens the input dialog right away so the new sticker gets its text.
        showInputDialog(textStickerView)

    }

    /**
     * Each call builds a new dialog and EditText, links the field to the sticker and copies every
     * change in the field into the sticker's text.
     */
    fun showInputDialog(stickerView: TextStickerView) {
        val mInputDialog = TextInputDialog(this)
        mInputDialog.setCancelable(true)
        mInputDialog.setCanceledOnTouchOutside(true)
        mInputText = mInputDialog.getEditInput()

        // Moves the cursor to the end when the field already has text.
        if (!TextUtils.isEmpty(mInputText!!.getText())) {
            mInputText!!.setSelection(mInputText!!.text.length)
        }
        stickerView.setEditText(mInputText)

        mInputText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                stickerView.setText(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // Only a sticker that still shows the hint text becomes current and gets an edit-click
        // handler that reopens this dialog for it.
        if (stickerView.getmText().equals(resources.getString(R.string.input_hint))) {
            nowTextStickView = stickerView
            stickerView.setOnEditClickListener(object : TextStickerView.OnEditClickListener {
                override fun onEditClick(v: View?) {
                    showInputDialog(stickerView)
                }
            })
        }

        // The dialog's platform button opens the color picker for this sticker.
        mInputDialog.setOnPlatformClickListener(object : TextInputDialog.OnSharePlatformClick {
            override fun onPlatformClick(v: View?) {
                showColorPicker(stickerView)
            }
        })
        mInputDialog.setOnDismissListener(ShowInputDismissListener)
        mInputDialog.show()
        // The soft input mode is set after show(). It keeps the keyboard up and stops the window
        // from resizing around it.
        mInputDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    /**
     * The picked color is stored in lastColor and applied only to the sticker, not to its edit
     * text, unlike setTextColor.
     */
    private fun showColorPicker(stickerView: TextStickerView) {
        val mColorSelectDialog = ColorSelectDialog(this)
        mColorSelectDialog.setOnColorSelectListener(object : ColorSelectDialog.OnColorSelectListener {
            override fun onSelectFinish(color: Int) {
                lastColor = color
                stickerView.setTextColor(lastColor)
            }
        })
        mColorSelectDialog.setLastColor(lastColor)
        mColorSelectDialog.show()
    }

    /**
     * Resets the editor to nine-tile mode with a plain filter, closed panels, hidden masks and no
     * stickers or text, and resets the vertical image's position and size.
     */
    fun recover() {
        // Checking radio9 also fires the radio listener, which swaps the overlay and logs the
        // mode.
        binding.radio9.isChecked = true
        // A plain GPUImageFilter renders the unfiltered source, and its result replaces gpuBitmap.
        switchFilterTo(GPUImageFilter())
        binding.llStick.visibility = View.GONE
        binding.llColor.visibility = View.GONE
        binding.llShape.visibility = View.GONE
        binding.createSelectList.visibility = View.GONE

        binding.maskH.visibility = View.GONE
        binding.maskV.visibility = View.GONE

        // removeView is called on both layouts because a sticker sits in only one of them.
        // Removing a view that isn't a child has no effect.
        for (index in mTextList.indices) {
            binding.rlHStick.removeView(mTextList[index])
            binding.rlVStick.removeView(mTextList[index])
            binding.maskH.visibility = View.GONE
            binding.maskV.visibility = View.GONE
        }
        binding.stickViewH.removeAllStickers()
        binding.stickViewV.removeAllStickers()

        binding.createShowImgV.initImgPositionAndSize()
        binding.createShowImgV.invalidate()
    }

    private fun cutBitmap() {

        // 在两个贴纸视图上各加入并移除同一个透明贴纸
        val sticker = DrawableSticker(resources.getDrawable(R.mipmap.ic_launcher)).setAlpha(0)
        binding.stickViewV.addSticker(sticker, Sticker.Position.CENTER)
        binding.stickViewV.remove(sticker)
        binding.stickViewH.addSticker(sticker, Sticker.Position.CENTER)
        binding.stickViewH.remove(sticker)

        // The filtered render if one exists, otherwise the base bitmap. Its shorter side sizes the
        // initial square.
        val bitmap = gpuBitmap ?: mCacheBitmap

        var saveBitmap = Bitmap.createBitmap(Math.min(bitmap.width, bitmap.height),
            Math.min(bitmap.width, bitmap.height),
            Bitmap.Config.ARGB_8888)


        // Turning the drawing cache off and then on discards any earlier cache, so getDrawingCache
        // builds a fresh snapshot of the result layout with its stickers, masks and text.
        if (imageView === binding.createShowImgH) {
            binding.rlResultH.isDrawingCacheEnabled = false
            binding.rlResultH.isDrawingCacheEnabled = true
            saveBitmap = binding.rlResultH.getDrawingCache()
        } else if (imageView === binding.createShowImgV) {
            binding.rlResultV.isDrawingCacheEnabled = false
            binding.rlResultV.isDrawingCacheEnabled = true
            saveBitmap = binding.rlResultV.getDrawingCache()
        }
        // Three tiles keep the middle third of the rows. Example: a 900 px tall snapshot keeps
        // rows 300 to 599.
        if (binding.radio3.isChecked) {
            saveBitmap =
                Bitmap.createBitmap(saveBitmap, 0, saveBitmap.height / 3, saveBitmap.width, saveBitmap.height / 3)

        }
        // Six tiles keep the middle two thirds, starting at height/6 and taking 2*height/3.
        // Example: a height of 900 gives y 150 and height 600, so rows 150 to 749.
        if (binding.radio6.isChecked) {
            saveBitmap =
                Bitmap.createBitmap(saveBitmap, 0, saveBitmap.height / 3 / 2, saveBitmap.width, saveBitmap.height * 2 / 3)
        }


        // Four and nine tiles pass the whole snapshot unchanged.
        divisionBitmap(saveBitmap)

    }

    private fun divisionBitmap(saveBitmap: Bitmap) {
        // Skips the cut once the activity is destroyed, since the dialog below needs a live
        // activity.
        if (isDestroyed) {
            return
        }
        val loadingDialog = LoadingDialog(this, "裁剪中")
        loadingDialog.show()
        ThreadUtils.backToMain({
            // The selected radio button picks the cutter, and an unknown id yields an empty list.
            when (binding.radioSpace.checkedRadioButtonId) {
                R.id.radio_3 -> NineCutUtil.cut3(saveBitmap)
                R.id.radio_4 -> NineCutUtil.cut4(saveBitmap)
                R.id.radio_6 -> NineCutUtil.cut6(saveBitmap)
                R.id.radio_9 -> NineCutUtil.cut9(saveBitmap)
                else -> arrayListOf()
            }
        }, {
            // The dialog is dismissed only if the activity still exists.
            if (isDestroyed.not()) {
                loadingDialog.dismiss()
            }
            SmToast.toast("裁剪完成")
            val intent = Intent(this, NineShareActivity::class.java)
            // A null result from the cut becomes an empty list of paths.
            intent.putStringArrayListExtra("images", arrayListOf<String>().apply {
                it?.let { it1 -> addAll(it1) }
            })
            // The share screen also gets the temp copy of the source image as its data.
            intent.data = Uri.fromFile(tempFile)
            startActivity(intent)
            TagUtils.tryUp("切图完成")
            // Finishing removes the editor from the back stack, so going back from the share
            // screen skips it.
            finish()
        })
    }

    /**
     * Touches that no child view consumed are passed to the active image view, and the return
     * value stays that of super.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (imageView === binding.createShowImgV) {
            binding.createShowImgV.onTouchEvent(event)
        } else if (imageView === binding.createShowImgH) {
            binding.createShowImgH.onTouchEvent(event)
        }
        return super.onTouchEvent(event)
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }
}
