package com.pelvofen.widget.slidinglayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A layer that slides in over the screen from its right edge (the maker's copy of the
 * sliding-layer widget); it starts closed. One name for each member: {@link #isOpened()},
 * {@link #openLayer(boolean)}, {@link #closeLayer(boolean)}.
 */
public class SlidingLayer extends FrameLayout {

    private boolean opened;

    public SlidingLayer(Context context) {
        this(context, null);
    }

    public SlidingLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Invisible rather than gone, so the layer keeps its layout size and its width is known
        // when it opens.
        setVisibility(View.INVISIBLE);
    }

    public boolean isOpened() {
        return opened;
    }

    /** Shows the layer, sliding it in when smooth. */
    public void openLayer(boolean smooth) {
        opened = true;
        setVisibility(View.VISIBLE);
        if (smooth) {
            // The layer starts one full width off to the right. Before the first layout the width
            // is 0, so nothing slides.
            setTranslationX(getWidth());
            animate().translationX(0);
        }
    }

    /** Hides the layer at once, smooth or not. */
    public void closeLayer(boolean smooth) {
        opened = false;
        // Stops a running slide-in and resets the offset, so a later openLayer(false) shows the
        // layer in place.
        animate().cancel();
        setTranslationX(0);
        setVisibility(View.INVISIBLE);
    }
}
