package com.veltatra.apkanalyzer.imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import app.icon2.AppIconLoaderFactory
import app.factory.Glide
import app.factory.Registry
import l.c.a.q.AppGlideModule

class GlideModule: AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Registers a loader that turns a Uri into a Drawable, so image requests given a Uri go
        // through AppIconLoaderFactory built with this context.
        registry.c(Uri::class.java, Drawable::class.java, AppIconLoaderFactory(context))
    }
}
