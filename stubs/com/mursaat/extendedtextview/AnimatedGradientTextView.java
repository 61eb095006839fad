// Stand-in for mursaat's AnimatedGradientTextView (extendedtextview, not served): a plain TextView without the animated gradient.
package com.mursaat.extendedtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AnimatedGradientTextView extends TextView {
    public AnimatedGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
