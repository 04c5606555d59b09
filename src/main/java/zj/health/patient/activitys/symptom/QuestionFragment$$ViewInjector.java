/*
 * Binds the question fragment's title, counter, answer list and previous/next buttons to views,
 * and routes button clicks to onLastClick and onNextClick. Every lookup is required: a missing id
 * throws IllegalStateException naming the field. reset clears all five fields, which the fragment
 * triggers when its view is destroyed.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class QuestionFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final QuestionFragment fragment, Object source) {
        View view;
        // Lookups run in a fixed order and stop at the first missing view, leaving later fields
        // unset.
        view = finder.findOptionalView(source, R.id.symptom_question_title);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689895' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
        }
        fragment.title = (android.widget.TextView) view;
        view = finder.findOptionalView(source, R.id.last);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689486' for field 'last' and method 'last' was not found. If this view is optional add '@Optional' annotation.");
        }
        fragment.last = (android.widget.Button) view;
        // Clicks on last go to onLastClick. The fragment disables this button on the first
        // question, and a disabled button receives no clicks, which blocks going below question 1.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        fragment.onLastClick();
                    }
                }
        );
        view = finder.findOptionalView(source, R.id.next);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689493' for field 'next' and method 'next' was not found. If this view is optional add '@Optional' annotation.");
        }
        fragment.next = (android.widget.Button) view;
        // Next is never disabled, so on the final question it still calls onNextClick, which posts
        // a sequence one past the total.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        fragment.onNextClick();
                    }
                }
        );
        view = finder.findOptionalView(source, R.id.symptom_question_current);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689896' for field 'current' was not found. If this view is optional add '@Optional' annotation.");
        }
        fragment.current = (android.widget.TextView) view;
        view = finder.findOptionalView(source, R.id.list_view);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689490' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
        }
        fragment.listView = (android.widget.ListView) view;
    }

    /**
     * Nulls all five view fields; listeners stay attached to the views.
     */
    public static void reset(QuestionFragment fragment) {
        fragment.title = null;
        fragment.last = null;
        fragment.next = null;
        fragment.current = null;
        fragment.listView = null;
    }
}
