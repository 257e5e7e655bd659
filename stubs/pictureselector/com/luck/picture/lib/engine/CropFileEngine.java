package com.luck.picture.lib.engine;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Stand-in for PictureSelector v3 (com.luck.picture.lib), which the registry does not serve: crops one picked image. The engine starts the crop for the fragment; the cropped file comes
 * back through fragment.onActivityResult(requestCode, RESULT_OK, data), read with
 * UCrop.getOutput(data). dataSource lists the paths of all picked images.
 */
public interface CropFileEngine {
    void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode);
}
