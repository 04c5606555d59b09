package zj.health.patient.uitls;

import android.view.View;

public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * A null view is skipped. The view is returned so calls can chain. true means GONE, false
     * means VISIBLE.
     */
    public static <V extends View> V setGone(V view, boolean gone) {
        if (view != null) {
            view.setVisibility(gone ? View.GONE : View.VISIBLE);
        }
        return view;
    }

    public static <V extends View> V setInvisible(V view, boolean invisible) {
        if (view != null) {
            view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
        }
        return view;
    }

    /**
     * Like setGone: the flag says "gone", as every caller reads it (RegisterNoteActivity's toggle
     * hides its open section with true; PossibleListAcvity shows the bottom bar and empty text of
     * layout_top_listview with false).
     */
    public static void setVisible(View view, boolean gone) {
        setGone(view, gone);
    }

    /**
     * The flag means gone, as in setGone.
     */
    public static void toggleGone(View view, boolean gone) {
        setGone(view, gone);
    }

    /**
     * Unlike setInvisible, the flag here means visible: true shows the view.
     */
    public static void toggleInvisible(View view, boolean visible) {
        setInvisible(view, !visible);
    }
}
