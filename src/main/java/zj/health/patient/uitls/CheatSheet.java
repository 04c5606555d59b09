/*
 * Shows a toast with a view's description when the view is long-pressed, placed next to the view.
 * Each setup overload installs a long-click listener that gets the text in its own way: from the
 * view's content description, a string resource or a fixed text. clear removes the listener. All
 * of them rely on showToast, which chooses to show the toast below or above the anchor depending
 * on how close the anchor is to the top of the screen.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public class CheatSheet {

    /**
     * Converted to pixels by screen density, so at density 2 the threshold is 96 pixels.
     */
    private static final int MIN_TOP_DISTANCE_DP = 48;

    public static void setup(final View anchor) {

        anchor.setOnLongClickListener(new View.OnLongClickListener() {

            public boolean onLongClick(View v) {
                final CharSequence contentDescription = v.getContentDescription();
                // Returns false when there is no description, so the long click is left to other
                // handlers.
                return showToast(v, contentDescription);
            }

        });
    }

    public static void setup(final View anchor, final int contentDescriptionId) {

        anchor.setOnLongClickListener(new View.OnLongClickListener() {

            public boolean onLongClick(View v) {
                // The resource is resolved on each long press, not when setup is called.
                final CharSequence contentDescription = v.getContext().getString(contentDescriptionId);
                return showToast(v, contentDescription);
            }

        });
    }

    public static void setup(final View anchor, final CharSequence contentDescription) {
        anchor.setOnLongClickListener(new View.OnLongClickListener() {

            public boolean onLongClick(View v) {
                return showToast(v, contentDescription);
            }

        });
    }

    public static void clear(final View anchor) {
        anchor.setOnLongClickListener(null);
    }


    static boolean showToast(View anchor, CharSequence contentDescription) {
        // Empty or null text shows nothing and returns false, leaving the long click unconsumed.
        if (!TextUtils.isEmpty(contentDescription)) {
            final int[] screenPos = new int[2];
            final Rect displayFrame = new Rect();

            anchor.getLocationOnScreen(screenPos);
            anchor.getWindowVisibleDisplayFrame(displayFrame);

            final Context context = anchor.getContext();
            final int width = anchor.getWidth();
            final int height = anchor.getHeight();
            final int centerX = screenPos[0] + width / 2;
            final int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            final int minTopDistance = (int) (MIN_TOP_DISTANCE_DP * context.getResources().getDisplayMetrics().density);
            // Anchors less than minTopDistance from the top of the screen get the toast below
            // them; all others get it above.
            final boolean onTop = screenPos[1] < minTopDistance;
            final Toast cheatSheet = Toast.makeText(context, contentDescription, Toast.LENGTH_SHORT);
            if (onTop) {
                // The x offset is measured from the screen centre. An anchor at x 100 with width
                // 40 on a 720-pixel screen has centreX 120, giving offset -240. The y offset
                // places the toast just below the anchor's bottom edge, relative to the visible
                // frame.
                cheatSheet.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, centerX - screenWidth / 2,
                        screenPos[1] - displayFrame.top + height);
            } else {
                // With BOTTOM gravity, the offset from the frame bottom to the anchor's top puts
                // the toast just above the anchor.
                cheatSheet.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, centerX - screenWidth / 2,
                        displayFrame.bottom - screenPos[1]);
            }
            cheatSheet.show();
            return true;
        }
        return false;
    }

}
