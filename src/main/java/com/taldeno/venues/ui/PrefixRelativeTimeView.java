package com.taldeno.venues.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.github.curioustechizen.ago.RelativeTimeTextView;

/**
 * A relative time ("5 minutes ago") after the prefix the layout gives it (relative_time_prefix).
 */
public class PrefixRelativeTimeView extends RelativeTimeTextView {
    public PrefixRelativeTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
