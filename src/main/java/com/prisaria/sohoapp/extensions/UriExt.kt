/*
 * Corrects an image's rotation in place. It loads the bitmap for the Uri, finds the file path
 * through the MediaStore DATA column and reads the EXIF orientation. It then rotates the bitmap to
 * match and writes it back over the same file as a full-quality JPEG. The Uri is emitted on
 * success, and any exception goes to onError.
 */
package com.prisaria.sohoapp.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore

import com.prisaria.sohoapp.SohoApplication

import io.reactivex.Observable

import java.io.File
import java.io.FileOutputStream

fun Uri.rotateAndOverrideImageReactive(context: Context): Observable<Uri> =
        Observable.create { subscriber ->
            try {
                var bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, this)
                val path =
                        SohoApplication.context.contentResolver.query(this, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null)?.use {
                            val column_index = it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)
                            it.moveToFirst()
                            it.getString(column_index)
                        } ?: ""

                val ei = ExifInterface(path)
                val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_UNDEFINED)

                // Only the three pure rotation tags turn the image; mirrored or undefined
                // orientations keep 0 degrees.
                val rotateAngle = when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                    else -> 0.0f
                }

                val matrix = Matrix()
                matrix.postRotate(rotateAngle)
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

                // Overwrites the very file the EXIF data was read from.
                FileOutputStream(File(path)).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
                subscriber.onNext(this)
            } catch (e: Exception) {
                subscriber.onError(e)
            }
        }
