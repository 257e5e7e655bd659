/*
 * Builds, saves and shows the images of user cards, all kept as files in the directory
 * CmnMyApp.setting.cardPath. Writers and readers agree on file names: createCardCodeImage writes
 * bar_<id>.png, which cardCodeImage loads, and createCardLogoImage writes <id>.jpg, which
 * cardImage loads for store card id 0. getCardImagePath names the front_ and rear_ photos. Code
 * images go through getCodeFormat, which picks createQRCode or createBarcode; both encode with
 * ZXing's MultiFormatWriter and copy the bit matrix into a black and white ARGB bitmap. Display
 * goes through Coil requests with disk caching off and card_logo_default as the error image.
 */
package com.torlenor.news.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import coil.Coil
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.model.card.UserCard
import java.io.File
import java.io.FileOutputStream
import java.util.Random

/**
 * Holds no state of its own; the file methods read the card directory from
 * CmnMyApp.setting.cardPath on each call, so a changed setting only affects later calls.
 */
object CardUtils {
    /**
     * Shows the code image that createCardCodeImage saved for this card id. When bar_<id>.png is
     * absent, no request is made, so the view keeps whatever it showed before.
     */
    fun cardCodeImage(imageView: ImageView, id: Int) {
        val path: String =
            CmnMyApp.setting.cardPath + File.separator + "bar_" + id + ".png"
        if (File(path).exists()) {
            val file = File(path)
            val imageLoader: ImageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(file)
                .target(imageView)
                .diskCachePolicy(CachePolicy.DISABLED)
                .error(R.drawable.card_logo_default)
                .build()

            imageLoader.enqueue(request)
        }
    }

    @JvmStatic
    fun cardImage(imageView: ImageView, card: UserCard) {
        // A logo load still running for the view, kept in its tag, is cancelled first.
        (imageView.tag as? Disposable)?.dispose()
        val storeCard = card.storeCard
        // A store card id of 0 takes the local branch, where the logo is <card id>.jpg in the card
        // directory, the same name that createCardLogoImage writes. If that file does not exist,
        // the request still runs and its error image, card_logo_default, is shown.
        if (storeCard.id == 0) {
            val path: String =
                CmnMyApp.setting.cardPath + File.separator + card.id + ".jpg"
            if (File(path).exists()) {
                createCardLogoImage(card)
            }
            val file = File(path)
            val imageLoader: ImageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(file)
                .target(imageView)
                .diskCachePolicy(CachePolicy.DISABLED)
                .error(R.drawable.card_logo_default)
                .build()

            imageLoader.enqueue(request)
        } else {
            // Other cards load the remote logo URL through a custom Target, so success and failure
            // are handled here instead of Coil setting the view itself.
            val imgUrl = card.storeCard.logoImgUrl
            val imageLoader: ImageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(imgUrl)
                .target(object : Target {
                    // Nothing is shown while loading; the view keeps its current drawable until
                    // onSuccess or onError runs.
                    override fun onStart(placeholder: Drawable?) {
                    }

                    // The bundled asset store_card_logo_<id>.png is the fallback; if it is
                    // missing, open throws and the default logo is shown instead.
                    override fun onError(error: Drawable?) {
                        // 网络图片加载失败时，改用内置的店铺商标
                        try {
                            imageView.context.assets.open(
                                "store_card_logo/store_card_logo_" +
                                        card.storeCard.id + ".png"
                            )
                                .use { inputStream ->
                                    val bitmap = BitmapFactory.decodeStream(inputStream)
                                    // The decoded asset bitmap is handed to a second Coil request
                                    // as its data, with the default logo as that request's error
                                    // image.
                                    val fallbackLoader: ImageLoader =
                                        Coil.imageLoader(imageView.context)
                                    val fallbackRequest = ImageRequest.Builder(imageView.context)
                                        .data(bitmap)
                                        .target(imageView)
                                        .diskCachePolicy(CachePolicy.DISABLED)
                                        .error(R.drawable.card_logo_default)
                                        .build()
                                    fallbackLoader.enqueue(fallbackRequest)
                                }
                        } catch (ignore: Throwable) {
                            imageView.setImageResource(R.drawable.card_logo_default)
                        }
                    }

                    override fun onSuccess(result: Drawable) {
                        imageView.setImageDrawable(result)
                    }
                })
                .build()
            // The returned Disposable goes into the view's tag so that the next cardImage call on
            // the same view can cancel this load.
            imageView.tag = imageLoader.enqueue(request)
        }
    }

    /**
     * Renders the code for a card and saves it as bar_<cardId>.png, returning false when encoding
     * gives no bitmap or writing throws. A format rated 2 by getCodeFormat gets a 375x375 image
     * with no logo; any other value, 0 included, gets a 260x130 barcode without text. A negative
     * cardId is passed as isRecursion, so those cards get no CODE_128 retry.
     */
    fun createCardCodeImage(cardId: Int, codeType: BarcodeFormat?, code: String): Boolean {
        val bitmap: Bitmap?
        bitmap = if (getCodeFormat(codeType) == 2) {
            createQRCode(
                code, codeType,
                375, 375, null
            )
        } else {
            createBarcode(
                code,
                codeType,
                260,
                130,
                false,
                cardId < 0
            )
        }
        if (bitmap == null) {
            return false
        }
        //存储bitmap地址
        val fileImage =
            File(CmnMyApp.setting.cardPath, "bar_$cardId.png")
        try {
            // Passing false truncates any earlier file, so a regenerated code replaces the old
            // one; PNG is lossless, so the quality value 100 has no effect.
            val out = FileOutputStream(fileImage, false)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
            out.close()
        } catch (e: Exception) {
            return false
        }
        return true
    }

    /**
     * 判断是生成条型的还是QR或二维
     */
    fun getCodeFormat(format: BarcodeFormat?): Int {
        // Returns 2 for AZTEC, DATA_MATRIX, MAXICODE, PDF_417 and QR_CODE, 1 for the other listed
        // formats, and 0 for null or any format not listed; createCardCodeImage only tests for 2.
        when (format) {
            BarcodeFormat.AZTEC -> return 2
            BarcodeFormat.CODABAR -> return 1
            BarcodeFormat.CODE_39 -> return 1
            BarcodeFormat.CODE_93 -> return 1
            BarcodeFormat.CODE_128 -> return 1
            BarcodeFormat.DATA_MATRIX -> return 2
            BarcodeFormat.EAN_8 -> return 1
            BarcodeFormat.EAN_13 -> return 1
            BarcodeFormat.ITF -> return 1
            BarcodeFormat.MAXICODE -> return 2
            BarcodeFormat.PDF_417 -> return 2
            BarcodeFormat.QR_CODE -> return 2
            BarcodeFormat.RSS_14 -> return 1
            BarcodeFormat.RSS_EXPANDED -> return 1
            BarcodeFormat.UPC_A -> return 1
            BarcodeFormat.UPC_E -> return 1
            BarcodeFormat.UPC_EAN_EXTENSION -> return 1
            null -> {}
            else -> {}
        }
        return 0
    }

    /**
     * 生成一个随机颜色的字符串,格式为 #AARRGGBB
     */
    fun getRandomColor(): String {
        // Each entry is a six-digit #RRGGBB. parseColor gives it an opaque alpha of FF, and
        // toHexString prints the int unsigned, so "#FFC0CB" comes back as "#ffffc0cb": always
        // eight lowercase digits after the #.
        val randArray = arrayOf(
            "#FFC0CB", "#EE82EE", "#4B0082", "#7B68EE",
            "#F0F8FF", "#00CED1", "#32CD32", "#FFD700",
            "#FFA500", "#A0522D", "#FF4500", "#B22222", "#696969"
        )
        // A new Random is made on each call, and the index is uniform over the 13 entries.
        val index: Int = Random().nextInt(randArray.size)
        return "#" + Integer.toHexString(Color.parseColor(randArray[index]))
    }

    /**
     * 没有店铺商标的名片, 创建一个名片商标(用户名片首字)
     * */
    fun createCardLogoImage(card: UserCard) {
        // Draws the first character of the store card name in white on the card's theme colour and
        // saves it as <card id>.jpg. An empty name makes substring throw, and so does a theme
        // colour that parseColor cannot read; neither is caught here.
        val cardId = card.id
        val userName = card.storeCard.name.substring(0, 1)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.isDither = true
        paint.color = Color.WHITE
        paint.textSize = 48f
        paint.style = Paint.Style.FILL
        paint.textAlign = Paint.Align.CENTER
        // 根据字体大小与绘制基准点，计算绘制起始位置
        val fontMetrics = paint.fontMetrics
        val bottom = fontMetrics.bottom
        val top = fontMetrics.top
        // 画布高度为文字高度，宽度为高度的两倍
        val h = Math.floor((bottom - top).toDouble()).toInt()
        val w =
            2 * h
        //根据宽高创建bitmap
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        //创建画布
        val canvas = Canvas(bitmap)
        //画背景
        canvas.drawColor(Color.parseColor(card.storeCard.themeColor))
        // 画文本
        val startY = h / 2f +
                (bottom - top) / 2 -
                bottom
        // The baseline puts the middle of the glyph box at the middle of the bitmap: with the
        // numbers above, startY = 31.5 + 31.5 - 13 = 50. Align CENTER makes x = w / 2 the
        // horizontal middle of the text.
        canvas.drawText(userName, w / 2f, startY, paint)
        canvas.save()
        canvas.restore()
        //存储bitmap地址
        val fileImage = File(
            CmnMyApp.setting.cardPath, cardId.toString() + ".jpg"
        )
        try {
            val out = FileOutputStream(fileImage, false)
            // Write errors are ignored, so cardImage then finds no file and falls back to the
            // default logo.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
        } catch (ignore: Exception) {
        }
    }

    /**
     * 得到某张名片的图片保存路径
     *
     * @param id   名片id
     * @param type true表示要获得正面图片路径，否则是反面
     * @return 图片地址
     */
    fun getCardImagePath(id: Int, type: Boolean): String {
        // For example, id 7 with type true gives <cardPath>/front_7.jpg, and with false gives
        // <cardPath>/rear_7.jpg.
        return CmnMyApp.setting.cardPath + File.separator + (if (type) "front_" else "rear_") + id + ".jpg"
    }

    /**
     * 得到正面图片
     */
    fun cardFrontImage(v: ImageView, cardId: Int): Boolean {
        val path = CardUtils.getCardImagePath(cardId, true)
        // The result tells whether the front image file exists. If it does, its file URI goes to
        // UIUtils.image with the default logo; if not, the default logo is set directly.
        return if (File(path).exists()) {
            val uri: Uri = Uri.fromFile(File(path))
            UIUtils.image(v, uri.toString(), R.drawable.card_logo_default)
            true
        } else {
            v.setImageResource(R.drawable.card_logo_default)
            false
        }
    }

    /**
     * 反面是否有図片
     */
    fun cardRearImage(v: ImageView, cardId: Int): Boolean {
        val path = getCardImagePath(cardId, false)
        // Same as cardFrontImage, but for the rear_ file.
        return if (File(path).exists()) {
            val uri: Uri = Uri.fromFile(File(path))
            UIUtils.image(v, uri.toString(), R.drawable.card_logo_default)
            true
        } else {
            v.setImageResource(R.drawable.card_logo_default)
            false
        }
    }

    /**
     * 创建二维码
     *
     * @param content  扫描结果
     * @param drawable       二维码是否带logo
     * @return null为创建失败
     */
    fun createQRCode(
        content: String, code: BarcodeFormat?, width: Int, height: Int,
        drawable: Bitmap?,
    ): Bitmap? {
        // Encodes content in the given format at the requested size with a UTF-8 hint, then paints
        // set cells black and the rest white. Empty content returns null before encoding, and any
        // exception from encoding or bitmap creation is printed and turned into null. A non-null
        // logo bitmap is placed in the centre by addLogo.
        try {
            // 内容为空则不生成
            if (TextUtils.isEmpty(content)) {
                return null
            }
            val hints =
                HashMap<EncodeHintType, Any>()
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
            // 生成二维矩阵,编码时要指定大小,不要生成了图片记得使用
            val matrix = MultiFormatWriter().encode(
                content, code,
                width, height, hints
            )
            val pixels = IntArray(width * height)
            // 下面这里按照二维码的算法逐个生成二维码的图片，两个for循环是图片横列扫描的结果
            for (y in 0 until height) {
                for (x in 0 until width) {
                    // Only the top-left width x height cells of the matrix are read, row by row
                    // into the row-major array.
                    if (matrix[x, y]) {
                        pixels[y * width + x] = Color.BLACK
                    } else {
                        pixels[y * width + x] = Color.WHITE
                    }
                }
            }
            // 生成二维码图片的格式，使用ARGB_8888
            var bitmap =
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap?.setPixels(pixels, 0, width, 0, 0, width, height)
            if (drawable != null) {
                return addLogo(bitmap, drawable)
            }
            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 在二维码中间添加Logo图案
     */
    private fun addLogo(src: Bitmap?, logo: Bitmap?): Bitmap? {
        // A null source gives null; a null or zero-size logo gives the source unchanged; a
        // zero-size source gives null.
        if (src == null) {
            return null
        }
        if (logo == null) {
            return src
        }
        //获取图片的宽高
        val srcWidth = src.width
        val srcHeight = src.height
        val logoWidth = logo.width
        val logoHeight = logo.height
        if (srcWidth == 0 || srcHeight == 0) {
            return null
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return src
        }
        //logo大小为二维码整体大小的1/5
        val scaleFactor = srcWidth * 1.0f / 5 / logoWidth
        var bitmap =
            Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888)
        try {
            val canvas = Canvas(bitmap!!)
            canvas.drawBitmap(src, 0F, 0F, null)
            canvas.scale(
                scaleFactor, scaleFactor, srcWidth / 2F,
                srcHeight / 2F
            )
            canvas.drawBitmap(
                logo, (srcWidth - logoWidth) / 2F,
                (srcHeight - logoHeight) / 2F, null
            )
            canvas.save()
            canvas.restore()
        } catch (e: Exception) {
            // A failure while drawing throws away the composite and returns null rather than the
            // plain code.
            bitmap = null
            e.stackTrace
        }
        return bitmap
    }

    /**
     * 生成条形码
     *
     * @return null为创建失败
     */
    fun createBarcode(
        content: String, code: BarcodeFormat?, width: Int, height: Int,
        isShowText: Boolean, isRecursion: Boolean,
    ): Bitmap? {
        //生成条形码
        if (TextUtils.isEmpty(content)) {
            return null
        }
        // Unlike createQRCode, these hints also set error correction H and a margin of 0, so no
        // quiet zone is added around the bars.
        val hints =
            HashMap<EncodeHintType, Any>()
        hints[EncodeHintType.CHARACTER_SET] = "utf-8"
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
        hints[EncodeHintType.MARGIN] = 0
        val writer = MultiFormatWriter()
        try {
            // 生成二维矩阵,编码时要指定大小,不要生成了图片记得使用
            val matrix = writer.encode(
                content, code,
                width, height, hints
            )
            val pixels = IntArray(width * height)
            // 下面这里按照二维码的算法逐个生成二维码的图片，两个for循环是图片横列扫描的结果
            for (y in 0 until height) {
                for (x in 0 until width) {
                    if (matrix[x, y]) {
                        pixels[y * width + x] = Color.BLACK
                    } else {
                        pixels[y * width + x] = Color.WHITE
                    }
                }
            }
            // 生成二维码图片的格式，使用ARGB_8888
            var bitmap =
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap?.setPixels(pixels, 0, width, 0, 0, width, height)
            // With isShowText set, showContent writes the content under the bars.
            return if (isShowText) {
                showContent(bitmap, content)
            } else {
                bitmap
            }
        } catch (e: Exception) {
            // On failure, a call with isRecursion true gives up. Otherwise a format other than
            // CODE_128 is retried once as CODE_128 with the same flags. That retry cannot retry
            // again, because its format is then CODE_128 and the else branch returns null.
            if (isRecursion) {
                return null
            }
            // 格式不支持时改用CODE_128重试一次
            return if (code != BarcodeFormat.CODE_128) {
                try {
                    createBarcode(
                        content, BarcodeFormat.CODE_128, width, height, isShowText,
                        isRecursion
                    )
                } catch (ignore: Exception) {
                    UIUtils.showToast("生成条形码出错，格式有误")
                    null
                }
            } else {
                null
            }
        }
    }

    /**
     * Returns a new bitmap as wide as the code and two text heights taller, with the code at the
     * top and the content centred below it, its baseline one text height under the code. The text
     * is stretched or squeezed so its measured width matches the code width; for example, text 130
     * wide on a 260-wide code gives textScaleX 2. Empty content or a null code gives null.
     */
    private fun showContent(codeBitmap: Bitmap?, content: String): Bitmap? {
        if (!TextUtils.isEmpty(content) && codeBitmap != null) {
            val paint = Paint()
            //设置字体
            paint.color = Color.BLACK
            paint.isAntiAlias = true
            paint.style = Paint.Style.FILL
            paint.textSize = 20f
            paint.textAlign = Paint.Align.CENTER
            // 文字宽高
            val textWidth = paint.measureText(content).toInt()
            val fontMetrics = paint.fontMetrics
            val textHeight = (fontMetrics.bottom - fontMetrics.top).toInt()
            // 根据条形码的宽度确定文字的缩放率
            paint.textScaleX = codeBitmap.width * 1.0f / textWidth
            // 显示文字的y轴位置
            val textY = textHeight + codeBitmap.height
            val bitmap = Bitmap.createBitmap(
                codeBitmap.width,
                codeBitmap.height + 2 * textHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas()
            canvas.drawColor(Color.WHITE)
            canvas.setBitmap(bitmap)
            // 把条形码放到显示图像
            canvas.drawBitmap(codeBitmap, 0f, 0f, null)
            // 把文字放到显示图像
            canvas.drawText(
                content, codeBitmap.width / 2f,
                textY.toFloat(), paint
            )
            canvas.save()
            canvas.restore()
            return bitmap
        }
        return null
    }

}
