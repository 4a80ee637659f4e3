package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.prisaria.sohoapp.R

/**
 * Shows one option at a time, as an icon and a label, with arrows that step to the previous and
 * next option. Stepping wraps around at either end.
 */
class TypePicker(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    @BindView(R.id.icon)
    lateinit var icon: ImageView

    @BindView(R.id.text)
    lateinit var text: TextView

    @BindView(R.id.to_left)
    lateinit var toLeft: ImageView

    @BindView(R.id.to_right)
    lateinit var toRight: ImageView

    /**
     * Each option is a label and an icon drawable resource (0 for none).
     */
    private var options: List<Pair<String, Int>> = emptyList()
    private var selectedIndex = 0

    init {
        orientation = VERTICAL
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_type_picker, this, true)
        ButterKnife.bind(this)
    }

    fun setOptions(options: List<Pair<String, Int>>) {
        this.options = options
        selectedIndex = 0
        showSelected()
    }

    fun toLeft() {
        if (options.isEmpty()) return
        selectedIndex = (selectedIndex - 1 + options.size) % options.size
        showSelected()
    }

    fun toRight() {
        if (options.isEmpty()) return
        selectedIndex = (selectedIndex + 1) % options.size
        showSelected()
    }

    private fun showSelected() {
        val option = options.getOrNull(selectedIndex)
        text.text = option?.first
        icon.setImageResource(option?.second ?: 0)
    }
}
