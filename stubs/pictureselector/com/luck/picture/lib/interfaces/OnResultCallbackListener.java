package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

/** Stand-in for PictureSelector v3 (com.luck.picture.lib), which the registry does not serve: gets the picked media, or onCancel when nothing was picked. */
public interface OnResultCallbackListener<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
