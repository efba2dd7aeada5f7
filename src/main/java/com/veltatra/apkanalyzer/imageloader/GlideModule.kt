/*
 * Registers a loader factory with Glide so that requests loading a Uri into a Drawable go to
 * AppIconLoaderFactory, ahead of Glide's built-in Uri loaders.
 */
package com.veltatra.apkanalyzer.imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import app.icon2.AppIconLoaderFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule

class GlideModule: AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.prepend(Uri::class.java, Drawable::class.java, AppIconLoaderFactory(context))
    }
}
