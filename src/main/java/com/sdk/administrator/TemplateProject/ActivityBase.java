/*
 * Adds two device helpers to Unity's game activity: reading free memory from ActivityManager, and
 * picking a gallery image whose result comes back through onActivityResult. routeToGallery stores
 * the role id and file name in fields and then starts the picker. onActivityResult reads those
 * fields back, copies the chosen image into the app's private files folder and reports the saved
 * path to the game as JSON. Because each call overwrites the fields, a result always uses the role
 * and name of the latest request.
 */
package com.sdk.administrator.TemplateProject;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.util.Log;

import com.google.gson.Gson;
import com.unity3d.player.UnityPlayerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Unity's game activity with the device helpers that SDKImplementUser builds on: available memory
 * and picking a photo from the gallery.
 */
public class ActivityBase extends UnityPlayerActivity {

    /**
     * onActivityResult compares against this code to tell the gallery's answer apart from other
     * activity results.
     */
    private static final int REQUEST_GALLERY = 1001;

    /**
     * The result intent carries neither value, so routeToGallery keeps both here until the pick
     * returns.
     */
    private String photoRoleId;
    private String photoName;

    /** 获取系统剩余可用内存, in bytes */
    public long getAvailMemory() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        return mi.availMem;
    }

    /**
     * Opens the gallery; the picked image is saved as photoName in the app's files folder and the
     * game gets OnPhotoSuc with roleId and the file's path. A cancelled pick sends nothing.
     */
    public void routeToGallery(String roleId, String photoName) {
        this.photoRoleId = roleId;
        this.photoName = photoName;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first, so the base activity still handles every request, including the ones
        // this method ignores.
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled pick or a result without a Uri return here, and the
        // game gets no callback.
        if (requestCode != REQUEST_GALLERY || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // photoName is resolved under getFilesDir(), and FileOutputStream replaces any existing
        // file of that name.
        File file = new File(getFilesDir(), photoName);
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // For a 12,000-byte image the loop copies one chunk of 8192 bytes, then one of 3808,
            // and the next read returns -1 and ends it.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // Any exception ends here, including the NullPointerException when openInputStream
            // gives null: it is logged and nothing is sent to the game.
            Log.e("xwh", "保存照片失败", e);
            return;
        }
        // The JSON has two keys, for example {"roleId":"r1","path":".../files/face.png"}; a
        // HashMap fixes no key order.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("roleId", photoRoleId);
        map.put("path", file.getAbsolutePath());
        // This is reached only after the copy has finished, so the path names a fully written
        // file.
        AndroidSdkCallBack.OnPhotoSuc(AndroidSdkCallBack.CALLBACK_PHOTO_SUC, new Gson().toJson(map));
    }
}
