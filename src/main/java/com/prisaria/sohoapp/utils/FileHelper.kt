package com.prisaria.sohoapp.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Prepares picked or captured photos for upload.
 */
class FileHelper private constructor(private val context: Context) {

    /**
     * Reads the image at uri (a file:// or content:// uri), turns it upright from its EXIF
     * orientation, scales it down so its longer side is at most MAX_IMAGE_DIMENSION pixels (smaller
     * images keep their size) and returns it re-encoded as JPEG at JPEG_QUALITY.
     * For example, a 4000x3000 photo comes back as a 1280x960 JPEG.
     *
     * Throws IOException when the uri cannot be read or holds no decodable image.
     */
    fun compressPhoto(uri: Uri): ByteArray {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open(uri).use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw IOException("No decodable image at $uri")
        }

        // Decode at the largest power-of-two reduction that keeps the longer side at or above the
        // target, then scale exactly.
        var sampleSize = 1
        val longerSide = max(bounds.outWidth, bounds.outHeight)
        while (longerSide / (sampleSize * 2) >= MAX_IMAGE_DIMENSION) {
            sampleSize *= 2
        }
        val decodeOptions = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val decoded = open(uri).use { BitmapFactory.decodeStream(it, null, decodeOptions) }
            ?: throw IOException("No decodable image at $uri")

        val scaled = scaleDown(decoded)
        val upright = rotate(scaled, readRotation(uri))

        val output = ByteArrayOutputStream()
        upright.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, output)
        return output.toByteArray()
    }

    private fun open(uri: Uri): InputStream =
        context.contentResolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")

    private fun scaleDown(bitmap: Bitmap): Bitmap {
        val longerSide = max(bitmap.width, bitmap.height)
        if (longerSide <= MAX_IMAGE_DIMENSION) {
            return bitmap
        }
        val ratio = MAX_IMAGE_DIMENSION.toFloat() / longerSide
        val width = (bitmap.width * ratio).roundToInt().coerceAtLeast(1)
        val height = (bitmap.height * ratio).roundToInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    /**
     * Degrees to turn the image so it shows upright; 0 when the orientation is unknown.
     */
    private fun readRotation(uri: Uri): Float = try {
        open(uri).use { stream ->
            when (ExifInterface(stream).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
        }
    } catch (e: Exception) {
        0f
    }

    private fun rotate(bitmap: Bitmap, degrees: Float): Bitmap {
        if (degrees == 0f) {
            return bitmap
        }
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    companion object {
        /** Longest side, in pixels, of an uploaded photo. */
        const val MAX_IMAGE_DIMENSION = 1280

        /** JPEG quality (0-100) of an uploaded photo. */
        const val JPEG_QUALITY = 80

        @JvmStatic
        fun newInstance(context: Context): FileHelper = FileHelper(context.applicationContext ?: context)
    }
}
