/*
 * A TextureView that center-crops video by rescaling its transform so the frame fills the view
 * without distorting its aspect ratio.
 */
package com.obraren.callshow.ui.media

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.TextureView

class CallTextureView : TextureView{
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context,attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,attrs,defStyleAttr)

    // Scales the content around the view's center to match the video's size
    fun scaleToAspect(videoWidth:Int,videoHeight:Int){
        // Uses the laid-out size, so call this only after layout.
        val viewWidth = width
        val viewHeight = height

        val matrix = Matrix()

        val scaleX = viewWidth * 1f / videoWidth
        val scaleY = viewHeight* 1f/videoHeight

        // The larger fit factor makes the video cover the view, and the overflowing axis gets
        // cropped.
        val sscale = scaleX.toDouble().coerceAtLeast(scaleY.toDouble())

        // The texture is already stretched to the view, so each axis is scaled by its own ratio; a
        // 1080x1920 view with 1920x1080 video gives x about 3.16 and y 1.
        matrix.setScale((sscale/scaleX).toFloat(),(sscale/scaleY).toFloat(),(viewWidth/2).toFloat(),(viewHeight/2).toFloat())

        setTransform(matrix)
    }

}
