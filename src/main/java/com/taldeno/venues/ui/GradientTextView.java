/*
 * Paints the text with a horizontal linear gradient across the view's width. setGradientColors
 * stores the colours and rebuilds the shader, and onSizeChanged rebuilds it so the gradient keeps
 * matching the current width.
 */
package com.taldeno.venues.ui;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose text is painted with a horizontal gradient of the given colours.
 */
public class GradientTextView extends AppCompatTextView {
    private int[] gradientColors;

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGradientColors(int[] colors) {
        this.gradientColors = colors;
        applyGradient();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyGradient();
    }

    private void applyGradient() {
        // Nothing is built until colours are set and the view has a nonzero width; the size change
        // after layout calls this again.
        if (gradientColors == null || getWidth() == 0) {
            return;
        }
        // With null positions the colours are spread evenly; for example, two colours on a 200px
        // view run from the first at x 0 to the second at x 200.
        getPaint().setShader(new LinearGradient(0f, 0f, getWidth(), 0f, gradientColors, null, Shader.TileMode.CLAMP));
    }
}
