/*
 * Binds the activity's list, submit button and empty-state text to views found in the given
 * source. It also wires click listeners that forward to onSubmitClick and onAddClick. Each lookup
 * throws IllegalStateException if its view is missing, so the layout must contain all four ids.
 * reset clears the three view fields afterwards.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class PossibleListAcvity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final PossibleListAcvity acvity, Object source) {
        View view;
        // Views are looked up one by one in this order, and the first missing one stops binding,
        // leaving later fields unset.
        view = finder.findOptionalView(source, R.id.list_view);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689490' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
        }
        acvity.listview = (android.widget.ListView) view;
        view = finder.findOptionalView(source, R.id.submit);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689506' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
        }
        acvity.submit = (android.widget.Button) view;
        // The listener captures the final activity reference, so clicks on submit call its
        // onSubmitClick for as long as the view holds this listener.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        acvity.onSubmitClick();
                    }
                }
        );
        view = finder.findOptionalView(source, R.id.emptyview);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689477' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
        }
        acvity.empty = (android.widget.TextView) view;
        // This header view only gets a click handler and no field keeps it, which is why reset
        // does not clear it.
        view = finder.findOptionalView(source, R.id.header_right_small);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689482' for method 'add' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        acvity.onAddClick();
                    }
                }
        );
    }

    /**
     * Nulls the bound view fields; the click listeners set in inject stay on their views.
     */
    public static void reset(PossibleListAcvity acvity) {
        acvity.listview = null;
        acvity.submit = null;
        acvity.empty = null;
    }
}
