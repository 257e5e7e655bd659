package com.luck.picture.lib.interfaces;

/**
 * Stand-in for PictureSelector v3 (com.luck.picture.lib), which the registry does not serve: a compress engine reports each file with it: srcPath is the source as handed to the
 * engine (its Uri as a string), resultPath the compressed file, or null when it failed.
 */
public interface OnKeyValueResultCallbackListener {
    void onCallback(String srcPath, String resultPath);
}
