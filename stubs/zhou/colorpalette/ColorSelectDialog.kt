// Stand-in for the colorpalette library's ColorSelectDialog (library not served): a preview, fixed swatches and "确定".
package zhou.colorpalette

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

class ColorSelectDialog(context: Context) : Dialog(context) {
    interface OnColorSelectListener {
        fun onSelectFinish(color: Int)
    }

    private var listener: OnColorSelectListener? = null
    private var current = 0
    private val preview = View(context)

    init {
        val row = LinearLayout(context)
        // Only these eight colours can be picked in this stub. The library's dialog instead picks
        // from a continuous colour palette.
        intArrayOf(Color.BLACK, Color.WHITE, Color.RED, 0xFFFF9800.toInt(), Color.YELLOW, Color.GREEN, Color.BLUE, 0xFF9C27B0.toInt())
            .forEach { c ->
                val swatch = View(context)
                swatch.setBackgroundColor(c)
                swatch.setOnClickListener { choose(c) }
                row.addView(swatch, LinearLayout.LayoutParams(0, 96, 1f).apply { setMargins(4, 4, 4, 4) })
            }
        val ok = Button(context)
        ok.text = "确定"
        ok.setOnClickListener {
            listener?.onSelectFinish(current)
            dismiss()
        }
        val box = LinearLayout(context)
        box.orientation = LinearLayout.VERTICAL
        box.setPadding(32, 32, 32, 32)
        box.addView(preview, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120))
        box.addView(row)
        box.addView(ok)
        setContentView(box)
    }

    private fun choose(color: Int) {
        current = color
        preview.setBackgroundColor(color)
    }

    fun setOnColorSelectListener(l: OnColorSelectListener) {
        listener = l
    }

    fun setLastColor(color: Int) = choose(color)
}
