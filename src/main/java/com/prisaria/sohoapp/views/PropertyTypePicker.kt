package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.checkbox.MaterialCheckBox
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.PropertyType
import com.prisaria.sohoapp.extensions.dpToPx

/**
 * Two-column grid of the property types offered in a country, of which one is selected at a
 * time. Types are identified by their key; the grid shows their labels.
 */
class PropertyTypePicker(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    @BindView(R.id.tb_type)
    lateinit var tbType: TableLayout

    private val layoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private var onPropertyTypeSelectedListener: OnPropertyTypeSelectedListener? = null
    private val buttons = mutableMapOf<String, MaterialCheckBox>()

    init {
        layoutInflater.inflate(R.layout.view_custom_type_picker, this, true)
        ButterKnife.bind(this)
    }

    /**
     * Fills the grid with the types for the country. A selected key the country does not offer is
     * still shown, so the current selection is never lost.
     */
    fun populatePicker(selectedTypes: List<String>, country: String?) {
        tbType.removeAllViews()
        buttons.clear()

        val options = typesFor(country).mapNotNull { type ->
            type.key?.let { key -> key to (type.label ?: key) }
        }.toMutableList()
        selectedTypes.filter { selected -> options.none { it.first == selected } }
            .forEach { options.add(it to it) }

        var tableRow: TableRow? = null
        options.forEachIndexed { i, (key, label) ->
            val isSecondColumn = i % 2 != 0
            if (!isSecondColumn) {
                tableRow = TableRow(context)
                tbType.addView(tableRow, TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT))
            }
            val button = makeChoiceItem(label, tableRow, isSecondColumn)
            button.setOnClickListener {
                setSelectedPropertyType(listOf(key))
                onPropertyTypeSelectedListener?.onPropertyTypeSelected(listOf(key))
            }
            tableRow?.addView(button)
            buttons[key] = button

            // An odd count leaves the last row with one cell; an invisible filler keeps it at half
            // width.
            if (i == options.size - 1 && !isSecondColumn) {
                val filler = makeChoiceItem("", tableRow, true)
                filler.visibility = View.INVISIBLE
                tableRow?.addView(filler)
            }
        }

        setSelectedPropertyType(selectedTypes)
    }

    /**
     * Checks the first of the given keys and unchecks every other type.
     */
    fun setSelectedPropertyType(selectedTypes: List<String>) {
        val selected = selectedTypes.firstOrNull()
        buttons.forEach { (key, button) -> button.isChecked = key == selected }
    }

    /**
     * The key of the first type offered in the country, or "house" when none is known.
     */
    fun getDefaultType(country: String?): String {
        return typesFor(country).firstNotNullOfOrNull { it.key } ?: DEFAULT_TYPE
    }

    fun setOnPropertyTypeSelectedListener(listener: OnPropertyTypeSelectedListener?) {
        onPropertyTypeSelectedListener = listener
    }

    /**
     * The cached types offered in the country; all cached types when none names the country.
     */
    private fun typesFor(country: String?): List<PropertyType> {
        val allTypes = Dependencies.DEPENDENCIES.appPrefs.propertyTypes ?: return emptyList()
        val countryTypes = if (country.isNullOrBlank()) emptyList() else allTypes.filter { type ->
            type.countries.any { it.equals(country, ignoreCase = true) }
        }
        return countryTypes.ifEmpty { allTypes }
    }

    private fun makeChoiceItem(label: String, root: TableRow?, requireMarginStart: Boolean): MaterialCheckBox {
        val button = layoutInflater.inflate(R.layout.item_filter_property_type, root, false) as MaterialCheckBox
        button.text = label
        val layoutParams = TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1f)
        val startMargin = if (requireMarginStart) 16.dpToPx(resources) else 0
        layoutParams.setMargins(startMargin, 8.dpToPx(resources), 0, 8.dpToPx(resources))
        button.layoutParams = layoutParams
        return button
    }

    interface OnPropertyTypeSelectedListener {
        fun onPropertyTypeSelected(selectedTypes: List<String>)
    }

    companion object {
        private const val DEFAULT_TYPE = "house"
    }
}
