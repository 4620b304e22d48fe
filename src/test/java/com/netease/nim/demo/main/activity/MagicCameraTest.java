/*
 * Robolectric tests for the magic-camera flow: the camera screen opened by its route, a photo
 * taken, the photo cropped and uploaded, then the preview. MediaStoreFixture is registered under
 * the "media" authority and acts as the media store. Each insert gets a row, a cache file path and
 * an input stream on that file for the returned uri. takePhoto writes a JPEG into the file named
 * by the camera intent's output uri. It then hands the camera result back, runs the crop screen
 * and hands its result back as well, which leaves each test just before the upload.
 */
package com.netease.nim.demo.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mm.veldeno.AppRunner;
import com.netease.nim.uikit.common.media.imagepicker.ImagePicker;
import com.netease.nim.uikit.common.media.imagepicker.ui.ImageCropActivity;
import com.zalrinex.immodule.ImJobsTest;

import app.util.ValueCache;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The magic camera: take a photo (ImageMainTakeActivity), crop it, upload it and go on to the preview. */
@RunWith(RobolectricTestRunner.class)
public class MagicCameraTest {

    /** The device's media store: rows with a file each. */
    public static class MediaStoreFixture extends ContentProvider {
        /**
         * Shared by the provider and the test helpers. A row's index is the last path segment of
         * the uri that insert returns, so device() clears the list before each test and numbering
         * starts again at 0.
         */
        static final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Copies the values so that later changes by the caller do not reach the stored row.
            ContentValues row = new ContentValues(values);
            // When no DATA path is given, the row gets a cache-dir file named by its index, e.g.
            // media_0.jpg for the first insert. The file is not created here; takePhoto writes it.
            if (!row.containsKey(MediaStore.MediaColumns.DATA)) {
                File file = new File(getContext().getCacheDir(), "media_" + rows.size() + ".jpg");
                row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            }
            rows.add(row);
            // The row index is appended to the insert uri, so the first insert returns ".../0" and
            // row(uri) can find the row again.
            Uri inserted = Uri.withAppendedPath(uri, String.valueOf(rows.size() - 1));
            String path = row.getAsString(MediaStore.MediaColumns.DATA);
            // The stream supplier opens the file only when the uri is read, so the photo can be
            // written after the insert. If the file is missing at that point, the open fails with
            // an IllegalStateException.
            shadowOf(getContext().getContentResolver()).registerInputStreamSupplier(inserted, () -> {
                try {
                    return new FileInputStream(path);
                } catch (java.io.FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            return inserted;
        }

        /**
         * Parses the last path segment as a list index. A non-numeric segment or an unknown index
         * throws.
         */
        static ContentValues row(Uri uri) {
            return rows.get(Integer.parseInt(uri.getLastPathSegment()));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Every query gets exactly one row with the path and the display name; projection,
            // selection and sort order are ignored.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME});
            ContentValues row = row(uri);
            cursor.addRow(new Object[]{row.getAsString(MediaStore.MediaColumns.DATA), row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri reports the type image/jpeg.
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes nothing and reports zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates nothing and reports zero rows.
            return 0;
        }
    }

    @BeforeClass
    public static void server() {
        // Runs once for the class, before any test.
        AppRunner.startServer();
    }

    @Before
    public void device() {
        MediaStoreFixture.rows.clear();
        // "media" is the MediaStore authority, so MediaStore uris used by the screens reach
        // MediaStoreFixture.
        Robolectric.setupContentProvider(MediaStoreFixture.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers an activity for ACTION_IMAGE_CAPTURE with the package manager shadow, so the
        // capture intent resolves during the test.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ImJobsTest.imTexts();
        // Clears ValueCache so that a base64 image left by an earlier test cannot satisfy the
        // length check in the first test.
        ValueCache.clearCache();
    }

    /** Opens the camera screen by its route, as the magic-camera preview does, and "takes" a photo. */
    private static ImageMainTakeActivity takePhoto(String modelId) throws Exception {
        ARouter.getInstance().build("/ImRoot/ImageMainTakeActivity").withBoolean("magicecamere", true)
                .withString("modelId", modelId).withString("templateFaceId", "F1").navigation();
        // The route navigation starts the camera screen; runUntilNextActivity returns that started
        // intent and AppRunner.launch creates the activity from it.
        ImageMainTakeActivity take = AppRunner.launch(AppRunner.runUntilNextActivity(1000, 0));
        // The camera screen starts the capture for a result. The intent's EXTRA_OUTPUT uri is the
        // one MediaStoreFixture.insert returned.
        Intent cameraIntent = shadowOf(take).getNextStartedActivityForResult().intent;
        Uri output = cameraIntent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A 40x30 bitmap compressed as JPEG at quality 90 into the row's file, so the screen reads
        // a real image through the registered stream.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(MediaStoreFixture.row(output).getAsString(MediaStore.MediaColumns.DATA))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK with no data intent, so the photo can only be found through the output uri.
        shadowOf(take).receiveResult(cameraIntent, Activity.RESULT_OK, null);
        // Lets work posted on the main looper run; the crop intent is only started after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent crop = shadowOf(take).getNextStartedActivityForResult().intent;
        Activity cropper = AppRunner.launch(crop);
        // The crop screen's result code and intent are passed back by hand to the camera screen.
        shadowOf(take).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // Drains the application's queue of started activities, so the next runUntilNextActivity
        // sees only activities started after this point.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the camera and the crop screen, already handled above
        }
        return take;
    }

    @Test
    public void aTakenPhotoIsCroppedUploadedAndTheResultGoesToThePreview() throws Exception {
        ImageMainTakeActivity take = takePhoto("M1");

        Intent preview = AppRunner.runUntilNextActivity(4000, 2);

        assertTrue(preview.getComponent().getClassName().endsWith("PreviewMagicCamereActivity"));
        assertEquals("M1", preview.getStringExtra("modelId"));
        assertEquals("F1", preview.getStringExtra("templateFaceId"));
        // The merged photo is expected in ValueCache as base64; more than 100 characters rules out
        // an empty or near-empty value.
        assertTrue("the merged photo is kept for the preview", ValueCache.getBase64().length() > 100);
        assertTrue(take.isFinishing());
    }

    @Test
    public void aPhotoTakenWhileTheScreenWasRecreatedGoesOnToTheCrop() throws Exception {
        ARouter.getInstance().build("/ImRoot/ImageMainTakeActivity").withBoolean("magicecamere", true)
                .withString("modelId", "M1").withString("templateFaceId", "F1").navigation();
        ActivityController<ImageMainTakeActivity> controller =
                Robolectric.buildActivity(ImageMainTakeActivity.class, AppRunner.runUntilNextActivity(1000, 0)).setup();
        Intent cameraIntent = shadowOf(controller.get()).getNextStartedActivityForResult().intent;

        // Recreates the screen after the capture has started. The result goes to the new instance,
        // so the output uri has to survive recreation for the check on the selected image below to
        // pass.
        controller.recreate();
        ImageMainTakeActivity take = controller.get();
        shadowOf(take).receiveResult(cameraIntent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        Intent crop = shadowOf(take).getNextStartedActivityForResult().intent;
        assertEquals(ImageCropActivity.class.getName(), crop.getComponent().getClassName());
        // The crop must run on the photo from the original output uri, recorded as the first image
        // selected in ImagePicker.
        assertEquals(cameraIntent.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString(),
                ImagePicker.getInstance().getSelectedImages().get(0).getUriPath());
    }

    @Test
    public void anUploadTheServerRefusesSaysSoAndCloses() throws Exception {
        // With a null modelId the upload is expected to fail: the screen shows the failure toast
        // and finishes.
        ImageMainTakeActivity take = takePhoto(null);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        AppRunner.settle(1500);

        assertEquals("Could not make the photo, please try again", ImJobsTest.toast());
        assertTrue(take.isFinishing());
    }
}
