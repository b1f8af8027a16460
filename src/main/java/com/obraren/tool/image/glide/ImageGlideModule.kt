package com.obraren.tool.image.glide

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * Glide的应用模块：注解处理器据此生成GlideApp、GlideRequest
 */
@GlideModule
class ImageGlideModule : AppGlideModule()
