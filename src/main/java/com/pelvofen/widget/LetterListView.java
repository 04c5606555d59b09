/*
 * Draws the LETTERS entries evenly down the view's height and maps a touch's y position to the
 * entry in that band, passing it to the listener.
 */
package com.pelvofen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A-Z index bar beside a list: touching a letter tells the listener, which moves the list to
 * that letter's section.
 */
public class LetterListView extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    private static final String[] LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".split("");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0x15, 0x65, 0xC0));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each entry gets an equal band; the text size is 80% of the band or of the width,
        // whichever is smaller, and its baseline sits 0.8 into the band.
        float height = (float) getHeight() / LETTERS.length;
        paint.setTextSize(Math.min(height * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, height * (i + 0.8f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Scales y to a band index: in a 600 px tall view a touch at y 300 lands at half of
        // LETTERS.length. The cast truncates toward zero, so a touch slightly above the top still
        // gives 0, while the range check drops indexes past either end.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (listener != null && index >= 0 && index < LETTERS.length) {
            listener.onTouchingLetterChanged(LETTERS[index]);
        }
        // Returning true keeps the view receiving the gesture's move events, so dragging along the
        // bar keeps reporting letters.
        return true;
    }
}
