// Stand-in for PictureSelector's uCrop module (io.github.lucksiege:ucrop, not served): the members the app calls.
// It opens no crop screen, so no crop result comes back.
package com.yalantis.ucrop;

import android.app.Activity;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class UCrop {
    private UCrop() {
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop();
    }

    /**
     * Ignores the ratio; the real uCrop stores it for the crop screen.
     */
    public UCrop withAspectRatio(float x, float y) {
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
    }

    public void start(Activity activity, Fragment fragment, int requestCode) {
    }
}
