package com.luck.picture.lib.basic;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for PictureSelector v3 (com.luck.picture.lib), which the registry does not serve:
 * the screen-less fragment the picker hands to the crop engine; the crop's result comes back to
 * it through onActivityResult and goes on to the picker.
 */
public class CropHostFragment extends Fragment {

    interface Result {
        void onResult(int resultCode, Intent data);
    }

    private static final String TAG = "PictureSelectorCropHost";

    Result pending;

    static CropHostFragment attach(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment f = fm.findFragmentByTag(TAG);
        if (!(f instanceof CropHostFragment)) {
            f = new CropHostFragment();
            fm.beginTransaction().add(f, TAG).commitNowAllowingStateLoss();
        }
        return (CropHostFragment) f;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Result r = pending;
        pending = null;
        if (r != null) r.onResult(resultCode, data);
        else super.onActivityResult(requestCode, resultCode, data);
    }
}
