/*
 * Stand-in for a Unity Ads banner (Unity Ads is not served): once loaded it shows a plain
 * placeholder, a dark bar with the word "Ad", wherever the app puts the view.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class BannerView extends TextView {
    public BannerView(Activity activity, String placementId) {
        super(activity);
    }

    public void load() {
        setText("Ad");
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
        setGravity(Gravity.CENTER);
    }
}
