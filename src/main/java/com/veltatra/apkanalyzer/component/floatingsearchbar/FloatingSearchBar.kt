/*
 * Search bar card that inflates its layout, passes user input to an optional AppInfoActions
 * delegate, and sets up its icons from XML attributes. Clicks on the start, end and clear icons go
 * through ClickListener with kinds 0, 1 and 2, and every text change reports the whole query. The
 * end-icon mode chooses one of three setups: hidden, an overflow icon that swaps with the clear
 * icon while the field has focus, or a custom icon with padding. Public setters later change
 * enablement, clickability and click listeners on the bound views.
 */
package com.veltatra.apkanalyzer.component.floatingsearchbar

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.databinding.EditSearchBinding as FloatingSearchBarBinding
import app.info.events.AppInfoActions
import app.flow.ClearFocusAction
import app.cache.EditorDoneListener
import app.cache.getStringAttr as readString
import app.cache.setInvisible
import app.cache.setVisible
import app.ui.view.BindingCardView
import com.veltatra.apkanalyzer.R

class FloatingSearchBar(context: Context, attrs: AttributeSet?) :
    BindingCardView<FloatingSearchBarBinding>(context, attrs, R.attr.materialCardViewStyle) {

    /**
     * While null, clicks, text changes and focus changes reach no handler.
     */
    var delegate: AppInfoActions? = null
    /**
     * 0 hides the end icon, 1 gives the overflow/clear swap, -1 uses a custom icon; any other
     * value leaves the end icon as the layout defines it.
     */
    private var endIconMode: Int = 0

    override fun initViews() {
        cardElevation = resources.getDimension(R.dimen.card_elevation)
        with(binding) {
            imgStart.setOnClickListener(ClickListener(0, this@FloatingSearchBar))
            imgEnd.setOnClickListener(ClickListener(1, this@FloatingSearchBar))
            imgClear.setOnClickListener(ClickListener(2, this@FloatingSearchBar))
            edtSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = delegate?.onQueryChanged(s.toString()) ?: Unit
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
            edtSearch.setOnEditorActionListener(EditorDoneListener(ClearFocusAction(edtSearch)))
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): FloatingSearchBarBinding {
        inflater.inflate(R.layout.floating_search_bar, this)
        return FloatingSearchBarBinding.bind(this)
    }

    override fun initAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.FloatingSearchBar, 0, 0).apply {
            // -1 means the attribute is not set; with no start icon the image is cleared as well
            // as hidden.
            val startIconId = getResourceId(R.styleable.FloatingSearchBar_searchStartIcon, -1)
            if (startIconId != -1) {
                binding.imgStart.apply {
                    setImageResource(startIconId)
                    setVisible()
                }
            } else {
                binding.imgStart.apply {
                    setInvisible()
                    setImageDrawable(null)
                }
            }

            endIconMode = getInt(R.styleable.FloatingSearchBar_searchEndIconMode, 0)
            when (endIconMode) {
                0 -> binding.imgEnd.setInvisible()
                1 -> {
                    binding.imgEnd.setImageResource(R.drawable.ic_overflow)
                    // Focus shows the clear icon in place of the overflow icon, and losing focus
                    // restores it; the delegate is told first.
                    binding.edtSearch.onFocusChangeListener = View.OnFocusChangeListener listener@{ _: View?, hasFocus: Boolean ->
                        delegate?.onSearchFocusChanged(hasFocus)
                        if (hasFocus) {
                            binding.imgEnd.setInvisible()
                            binding.imgClear.setVisible()
                            return@listener
                        }
                        binding.imgClear.setInvisible()
                        binding.imgEnd.setVisible()
                    }
                }
                -1 -> {
                    // The custom end icon follows the same set-or-clear rule as the start icon.
                    val endIconId = getResourceId(R.styleable.FloatingSearchBar_searchEndIcon, -1)
                    if (endIconId != -1) {
                        binding.imgEnd.apply {
                            setImageResource(endIconId)
                            setVisible()
                        }
                    } else {
                        binding.imgEnd.apply {
                            setInvisible()
                            setImageDrawable(null)
                        }
                    }
                    // Padding defaults to 0 and is applied on all four sides, so 8 px gives 8 px
                    // on each side.
                    getDimensionPixelSize(R.styleable.FloatingSearchBar_searchEndIconPadding, 0).let {
                        binding.imgEnd.apply { setPadding(it, it, it, it) }
                    }
                }
            }
            binding.edtSearch.hint = readString(R.styleable.FloatingSearchBar_searchHint)
            // The TypedArray must be recycled after the last read; nothing can be read from it
            // afterwards.
            recycle()
        }
    }

    /**
     * Setting empty text also triggers afterTextChanged, so the delegate receives an empty query.
     */
    fun clearText() = binding.edtSearch.setText("")

    fun setEnableStatus(enableStatus: Boolean) {
        binding.imgEnd.apply { isEnabled = enableStatus }
        binding.edtSearch.apply { isEnabled = enableStatus }
    }

    fun setEndIconClickable(enable: Boolean) {
        binding.imgEnd.isClickable = enable
    }

    /**
     * This replaces the ClickListener set in initViews, so onEndIconClick no longer fires for this
     * icon.
     */
    fun setOnEndIconClickListener(listener: View.OnClickListener) {
        binding.imgEnd.setOnClickListener(listener)
    }

    /**
     * This likewise replaces the dismiss routing on the start icon.
     */
    fun setOnStartIconClickListener(listener: View.OnClickListener) {
        binding.imgStart.setOnClickListener(listener)
    }

    fun setStartIconClickable(enable: Boolean) {
        binding.imgStart.isClickable = enable
    }

}
