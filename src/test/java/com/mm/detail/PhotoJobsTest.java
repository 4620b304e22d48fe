/*
 * Checks two screens reached from the detail module: the photo viewer that a banner click opens,
 * and the magic-camera preview reached by its route. The viewer test captures the intent from the
 * banner click, launches it and pages through the pictures. The preview test first stores a Base64
 * PNG in ValueCache, so that the preview has a picture to show and upload. It then checks that the
 * upload URL lies under the server's storage path, and checks where share and take lead.
 */
package com.mm.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mm.detail.view.activity.GoodsDetailActivity;
import com.mm.detail.view.activity.GoodsPhotoActivity;
import com.mm.detail.view.activity.PreviewMagicCamereActivity;
import com.mm.veldeno.AppRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;

import app.util.ValueCache;

/** The photo viewer that the banner opens and the magic-camera preview of the DetailPath group. */
@RunWith(RobolectricTestRunner.class)
public class PhotoJobsTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Before
    public void guest() {
        Detail.reset("");
    }

    @Test
    public void aBannerPictureOpensThePhotoViewerWhichATapCloses() {
        GoodsDetailActivity page = Detail.open("P009", "SKU009");
        Detail.row(page, 1);
        // The click at position 1 is the second banner picture, which is why the viewer opens on
        // 2/3.
        page.goodsAdapter.adapter.getOnItemClickListener().onItemClick(page.goodsAdapter.adapter, new View(page), 1);
        Intent photos = Detail.next();
        assertEquals(GoodsPhotoActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals(3, photos.getStringArrayListExtra("goodsDetailBannerUrlList").size());

        GoodsPhotoActivity viewer = AppRunner.launch(photos);
        AppRunner.settle(500);
        assertEquals("2/3", viewer.pageIndicator.getText().toString());
        // Moving the pager to index 2 shows 3/3, so the indicator reads position plus one over the
        // list size.
        viewer.photoPager.setCurrentItem(2);
        assertEquals("3/3", viewer.pageIndicator.getText().toString());
        // A tap on the photo view finishes the viewer activity.
        viewer.findViewById(R.id.photo_view).performClick();
        AppRunner.settle(500);
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void theMagicPreviewShowsAndUploadsThePictureAndLeadsOn() {
        // External storage is marked as mounted before the preview starts. The picture is a 64 by
        // 108 ARGB bitmap, compressed to PNG at quality 100 and saved as Base64 text.
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        Bitmap picture = Bitmap.createBitmap(64, 108, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        ValueCache.saveBase64(Base64.encodeToString(png.toByteArray(), Base64.DEFAULT));
        ARouter.getInstance().build("/DetailPath/PreviewMagicCamereActivity").withString("modelId", "M1").withString("templateFaceId", "T1")
                .navigation(RuntimeEnvironment.getApplication());
        PreviewMagicCamereActivity preview = AppRunner.launch(Detail.next());
        AppRunner.settle(1500);
        assertNotNull(preview.mPrivewImage.getDrawable());
        assertEquals("Preview", preview.mTvTitle.getText().toString());
        // startServer is called again here only for the base URL it returns. The uploaded image is
        // expected under that URL's cloud/storage/files/ path.
        assertTrue(preview.imageUrl, preview.imageUrl.startsWith(AppRunner.startServer() + "cloud/storage/files/"));

        // For a guest, share leads to login. Take opens the camera activity with the magicecamere
        // flag and the routed modelId, then finishes the preview.
        preview.mShareBtn.performClick();
        assertEquals("a guest logs in first", "com.mm.usercenter.login.view.LoginActivity", Detail.next().getComponent().getClassName());
        preview.mTakeBtn.performClick();
        Intent take = Detail.next();
        assertEquals("com.netease.nim.demo.main.activity.ImageMainTakeActivity", take.getComponent().getClassName());
        assertTrue(take.getBooleanExtra("magicecamere", false));
        assertEquals("M1", take.getStringExtra("modelId"));
        assertTrue(preview.isFinishing());
    }
}
