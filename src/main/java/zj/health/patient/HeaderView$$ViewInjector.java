/*
 * Binds a HeaderView's six header widgets and clears them again. inject looks up each id through
 * the Finder, stops with IllegalStateException at the first id that is missing, casts the view to
 * the field's widget type and stores it. Only the small left button also gets a click listener,
 * which calls onBackClicked. reset nulls the same six fields.
 */
package zj.health.patient;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class HeaderView$$ViewInjector
{
  /**
   * paramObject is the root handed to the Finder for every lookup. Fields assigned before a
   * missing view stay set when the exception ends the method.
   */
  public static void inject(ButterKnife.Finder paramFinder, HeaderView paramViewheaderView, Object paramObject)
  {
    View localView2 = paramFinder.findOptionalView(paramObject, R.id.header_left_large);
    if (localView2 == null) {
      throw new IllegalStateException("Required view with id '2131689479' for field 'leftLarge' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the layout has a different widget type under this id.
    paramViewheaderView.leftLarge = ((ImageButton)localView2);
    View localView1 = paramFinder.findOptionalView(paramObject, com.lanbevo.waplink.R.id.header_left_small);
    if (localView1 == null) {
      throw new IllegalStateException("Required view with id '2131689480' for field 'leftSmall' and method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    paramViewheaderView.leftSmall = ((ImageButton)localView1);
    // The listener is attached before the remaining lookups, so it stays installed even if a later
    // lookup throws.
    localView1.setOnClickListener(new HeaderView$$ViewInjector$1(paramViewheaderView));
    localView2 = paramFinder.findOptionalView(paramObject, com.lanbevo.waplink.R.id.header_title);
    if (localView2 == null) {
      throw new IllegalStateException("Required view with id '2131689483' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    paramViewheaderView.title = ((TextView)localView2);
    localView2 = paramFinder.findOptionalView(paramObject, R.id.header_right_large);
    if (localView2 == null) {
      throw new IllegalStateException("Required view with id '2131689481' for field 'rightLarge' was not found. If this view is optional add '@Optional' annotation.");
    }
    paramViewheaderView.rightLarge = ((ImageButton)localView2);
    localView2 = paramFinder.findOptionalView(paramObject, com.lanbevo.waplink.R.id.header_right_small);
    if (localView2 == null) {
      throw new IllegalStateException("Required view with id '2131689482' for field 'rightSmall' was not found. If this view is optional add '@Optional' annotation.");
    }
    paramViewheaderView.rightSmall = ((ImageButton)localView2);
    localView2 = paramFinder.findOptionalView(paramObject, com.lanbevo.waplink.R.id.header_progress);
    if (localView2 == null) {
      throw new IllegalStateException("Required view with id '2131689903' for field 'progressBar' was not found. If this view is optional add '@Optional' annotation.");
    }
    paramViewheaderView.progressBar = ((ProgressBar)localView2);
  }
  
  /**
   * Undoes inject field by field. The click listener set on the small left button is not removed.
   */
  public static void reset(HeaderView paramViewheaderView)
  {
    paramViewheaderView.leftLarge = null;
    paramViewheaderView.leftSmall = null;
    paramViewheaderView.title = null;
    paramViewheaderView.rightLarge = null;
    paramViewheaderView.rightSmall = null;
    paramViewheaderView.progressBar = null;
  }
}
