// Stand-in for warkiz's TickSeekBar (com.github.warkiz:tickseekbar, not served): keeps max and progress, draws the track and thumb.
package com.warkiz.tickseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * There is no touch handling here, so the thumb moves only through setProgress and cannot be
 * dragged, unlike the library's seek bar, which the user can drag by default.
 */
public class TickSeekBar extends View {
    private float max = 100f;
    private float progress = 0f;
    private int[] trackColors;
    private Drawable thumbDrawable;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(max, progress));
        invalidate();
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    public void setMax(float max) {
        this.max = max;
        setProgress(progress);
    }

    public float getMax() {
        return max;
    }

    public void setProgressTrackGradientColor(int[] colors) {
        this.trackColors = colors;
        invalidate();
    }

    public void setThumbDrawable(Drawable drawable) {
        this.thumbDrawable = drawable;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float left = getPaddingLeft();
        float end = left + (max > 0f ? width * progress / max : 0f);
        float centerY = getHeight() / 2f;
        if (trackColors != null && trackColors.length > 1) {
            paint.setShader(new LinearGradient(left, 0f, left + width, 0f, trackColors, null, Shader.TileMode.CLAMP));
        }
        paint.setStrokeWidth(getHeight() / 4f);
        canvas.drawLine(left, centerY, end, centerY, paint);
        if (thumbDrawable != null) {
            int half = getHeight() / 2;
            thumbDrawable.setBounds((int) end - half, 0, (int) end + half, getHeight());
            thumbDrawable.draw(canvas);
        }
    }
}
