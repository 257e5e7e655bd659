package com.yalantis.ucrop;

/**
 * Stand-in for uCrop (com.yalantis.ucrop), which the registry does not serve: the host of a UCropFragment (its activity, or its parent fragment) hears through this
 * while the crop is being saved and when it is done.
 */
public interface UCropFragmentCallback {
    void loadingProgress(boolean showLoader);

    void onCropFinish(UCropFragment.UCropResult result);
}
