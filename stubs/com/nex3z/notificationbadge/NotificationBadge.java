// Stand-in for nex3z's NotificationBadge (com.nex3z:notification-badge, not served): a badge that shows a count as text.
package com.nex3z.notificationbadge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NotificationBadge extends FrameLayout {
    private final TextView textView;
    private int number;

    public NotificationBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setVisibility(INVISIBLE);
    }

    /** Shows {@code number}; the badge hides itself at zero, as the library's does. */
    public void setNumber(int number) {
        this.number = number;
        textView.setText(number > 0 ? String.valueOf(number) : "");
        setVisibility(number > 0 ? VISIBLE : INVISIBLE);
    }

    public int getNumber() {
        return number;
    }
}
