// Stand-in for wajahatkarim3's EasyFlipView (not served): a plain FrameLayout holding the card's two sides.
package com.wajahatkarim3.easyflipview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Never flips, unlike EasyFlipView, which turns between its two sides.
 */
public class EasyFlipView extends FrameLayout {
    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
