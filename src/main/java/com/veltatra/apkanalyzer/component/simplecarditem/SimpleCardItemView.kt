/*
 * A Material card showing an icon, a label and a value that are read from the card's styleable
 * attributes. The binding is inflated into the card itself, and the attribute reading writes
 * straight into that binding, so the binding must exist before attributes are applied.
 */
package com.veltatra.apkanalyzer.component.simplecarditem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.veltatra.apkanalyzer.R
import app.databinding.ImageTextsViewBinding as SimpleInfoCardItemBinding
import app.list.infocard.SimpleInfoCardItem
import app.cache.getStringAttr
import app.ui.view.BindingCardView

class SimpleCardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BindingCardView<SimpleInfoCardItemBinding>(context, attrs, R.attr.materialCardViewStyle) {
    interface ItemEventListener {
        fun onItemEvent(clickedItem: SimpleInfoCardItem)
    }

    var eventListener: ItemEventListener? = null

    override fun inflateBinding(inflater: LayoutInflater): SimpleInfoCardItemBinding {
        return SimpleInfoCardItemBinding.inflate(inflater, this)
    }

    override fun initAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.SimpleCardItemView, 0, 0,
        )

        binding.txtLabel.text = typedArray.getStringAttr(R.styleable.SimpleCardItemView_cardLabel)
        binding.txtValue.text = typedArray.getStringAttr(R.styleable.SimpleCardItemView_cardValue)

        // A missing cardIcon yields 0, which clears the image instead of loading a drawable.
        val imageResId = typedArray.getResourceId(R.styleable.SimpleCardItemView_cardIcon, 0)
        if (imageResId != 0) {
            val drawable = context.getDrawable(imageResId)
            binding.imgIcon.setImageDrawable(drawable)
        } else {
            binding.imgIcon.setImageDrawable(null)
        }

        // Recycled only after every read, since a recycled TypedArray must not be read again.
        typedArray.recycle()
    }

    override fun initViews() {
        // Elevation comes from the shared card_elevation dimension, and compat padding keeps room
        // for the card's shadow.
        cardElevation = context.resources.getDimension(R.dimen.card_elevation)
        useCompatPadding = true
    }
}
