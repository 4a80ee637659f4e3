package com.prisaria.sohoapp.utils

import android.net.Uri
import com.prisaria.sohoapp.AppStartRunner
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppStartRunner::class)
class FileHelperTest {

    // J-edit-profile, J-post-upload and listing photos: a large photo is sent as a JPEG 1280 px on its longer side, same shape.
    @Test
    fun aLargePhotoIsSentAsAJpegOf1280PixelsOnItsLongerSide() {
        val photo = File.createTempFile("photo", ".jpg").apply { deleteOnExit() }
        ImageIO.write(BufferedImage(4000, 3000, BufferedImage.TYPE_INT_RGB), "jpg", photo)

        val sent = FileHelper.newInstance(RuntimeEnvironment.getApplication()).compressPhoto(Uri.fromFile(photo))

        val image = ImageIO.read(ByteArrayInputStream(sent))
        assertEquals(1280 to 960, image.width to image.height)
    }
}
