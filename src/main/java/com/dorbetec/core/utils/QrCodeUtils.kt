/*
 * createQrCode turns text into a width by height bitmap. It gets a BitMatrix from QRCodeWriter for
 * real content, or from encodeEmpty for null or empty text, then maps each cell to a black or
 * white pixel. encodeEmpty scales and centres the raw code itself, keeping the requested margin as
 * the quiet zone.
 */
package com.dorbetec.core.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder

/**
 * QR codes drawn with ZXing: black modules on white.
 */
object QrCodeUtils {

    /**
     * A null content is encoded as an empty text; margin is the quiet zone in modules ("1").
     */
    fun createQrCode(content: String?, width: Int, height: Int, margin: String): Bitmap {
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to margin)
        // QRCodeWriter rejects empty contents, hence the separate path.
        val matrix = if (content.isNullOrEmpty()) encodeEmpty(width, height, margin, hints)
        else QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                // Reads exactly width by height cells, row by row, into the flat array that
                // Bitmap.createBitmap expects.
                pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    private fun encodeEmpty(width: Int, height: Int, margin: String, hints: Map<EncodeHintType, Any>): BitMatrix {
        val input = Encoder.encode("", ErrorCorrectionLevel.L, hints).matrix
        // margin must parse as an integer, or toInt throws NumberFormatException.
        val quiet = margin.toInt()
        val outW = maxOf(width, input.width + quiet * 2)
        val outH = maxOf(height, input.height + quiet * 2)
        // With a 21 by 21 code, width and height 300 and margin "1": 300 / 23 gives 13, so each
        // module is 13 pixels and left = top = (300 - 273) / 2 = 13.
        val multiple = minOf(outW / (input.width + quiet * 2), outH / (input.height + quiet * 2))
        val left = (outW - input.width * multiple) / 2
        val top = (outH - input.height * multiple) / 2
        val out = BitMatrix(outW, outH)
        for (y in 0 until input.height) {
            for (x in 0 until input.width) {
                if (input.get(x, y) == 1.toByte()) out.setRegion(left + x * multiple, top + y * multiple, multiple, multiple)
            }
        }
        return out
    }
}
